/*
 * Holds one page of home goods plus the total page count as an int.
 */
package com.obnovio.jiantaotao.model;

import java.util.List;

public class GoodsBaseBean {
    public List<HomeGoodsBean> result;
    public int totalPage;

    public List<HomeGoodsBean> getResult() {
        return result;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
