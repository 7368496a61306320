/*
 * One banner entry holding an image URL string and a link URL string, read through plain getters.
 */
package com.obnovio.jiantaotao.model;

public class BannerBean {
    public String ad_image_url;
    public String ad_link_url;

    public String getAd_image_url() {
        return ad_image_url;
    }

    public String getAd_link_url() {
        return ad_link_url;
    }
}
