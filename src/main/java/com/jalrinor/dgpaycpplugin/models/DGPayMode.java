/*
 * Groups the payment-mode fields of a request as strings. Every field starts as "" and every
 * setter stores "" for null; no other code assigns the fields, so no getter returns null.
 */
package com.jalrinor.dgpaycpplugin.models;

public class DGPayMode {
    private String paymentMode="";
    private String modeType="";
    private String aadhaarNumber="";
    private String accountType="";
    /**
     * frequency, tenure and firstCollectionDate are plain text; no date format or numeric range is
     * checked here, so these values pass through exactly as set.
     */
    private String frequency="";
    private String tenure="";
    private String firstCollectionDate="";

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        // Null becomes "", so setPaymentMode(null) leaves getPaymentMode() returning "", the same
        // as a field that was never set.
        this.paymentMode = paymentMode==null?"":paymentMode;
    }

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType==null?"":modeType;
    }

    public String getAadhaarNumber() {
        return aadhaarNumber;
    }

    public void setAadhaarNumber(String aadhaarNumber) {
        this.aadhaarNumber = aadhaarNumber==null?"":aadhaarNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType==null?"":accountType;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency==null?"":frequency;
    }

    public String getTenure() {
        return tenure;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure==null?"":tenure;
    }

    public String getFirstCollectionDate() {
        return firstCollectionDate;
    }

    public void setFirstCollectionDate(String firstCollectionDate) {
        this.firstCollectionDate = firstCollectionDate==null?"":firstCollectionDate;
    }
}
