/*
 * Holds UI styling values as strings: an app logo color and URL, active and inactive colors for
 * the footer and its text, and the header and header text colors. Every value starts as "" and
 * every setter turns null into "", so an unset value reads as an empty string rather than null. No
 * format is checked, so a color or URL is returned exactly as it was set.
 */
package com.jalrinor.dgpaycpplugin.models;

public class DGUIConfig {
    private String appLogoColor="";
    private String appLogoUrl="";
    /**
     * The footer settings come in active and inactive pairs, for the footer itself and for its
     * text; each of the four is independent and may be left empty.
     */
    private String footerActiveColor="";
    private String footerInActiveColor="";
    private String footerTextActiveColor="";
    private String footerTextInActiveColor="";
    /**
     * The header colors have no inactive variant, unlike the footer fields above.
     */
    private String headerColor="";
    private String headerTextColor="";
    public String getAppLogoColor() {
        return appLogoColor;
    }

    public void setAppLogoColor(String appLogoColor) {
        // Null becomes "", so after setAppLogoColor(null) the call getAppLogoColor() returns "";
        // the setters below follow the same rule.
        this.appLogoColor = appLogoColor==null?"":appLogoColor;
    }

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl==null?"":appLogoUrl;
    }

    public String getFooterActiveColor() {
        return footerActiveColor;
    }

    public void setFooterActiveColor(String footerActiveColor) {
        this.footerActiveColor = footerActiveColor==null?"":footerActiveColor;
    }

    public String getFooterInActiveColor() {
        return footerInActiveColor;
    }

    public void setFooterInActiveColor(String footerInActiveColor) {
        this.footerInActiveColor = footerInActiveColor==null?"":footerInActiveColor;
    }

    public String getFooterTextActiveColor() {
        return footerTextActiveColor;
    }

    public void setFooterTextActiveColor(String footerTextActiveColor) {
        this.footerTextActiveColor = footerTextActiveColor==null?"":footerTextActiveColor;
    }

    public String getFooterTextInActiveColor() {
        return footerTextInActiveColor;
    }

    public void setFooterTextInActiveColor(String footerTextInActiveColor) {
        this.footerTextInActiveColor = footerTextInActiveColor==null?"":footerTextInActiveColor;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor==null?"":headerColor;
    }

    public String getHeaderTextColor() {
        return headerTextColor;
    }

    public void setHeaderTextColor(String headerTextColor) {
        this.headerTextColor = headerTextColor==null?"":headerTextColor;
    }
}
