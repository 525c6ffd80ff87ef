/*
 * A lazily created shared holder for a request data type string and a DGpay reference, so separate
 * callers reach the same values through getInstance().
 */
package com.jalrinor.dgpaycpplugin.models;

import com.jalrinor.dgpaycpplugin.handlers.DGpay;

public class DGPayBean {
    private String reqDataType="";
    /**
     * Stays null until setDigipay is called.
     */
    private DGpay digipay;
    private static DGPayBean instance;

    public static DGPayBean getInstance(){
        if(null==instance){
            instance=new DGPayBean();
        }
        return instance;
    }

    public String getReqDataType() {
        return reqDataType;
    }

    public void setReqDataType(String reqDataType) {
        this.reqDataType = reqDataType;
    }

    public DGpay getDigipay() {
        return digipay;
    }

    public void setDigipay(DGpay digipay) {
        this.digipay = digipay;
    }
}
