// Stand-in for XUpdate's UpdateEntity (not served by any registry here): what a parser found.
package com.xuexiang.xupdate.entity;

/**
 * Unlike XUpdate's UpdateEntity, this stub has no setMd5, so an update parsed into it carries no
 * checksum for the downloaded file.
 */
public class UpdateEntity {
    public boolean hasUpdate;
    public boolean force;
    public boolean ignorable;
    public int versionCode;
    public String versionName;
    public String updateContent;
    public String downloadUrl;
    public long size;

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setForce(boolean force) {
        this.force = force;
        return this;
    }

    public boolean isForce() {
        return force;
    }

    public UpdateEntity setIsIgnorable(boolean ignorable) {
        this.ignorable = ignorable;
        return this;
    }

    public boolean isIgnorable() {
        return ignorable;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setSize(long size) {
        this.size = size;
        return this;
    }
}
