/*
 * Does the same for ShoppingCartAdapter.GroupViewHolder on a store header row: the constructor
 * finds its checkbox and four text views by id, and unbind nulls them once, throwing if it is
 * called again.
 */
package com.obnovio.jiantaotao.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;

public class ShoppingCartAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  public ShoppingCartAdapter.GroupViewHolder target;

  public ShoppingCartAdapter$GroupViewHolder_ViewBinding(ShoppingCartAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched widget type here stops binding of the whole header row.
    target.storeCheckBox = Utils.findRequiredViewAsType(source, R.id.store_checkBox, "field 'storeCheckBox'", CheckBox.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeEdit = Utils.findRequiredViewAsType(source, R.id.store_edit, "field 'storeEdit'", TextView.class);
    target.tvClearAll = Utils.findRequiredViewAsType(source, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
    target.tvInvalidGoods = Utils.findRequiredViewAsType(source, R.id.tv_invalid_goods, "field 'tvInvalidGoods'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so the check above fires on any later
    // call.
    this.target = null;

    target.storeCheckBox = null;
    target.storeName = null;
    target.storeEdit = null;
    target.tvClearAll = null;
    target.tvInvalidGoods = null;
  }
}
