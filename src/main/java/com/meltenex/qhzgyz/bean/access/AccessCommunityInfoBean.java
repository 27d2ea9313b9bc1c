package com.meltenex.qhzgyz.bean.access;

import java.util.List;

/**
 * The community read from a scanned QR code: its area tree and the list of levels to choose.
 */
public class AccessCommunityInfoBean {
    private String communityId;
    private String communityName;
    private String companyCode;
    /**
     * Root of the area tree. It stays null if the response lacks it, so check it before walking
     * the tree.
     */
    private AccessCommunityLeaveBean companyTree;
    private List<CompanyNodeTypeBean> companyNodeType;

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public AccessCommunityLeaveBean getCompanyTree() {
        return companyTree;
    }

    public List<CompanyNodeTypeBean> getCompanyNodeType() {
        return companyNodeType;
    }

    /**
     * One level of the area tree (code matches an area's areaType); select, selectId and selectName
     * hold the user's choice on the screen and are not sent by the server.
     */
    public static class CompanyNodeTypeBean {
        private String code;
        private String name;
        /**
         * select starts false, and selectId and selectName start null, until the screen records a
         * choice.
         */
        private boolean select;
        private String selectId;
        private String selectName;

        /**
         * Only the three screen-side fields have setters. The rest are read-only response data.
         */
        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getSelectId() {
            return selectId;
        }

        public void setSelectId(String selectId) {
            this.selectId = selectId;
        }

        public String getSelectName() {
            return selectName;
        }

        public void setSelectName(String selectName) {
            this.selectName = selectName;
        }
    }
}
