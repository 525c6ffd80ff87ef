/*
 * Carries the fields of a status search. DGpayTest shows them sent inside TxnSearch, after
 * RequestType 5, in declaration order: Mode, Flag, PartnerId, ClientId, MerchantId and
 * SearchField. Unset fields are sent as empty elements.
 */
package com.jalrinor.dgpaycpplugin.models;

/**
 * Status search request. Every identifier is sent whatever the merchant type. Each field starts as
 * "" and the setters store "" in place of null.
 */
public class DGStatusRequest {
    private String mode="";
    private String flag="";
    private String partnerId="";
    private String clientId="";
    private String merchantId="";
    /**
     * The text matched against earlier payments. In DGpayTest it is a billing RefId such as
     * "AWB-2", and the answer holds only the payment with that RefId.
     */
    private String searchField="";


    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode==null?"":mode;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag==null?"":flag;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId==null?"":partnerId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId==null?"":clientId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId==null?"":merchantId;
    }

    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField==null?"":searchField;
    }
}
