/*
 * Carries the parsed reply to a payment or a status search. DGPaymentActivity fills it, and the
 * caller reads it through the matching callback. Only the list has no setter, so entries are added
 * and read through the list that getPaymentsList returns.
 */
package com.jalrinor.dgpaycpplugin.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to a payment or status request, handed to DGpay.onPaymentCompleted or onPaymentStatus.
 * Each field starts as "" and the setters store "" in place of null; the payments list starts
 * empty and DGPaymentActivity adds one Payment per billing line answered.
 */
public class DGPayResponse {
    private String respCode="";
    private String respMessage="";
    private String merchantId="";
    private String terminalId="";
    private String totalAmount="";
    private String paymentType="";
    /**
     * In DGpayTest's replies this holds "N" after a fresh payment and "Y" after a status search.
     */
    private String isprevTransaction="";
    /**
     * Created once per response and never replaced, so it is never null. A reply with no payment
     * lines leaves it empty.
     */
    private List<Payment> paymentsList=new ArrayList<Payment>();


    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode==null?"":respCode;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public void setRespMessage(String respMessage) {
        this.respMessage = respMessage==null?"":respMessage;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId==null?"":merchantId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId==null?"":terminalId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount==null?"":totalAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType==null?"":paymentType;
    }

    public String getIsprevTransaction() {
        return isprevTransaction;
    }

    public void setIsprevTransaction(String isprevTransaction) {
        this.isprevTransaction = isprevTransaction==null?"":isprevTransaction;
    }

    /**
     * Returns the response's own list, so any change made through it changes the response.
     */
    public List<Payment> getPaymentsList() {
        return paymentsList;
    }
}
