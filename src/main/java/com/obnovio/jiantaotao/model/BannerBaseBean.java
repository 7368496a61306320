/*
 * Wrapper whose slide field holds the list of banner entries.
 */
package com.obnovio.jiantaotao.model;

import java.util.List;

public class BannerBaseBean {
    public List<BannerBean> slide;

    public List<BannerBean> getSlide() {
        return slide;
    }
}
