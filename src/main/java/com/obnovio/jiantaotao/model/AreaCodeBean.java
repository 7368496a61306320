package com.obnovio.jiantaotao.model;

/** A dialling code (id) and its area name. */
public class AreaCodeBean {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
