/*
 * Holds one billing entry as strings: several amounts, a client id, awbs, a reference id and five
 * key fields. Every field starts as an empty string, and every setter turns null into an empty
 * string. No other code assigns the fields, so no getter ever returns null, and callers can
 * concatenate or serialize the values without null checks.
 */
package com.jalrinor.dgpaycpplugin.models;

public class DGBilling {
    /**
     * Amounts are kept as text with no parsing or range check, so the getter returns whatever
     * format the caller passed.
     */
    private String amount="";
    private String clientId="";
    private String totalMerchantAmount="";
    private String totalPartnerAmount="";
    private String awbs="";
    private String otherAmount="";
    private String refId="";
    /**
     * keyField1 to keyField5 are free-form slots with the same empty-string default; nothing here
     * gives any of them a fixed meaning.
     */
    private String keyField1="";
    private String keyField2="";
    private String keyField3="";
    private String keyField4="";
    private String keyField5="";


    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        // A null argument becomes "", so after setAmount(null) the call getAmount() returns ""
        // rather than null; each setter below repeats the same guard.
        this.amount = amount==null?"":amount;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount==null?"":otherAmount;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId==null?"":refId;
    }

    public String getKeyField1() {
        return keyField1;
    }

    public void setKeyField1(String keyField1) {
        this.keyField1 = keyField1==null?"":keyField1;
    }

    public String getKeyField2() {
        return keyField2;
    }

    public void setKeyField2(String keyField2) {
        this.keyField2 = keyField2==null?"":keyField2;
    }

    public String getKeyField3() {
        return keyField3;
    }

    public void setKeyField3(String keyField3) {
        this.keyField3 = keyField3==null?"":keyField3;
    }

    public String getKeyField4() {
        return keyField4;
    }

    public void setKeyField4(String keyField4) {
        this.keyField4 = keyField4==null?"":keyField4;
    }

    public String getKeyField5() {
        return keyField5;
    }

    public void setKeyField5(String keyField5) {
        this.keyField5 = keyField5==null?"":keyField5;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId==null?"":clientId;
    }

    public String getTotalMerchantAmount() {
        return totalMerchantAmount;
    }

    public void setTotalMerchantAmount(String totalMerchantAmount) {
        this.totalMerchantAmount = totalMerchantAmount==null?"":totalMerchantAmount;
    }

    public String getTotalPartnerAmount() {
        return totalPartnerAmount;
    }

    public void setTotalPartnerAmount(String totalPartnerAmount) {
        this.totalPartnerAmount = totalPartnerAmount==null?"":totalPartnerAmount;
    }

    public String getAwbs() {
        return awbs;
    }

    public void setAwbs(String awbs) {
        this.awbs = awbs==null?"":awbs;
    }
}
