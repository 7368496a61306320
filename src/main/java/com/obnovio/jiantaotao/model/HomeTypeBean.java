package com.obnovio.jiantaotao.model;

/** A shortcut tile of the home tab: its title and icon. */
public class HomeTypeBean {
    public String name;
    public int imgResource;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }
}
