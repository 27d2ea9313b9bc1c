package com.meltenex.qhzgyz.bean.user;

import com.google.gson.Gson;

/**
 * The logged-in user as the login answer gives it.
 */
public class UserLoginBean {

    private String access_token;
    /**
     * A nested JSON object that Gson fills into AreaTokenBean; null when the login answer has
     * none.
     */
    private AreaTokenBean area_token;
    private String community_id;
    private String community_name;
    private String company_code;
    private String mobile_phone;
    private String nick_name;
    private String photo;
    private String property_id;
    private String user_id;

    public String getAccess_token() {
        return access_token;
    }

    public AreaTokenBean getArea_token() {
        return area_token;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public String getCompany_code() {
        return company_code;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getProperty_id() {
        return property_id;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * The community, property and building the user is bound to. Its toString() is the JSON
     * text stored as the area token and sent back in the AreaToken header.
     */
    public static class AreaTokenBean {

        private String community_id;
        private String property_id;
        private String building_id;

        public String getCommunity_id() {
            return community_id;
        }

        public String getProperty_id() {
            return property_id;
        }

        public String getBuilding_id() {
            return building_id;
        }

        /**
         * Gson writes the three fields under their own names and by default leaves out null ones,
         * so renaming a field or leaving an id unset changes the header text sent back.
         */
        @Override
        public String toString() {
            // Any field added to this class also ends up in the stored token and the header.
            return new Gson().toJson(this);
        }
    }
}
