/*
 * Carries the parameters for an init call: authId and authKey, client and user ids, a merchant
 * type, and a nested DGUIConfig.
 */
package com.jalrinor.dgpaycpplugin.models;

public class DGInitRequest {
    private String authId="";
    private String authKey="";
    private String clientId="";
    private String userId="";
    private String merchantType="";
    /**
     * This object is created with the request, so callers can fill in UI values through
     * getDguiConfig() without building one; setDguiConfig replaces the whole object.
     */
    private DGUIConfig dguiConfig=new DGUIConfig();

    public DGUIConfig getDguiConfig() {
        return dguiConfig;
    }

    public void setDguiConfig(DGUIConfig dguiConfig) {
        this.dguiConfig = dguiConfig;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        // The guarded setters store "" for null, which matches the empty-string field defaults.
        this.authId = authId==null?"":authId;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey==null?"":authKey;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId==null?"":clientId;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType==null?"":merchantType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
