/*
 * Describes an available app upgrade: an int status, version code and name, upgrade notes and the
 * apk download link.
 */
package com.obnovio.jiantaotao.model;

public class UpgradeBean {
    public int isUpgradeStatus;
    public int versionCode;
    public String versionName;
    public String upgradePoint;
    public String apkUrl;

    public int getIsUpgradeStatus() {
        return isUpgradeStatus;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * versionName is the only field with a setter, so callers can replace the displayed name.
     */
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpgradePoint() {
        return upgradePoint;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
