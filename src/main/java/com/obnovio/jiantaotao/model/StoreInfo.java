/*
 * Tracks a store group's display state in the cart. Selection, per-store edit mode and the flag
 * have setters. actionBarEditor has only a getter and stays false unless its public field is
 * written directly.
 */
package com.obnovio.jiantaotao.model;

/** A store group of the cart; flag -1 marks the group of invalid goods. */
public class StoreInfo {
    public String id;
    public String name;
    public String url;
    public boolean choosed;
    public boolean editor;
    public boolean actionBarEditor;
    public int flag;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public boolean isEditor() {
        return editor;
    }

    public void setEditor(boolean editor) {
        this.editor = editor;
    }

    public boolean isActionBarEditor() {
        return actionBarEditor;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * The three booleans start false and flag starts at 0.
     */
    public StoreInfo(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    /**
     * The two-argument form passes a null url.
     */
    public StoreInfo(String id, String name) {
        this(id, name, null);
    }
}
