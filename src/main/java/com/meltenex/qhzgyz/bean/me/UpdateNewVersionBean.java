package com.meltenex.qhzgyz.bean.me;

/**
 * The update server's answer about a new app version; code "200" means it has data.
 */
public class UpdateNewVersionBean {

    private String code;
    /**
     * data may be null, so check code before reading it.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The new version's details.
     */
    public static class DataBean {

        /**
         * The class is static, so it can be built without an outer instance, as reflection-based
         * filling needs.
         */
        private String version;
        /**
         * An int, so an absent version_code reads 0.
         */
        private int version_code;
        private String explain;
        private String url;
        private String is_force; // "2" 强制更新

        public String getVersion() {
            return version;
        }

        public int getVersion_code() {
            return version_code;
        }

        public String getExplain() {
            return explain;
        }

        public String getUrl() {
            return url;
        }

        public String getIs_force() {
            return is_force;
        }
    }
}
