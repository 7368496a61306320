/*
 * Fills a ShoppingCartAdapter.ChildViewHolder's view fields from one inflated product row, and can
 * later clear them. The constructor finds each field by resource id inside the source view and
 * casts it to that field's widget type. unbind sets the same fields back to null. Every lookup is
 * required, so if the row layout lacks one of these ids, or holds a different widget type under
 * it, binding fails at once rather than when the field is used.
 */
package com.obnovio.jiantaotao.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.view.commonview.AmountView;

public class ShoppingCartAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a second unbind is detected.
   */
  public ShoppingCartAdapter.ChildViewHolder target;

  public ShoppingCartAdapter$ChildViewHolder_ViewBinding(ShoppingCartAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the id is missing or the
    // widget type does not match.
    target.singleCheckBox = Utils.findRequiredViewAsType(source, R.id.single_checkBox, "field 'singleCheckBox'", CheckBox.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goods_size = Utils.findRequiredViewAsType(source, R.id.goods_size, "field 'goods_size'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsPrimePrice = Utils.findRequiredViewAsType(source, R.id.goods_prime_price, "field 'goodsPrimePrice'", TextView.class);
    target.goodsBuyNum = Utils.findRequiredViewAsType(source, R.id.goods_buyNum, "field 'goodsBuyNum'", TextView.class);
    target.goodsData = Utils.findRequiredViewAsType(source, R.id.goods_data, "field 'goodsData'", RelativeLayout.class);
    target.delGoods = Utils.findRequiredViewAsType(source, R.id.del_goods, "field 'delGoods'", LinearLayout.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
    target.tvInvalidLabel = Utils.findRequiredViewAsType(source, R.id.tv_invalid_label, "field 'tvInvalidLabel'", TextView.class);
    target.tvFindSimilar = Utils.findRequiredViewAsType(source, R.id.tv_find_similar, "field 'tvFindSimilar'", TextView.class);
    target.tvInvalidReason = Utils.findRequiredViewAsType(source, R.id.tv_invalid_reason, "field 'tvInvalidReason'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartAdapter.ChildViewHolder target = this.target;
    // Unbinding twice is a usage error, so it throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's widgets.
    target.singleCheckBox = null;
    target.goodsImage = null;
    target.goodsName = null;
    target.goods_size = null;
    target.goodsPrice = null;
    target.goodsPrimePrice = null;
    target.goodsBuyNum = null;
    target.goodsData = null;
    target.delGoods = null;
    target.amountView = null;
    target.tvInvalidLabel = null;
    target.tvFindSimilar = null;
    target.tvInvalidReason = null;
  }
}
