/*
 * Handles the confirm button of a quantity-entry dialog. It reads the typed count and closes the
 * dialog. When the count is at least 1, it stores the count on the goods item, refreshes the
 * adapter and forwards the change through the adapter's count callback. The positions, item view
 * and checked flag are captured at construction and passed on unchanged.
 */
package app.shop.cart.ui;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.obnovio.jiantaotao.adapter.ShoppingCartAdapter;
import com.obnovio.jiantaotao.model.GoodsInfo;

public class AmountInputConfirmListener implements View.OnClickListener {
    public final ShoppingCartAdapter adapter;
    public final EditText countEdit;
    public final AlertDialog dialog;
    public final GoodsInfo goodsInfo;
    public final int groupPosition;
    public final int childPosition;
    public final View itemView;
    public final boolean choosed;

    public AmountInputConfirmListener(ShoppingCartAdapter adapter, EditText countEdit, AlertDialog dialog, GoodsInfo goodsInfo, int groupPosition, int childPosition, View itemView, boolean choosed) {
        this.adapter = adapter;
        this.countEdit = countEdit;
        this.dialog = dialog;
        this.goodsInfo = goodsInfo;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.itemView = itemView;
        this.choosed = choosed;
    }

    @Override
    public void onClick(View v) {
        // Trimming lets a value typed with surrounding spaces, such as " 4 ", still parse.
        String countStr = countEdit.getText().toString().trim();
        int countNum = 0;
        try {
            countNum = Integer.parseInt(countStr);
        } catch (NumberFormatException e) {
            // an empty field or no number counts as 0
        }
        // A count below 1 only closes the dialog, and the goods item and adapter are left as they
        // were. This includes the 0 left by a failed parse of input such as "abc".
        if (countNum < 1) {
            dialog.dismiss();
        } else {
            dialog.dismiss();
            // Writes the parsed value back, so input like "007" is shown as "7".
            countEdit.setText(String.valueOf(countNum));
            // 传一个count对象给adapter，刷新界面
            goodsInfo.setCount(countNum);
            adapter.notifyDataSetChanged();
            // The callback is optional; without one, the new count is only stored on the item and
            // shown.
            if (adapter.modifyCountInterface != null) {
                adapter.modifyCountInterface.onDialogConfirm(groupPosition, childPosition, itemView, choosed, goodsInfo);
            }
        }
    }
}
