package com.meltenex.qhzgyz.bean.access;

/**
 * An entry of the admin / video / guard lists shown in the call popup (busObject of the access server).
 */
public class AccessAdminListBean {
    /**
     * Read-only. Only the response parsing fills these fields.
     */
    private String callClientId;
    private String gatewayName;

    public String getCallClientId() {
        return callClientId;
    }

    public String getGatewayName() {
        return gatewayName;
    }
}
