/*
 * Aggregates a payment request: credentials, user and merchant details, contact info, a total
 * billing amount, a DGPayMode, a DGOptions and a list of DGBilling entries. The nested objects and
 * the list are created with the instance, so callers can fill them through the getters, for
 * example with getDgBillings().add(billing). The string fields default to "", except
 * displayDetails, which defaults to "N".
 */
package com.jalrinor.dgpaycpplugin.models;

import java.util.ArrayList;
import java.util.List;

public class DGPayRequest {
    private String authId="";
    private String authKey="";
    private String userId="";
    private String merchantType="";
    /**
     * Uses the same "N" default as the flags in DGOptions.
     */
    private String displayDetails="N";

    /**
     * These accessors appear before the totalBillingAmount declaration; Java allows this, because
     * field initializers run at construction whatever their position in the class.
     */
    public String getTotalBillingAmount() {
        return totalBillingAmount;
    }

    public void setTotalBillingAmount(String totalBillingAmount) {
        // Nothing here adds up the DGBilling amounts into this total; it holds whatever value the
        // caller sets.
        this.totalBillingAmount = totalBillingAmount==null?"":totalBillingAmount;
    }

    private String totalBillingAmount="";
    private String phoneNo="";
    private String emailId="";
    private DGPayMode dgPayMode=new DGPayMode();
    private DGOptions dgOptions=new DGOptions();
    /**
     * getDgBillings returns this same list, so adding to the returned list changes this request;
     * setDgBillings swaps in a different list reference.
     */
    private List<DGBilling> dgBillings=new ArrayList<DGBilling>();

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId==null?"":authId;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey==null?"":authKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId==null?"":userId;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType==null?"":merchantType;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo==null?"":phoneNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId==null?"":emailId;
    }

    public DGPayMode getDgPayMode() {
        return dgPayMode;
    }

    public void setDgPayMode(DGPayMode dgPayMode) {
        // This replaces the nested object, so later calls to getDgPayMode return the new one and
        // not the instance created with the request.
        this.dgPayMode = dgPayMode;
    }

    public DGOptions getDgOptions() {
        return dgOptions;
    }

    public void setDgOptions(DGOptions dgOptions) {
        this.dgOptions = dgOptions;
    }

    public List<DGBilling> getDgBillings() {
        return dgBillings;
    }

    public void setDgBillings(List<DGBilling> dgBillings) {
        this.dgBillings = dgBillings;
    }

    public String getDisplayDetails() {
        return displayDetails;
    }

    public void setDisplayDetails(String displayDetails) {
        this.displayDetails = displayDetails;
    }
}
