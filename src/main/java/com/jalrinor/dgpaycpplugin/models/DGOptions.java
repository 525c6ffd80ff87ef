/*
 * Holds two flags as strings, both defaulting to "N". Each setter maps null back to "N", so a flag
 * never reads as null; any other value is stored as given.
 */
package com.jalrinor.dgpaycpplugin.models;

public class DGOptions {
    private String showEMI="N";
    private String showPromotions="N";
    public String getShowEMI() {
        return showEMI;
    }

    public void setShowEMI(String showEMI) {
        this.showEMI = showEMI==null?"N":showEMI;
    }

    public String getShowPromotions() {
        return showPromotions;
    }

    public void setShowPromotions(String showPromotions) {
        this.showPromotions = showPromotions==null?"N":showPromotions;
    }
}
