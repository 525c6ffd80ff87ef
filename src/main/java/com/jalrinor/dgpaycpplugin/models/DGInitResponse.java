/*
 * The plugin fills this holder from the application's reply. Neither field can become null, so
 * callers can join or compare them directly, as DGpayTest does with the code and message joined by
 * a space.
 */
package com.jalrinor.dgpaycpplugin.models;

/**
 * Answer to an init request, handed to DGpay.onInitCompleted. Both fields start as "" and the
 * setters store "" in place of null.
 */
public class DGInitResponse {
    private String responseCode="";
    private String responseMessage="";


    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode==null?"":responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage==null?"":responseMessage;
    }
}
