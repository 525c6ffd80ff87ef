/*
 * DGPaymentActivity builds one of these from each billing entry in a payment or status reply and
 * adds it to DGPayResponse's payments list. Because no field is ever null, callers can test any
 * field with isEmpty, as DGpayTest does to confirm that the card fields stay empty in its sample
 * replies.
 */
package com.jalrinor.dgpaycpplugin.models;

/**
 * One payment answered by the DGpay application for a billing line. Each field starts as "" and
 * the setters store "" in place of null.
 */
public class Payment {
    /**
     * Echoes the RefId of the billing line that was paid, such as AWB-1, which links the payment
     * back to its DGBilling.
     */
    private String refId="";
    /**
     * In DGpayTest the two lines of one payment get different ids, and a later status search
     * returns the same id, approval code and date.
     */
    private String transactionId="";
    private String approvalCode="";
    private String lastFour="";
    private String name="";
    private String expiry="";
    /**
     * The amount stays text as received, so "50.50" comes back exactly as sent.
     */
    private String amount="";
    private String date="";
    private String cardBrand="";
    /**
     * The five key fields copy those of the billing line. The samples set only the first two, so
     * fields 3 to 5 come back as "".
     */
    private String keyField1="";
    private String keyField2="";
    private String keyField3="";
    private String keyField4="";
    private String keyField5="";


    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId==null?"":refId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId==null?"":transactionId;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode==null?"":approvalCode;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour==null?"":lastFour;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name==null?"":name;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry==null?"":expiry;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount==null?"":amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date==null?"":date;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand==null?"":cardBrand;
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
}
