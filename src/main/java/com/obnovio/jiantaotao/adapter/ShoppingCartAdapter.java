/*
 * Presents a shopping cart as an expandable list: each group is a store from storeList, and its
 * children are the goods found in goodsByStore under that store's id. getGroupView and
 * getChildView recycle rows through holders bound with ButterKnife, fill them from StoreInfo and
 * GoodsInfo, and attach listener objects that receive this adapter and the row's positions. Store
 * edit state lives on StoreInfo and in the field normalMode, which getGroupView writes and
 * getChildView reads to decide whether the delete control shows. Outside code plugs in through the
 * callback interfaces installed by the setters. An edit-button click toggles the store's editor
 * flag and calls notifyDataSetChanged, so every row redraws.
 */
package com.obnovio.jiantaotao.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.obnovio.jiantaotao.BaseApplication;
import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.model.GoodsInfo;
import com.obnovio.jiantaotao.model.StoreInfo;
import com.obnovio.jiantaotao.view.commonview.AmountView;

import app.shop.cart.ui.AmountInputConfirmListener;
import app.shop.cart.ui.DialogDismissListener;
import app.shop.cart.ui.GoodsAmountChangeListener;
import app.shop.cart.ui.GoodsAmountUpdateListener;
import app.shop.cart.ui.GoodsCheckListener;
import app.shop.cart.ui.GoodsDeleteClickListener;
import app.shop.cart.ui.StoreCheckListener;
import app.shop.cart.ui.StoreClearClickListener;
import app.shop.cart.ui.StoreClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;

public class ShoppingCartAdapter extends BaseExpandableListAdapter {

    public Context context;

    /**
     * Group data; positions in this list are the group positions handed to every listener.
     */
    public List<StoreInfo> storeList;
    /**
     * Goods keyed by StoreInfo id. Every store in storeList must have an entry here, because the
     * count and child lookups use the map result without a null check.
     */
    public Map<String, List<GoodsInfo>> goodsByStore;
    /**
     * Holds the goods count copied when the change-number dialog opens.
     */
    public int tempCount = 0;
    public CheckInterface checkInterface;
    public ModifyCountListener modifyCountInterface;
    // 标识当前是编辑模式还是完成模式
    public boolean normalMode = true;

    /**
     * The list and map are kept by reference, so changes the caller makes to them show up after
     * notifyDataSetChanged.
     */
    public ShoppingCartAdapter(List<StoreInfo> groups, Map<String, List<GoodsInfo>> childrens, Context context) {
        this.storeList = groups;
        this.goodsByStore = childrens;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return storeList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String groupId = storeList.get(groupPosition).getId();
        return goodsByStore.get(groupId).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return storeList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<GoodsInfo> childs = goodsByStore.get(storeList.get(groupPosition).getId());
        return childs.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds reports false, so the list cannot track rows by
        // id across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A new row is inflated only when no view is offered for reuse. The holder is stored in
        // the view's tag, so recycled rows skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopcat_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        StoreInfo group = (StoreInfo) getGroup(groupPosition);
        groupViewHolder.storeName.setText(group.getName());
        // Listeners are recreated on every bind, so a recycled row always reports the store and
        // position it now shows.
        groupViewHolder.storeName.setOnClickListener(new StoreClickListener(this, group));
        groupViewHolder.storeCheckBox.setOnClickListener(new StoreCheckListener(this, group, groupPosition));
        // The checked state comes from the model on every bind, so a recycled checkbox never keeps
        // an earlier store's tick.
        groupViewHolder.storeCheckBox.setChecked(group.isChoosed());

        // actionBarEditor 是否是顶部的编辑按钮点击事件,是的话就完成编辑 然后隐藏编辑按钮
        if (group.isActionBarEditor()) {
            // When the top-bar editor drives this store, its own editor flag is forced off and the
            // per-store edit button is hidden. normalMode is overwritten on each group bind, so it
            // reflects the group drawn most recently, not a setting for the whole list.
            group.setEditor(false);
            groupViewHolder.storeEdit.setVisibility(View.GONE);
            normalMode = false;
        } else {
            normalMode = true;
            groupViewHolder.storeEdit.setVisibility(View.VISIBLE);
        }

        // 根据是否在编辑状态中操作,改变其值
        if (group.isEditor()) {
            // The button text follows the editor flag, which EditorClickListener toggles.
            groupViewHolder.storeEdit.setText("完成");
        } else {
            groupViewHolder.storeEdit.setText("编辑");
        }

        // 手动处理已失效商品
        if (group.getFlag() == -1) {
            // Flag -1 marks the group of invalid goods: it shows its name in the invalid label
            // with a clear-all action, and hides the checkbox and the normal store name.
            groupViewHolder.tvClearAll.setVisibility(View.VISIBLE);
            groupViewHolder.tvInvalidGoods.setVisibility(View.VISIBLE);
            groupViewHolder.storeCheckBox.setVisibility(View.GONE);
            groupViewHolder.storeName.setVisibility(View.GONE);
            groupViewHolder.tvInvalidGoods.setText(group.getName());
            groupViewHolder.tvClearAll.setOnClickListener(new StoreClearClickListener(this, groupPosition, group));
        } else {
            // This branch resets every one of these views because the row may be recycled from an
            // invalid group.
            groupViewHolder.tvClearAll.setVisibility(View.GONE);
            groupViewHolder.tvInvalidGoods.setVisibility(View.GONE);
            groupViewHolder.storeCheckBox.setVisibility(View.VISIBLE);
            groupViewHolder.storeName.setVisibility(View.VISIBLE);
        }

        // The listener gets the edit TextView so it can check the clicked view's id against it.
        groupViewHolder.storeEdit.setOnClickListener(new EditorClickListener(group, groupPosition, groupViewHolder.storeEdit));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopcat_product, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Delete control rule: when normalMode is true, the control shows only while the store's
        // own editor flag is on. When normalMode is false, it hides if the top-bar editor is on
        // and shows otherwise. For example, normalMode false with isActionBarEditor false gives
        // VISIBLE.
        if (normalMode) {
            if (storeList.get(groupPosition).isEditor()) {
                childViewHolder.delGoods.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.delGoods.setVisibility(View.GONE);
            }
        } else {
            if (storeList.get(groupPosition).isActionBarEditor()) {
                childViewHolder.delGoods.setVisibility(View.GONE);
            } else {
                childViewHolder.delGoods.setVisibility(View.VISIBLE);
            }
        }

        final GoodsInfo goods = (GoodsInfo) getChild(groupPosition, childPosition);


        // A null goods entry leaves the recycled row's earlier content in place; only the delete
        // visibility above has been updated.
        if (goods != null) {

            // Invalid goods (flag -1) lose the checkbox, quantity control and price. They gain the
            // invalid label, the reason and the find-similar text, and their name is greyed.
            if (goods.getFlag() == -1) {
                childViewHolder.singleCheckBox.setVisibility(View.GONE);
                childViewHolder.tvInvalidLabel.setVisibility(View.VISIBLE);
                childViewHolder.amountView.setVisibility(View.GONE);
                childViewHolder.goodsPrice.setVisibility(View.GONE);
                childViewHolder.tvInvalidReason.setVisibility(View.VISIBLE);
                childViewHolder.tvFindSimilar.setVisibility(View.VISIBLE);
                childViewHolder.goodsName.setTextColor(ContextCompat.getColor(context, R.color.rc_gray));
                String tvInvalidReason;
                // Reason codes 1 and 2 have their own texts; any other code, including 0 or a
                // negative value, falls through to the out-of-stock text.
                switch (goods.getInvalid()) {
                    case 1:
                        tvInvalidReason = "已失效，商品规格不存在。";
                        break;
                    case 2:
                        tvInvalidReason = "已失效，宝贝已下架。";
                        break;
                    default:
                        tvInvalidReason = "已失效，商品库存不足。";
                        break;
                }
                childViewHolder.tvInvalidReason.setText(tvInvalidReason);
            } else {
                // Valid goods restore every view that the invalid branch may have hidden or
                // recoloured on a recycled row.
                childViewHolder.singleCheckBox.setVisibility(View.VISIBLE);
                childViewHolder.tvInvalidLabel.setVisibility(View.GONE);
                childViewHolder.amountView.setVisibility(View.VISIBLE);
                childViewHolder.goodsPrice.setVisibility(View.VISIBLE);
                childViewHolder.tvInvalidReason.setVisibility(View.GONE);
                childViewHolder.tvFindSimilar.setVisibility(View.GONE);
                childViewHolder.goodsName.setTextColor(ContextCompat.getColor(context, R.color.black));
            }

            childViewHolder.goodsName.setText(goods.getName());
            childViewHolder.goodsPrice.setText("$" + goods.getPrice());
            childViewHolder.goods_size.setText("门票:"+ goods.getColor() + ",类型:" + goods.getSize());
            SpannableString spannableString = new SpannableString("$" + goods.getPrime_price());
            StrikethroughSpan span = new StrikethroughSpan();
            // The span runs from 0 to the full string length (length()-1+1 equals length()), so
            // the whole original price, dollar sign included, is struck through; for "$99" it
            // covers 0 to 3.
            spannableString.setSpan(span, 0, spannableString.length()-1+1, 18);
            // Any existing text is cleared before the new spanned text is set.
            if (childViewHolder.goodsPrimePrice.length() > 0) {
                childViewHolder.goodsPrimePrice.setText("");
            }
            childViewHolder.goodsPrimePrice.setText(spannableString);
            childViewHolder.goodsBuyNum.setText("x" + goods.getCount());
            childViewHolder.singleCheckBox.setChecked(goods.isChoosed());
            // The quantity widget starts from the model count on each bind. Both its change
            // callback and its input callback receive the holder, so they can update this row.
            childViewHolder.amountView.setDefaultAmount(goods.getCount());
            childViewHolder.goodsName.setOnClickListener(new GoodsClickListener(goods));
            childViewHolder.goodsImage.setOnClickListener(new GoodsClickListener(goods));
            childViewHolder.amountView.setOnAmountChangeListener(new GoodsAmountChangeListener(this, goods, groupPosition, childPosition, childViewHolder));
            childViewHolder.amountView.setOnInputListener(new GoodsAmountUpdateListener(this, groupPosition, childPosition, childViewHolder, goods));

            // Images load through the application context rather than the row's context, and a
            // colour is shown while loading and on failure.
            RequestManager amountRm = Glide.with(BaseApplication.getAppContext());
            amountRm.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.defaultMessageColor).error(R.color.defaultMessageColor));
            amountRm.load(goods.getImageUrl()).into(childViewHolder.goodsImage);
            childViewHolder.singleCheckBox.setOnClickListener(new GoodsCheckListener(this, goods, childViewHolder, groupPosition, childPosition));
            childViewHolder.delGoods.setOnClickListener(new GoodsDeleteClickListener(this, groupPosition, childPosition, goods));
        }
        return convertView;
    }

    /**
     * Opens a dialog for typing a quantity. The field starts at the goods' current count, cancel
     * closes the dialog, and confirm hands the text field, the dialog and the row's details to
     * AmountInputConfirmListener.
     */
    public final void showChangeNumDialog(int groupPosition, int childPosition, View showCountView, boolean isChecked, GoodsInfo goods) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // 找到dialog的布局文件
        View layout = inflater.inflate(R.layout.dialog_change_num, null);
        // The dialog is created before its content view is attached, and show runs only after all
        // the views and listeners are set.
        AlertDialog ad = dialog.create();
        ad.setView(layout);

        // 赋值
        tempCount = goods.getCount();
        // tempCount, set just above, is refreshed from the goods each time the dialog opens, so it
        // never carries a count over from a previous item.
        EditText editText = layout.findViewById(R.id.edt_num);
        editText.setText(tempCount + "");

        TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        TextView tv_confirm = layout.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new DialogDismissListener(this, ad));
        tv_confirm.setOnClickListener(new AmountInputConfirmListener(this, editText, ad, goods, groupPosition, childPosition, showCountView, isChecked));
        ad.show();
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps on product rows reach only the per-view listeners
        // set in getChildView.
        return false;
    }

    // 监听
    public ShoppingCartAdapter.GroupEditorListener groupEditorListener;
    /**
     * Receives goods taps; it may stay null, because GoodsClickListener checks it before use.
     */
    public ShoppingCartAdapter.OnChildClickListener childClickListener;

    // 店铺管理点击事件
    public void setGroupEditorListener(ShoppingCartAdapter.GroupEditorListener groupEditorListener) {
        this.groupEditorListener = groupEditorListener;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountListener modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public void setChildClickListener(OnChildClickListener onChildClickListener) {
        this.childClickListener = onChildClickListener;
    }

    /**
     * 店铺管理点击事件
     */
    private class EditorClickListener implements View.OnClickListener {
        public StoreInfo store;
        public int groupPosition;
        public TextView editor;

        /**
         * Holds the store, its group position and the edit button of the row it was created for.
         */
        public EditorClickListener(StoreInfo group, int groupPosition, TextView editor) {
            this.store = group;
            this.groupPosition = groupPosition;
            this.editor = editor;
        }

        @Override
        public void onClick(View v) {
            // Acts only when the clicked view has the edit button's id. groupEditorListener is
            // called without a null check, so it must be set before any edit button is tapped.
            if (editor.getId() == v.getId()) {
                groupEditorListener.onEditorChanged(groupPosition);
                // Flips the store's editor flag. notifyDataSetChanged then redraws, which changes
                // the button text and the delete controls of that store's goods.
                if (store.isEditor()) {
                    store.setEditor(false);
                } else {
                    store.setEditor(true);
                }
                notifyDataSetChanged();
            }
        }
    }
    /**
     * 组元素绑定器
     */
    static class GroupViewHolder {
        public CheckBox storeCheckBox;
        public TextView storeName;
        public TextView storeEdit;
        public TextView tvClearAll;
        public TextView tvInvalidGoods;
        /**
         * Fills the public fields through the matching ViewBinding class, which assigns them
         * directly.
         */
        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 商品item点击事件
     */
    public class GoodsClickListener implements View.OnClickListener {
        public GoodsInfo goods;

        public GoodsClickListener(GoodsInfo goods) {
            this.goods = goods;
        }

        @Override
        public void onClick(View view) {
            // Taps are dropped quietly when no child listener is set.
            if (childClickListener != null) {
                childClickListener.onGoodsClick(goods);
            }
        }
    }

    /**
     * Tap callbacks; within this file only onGoodsClick is called, from GoodsClickListener.
     */
    public interface OnChildClickListener {
        void onStoreClick(StoreInfo store);
        void onGoodsClick(GoodsInfo goods);
    }

    /**
     * 监听器回调 （向外部公布取出监听器操作）
     */
    public interface CheckInterface {
        // 店铺选中监听事件
        void onStoreCheckChanged(int groupPosition, boolean isChecked);
        // 商品选中监听事件
        void onGoodsCheckChanged(int groupPosition, int childPosition, boolean isChecked);
    }



    /**
     * Holds one product row's widgets; the fields are public so the binding class in this package
     * can assign them.
     */
    public static class ChildViewHolder {
        public CheckBox singleCheckBox;
        public ImageView goodsImage;
        public TextView goodsName;
        public TextView goods_size;
        public TextView goodsPrice;
        public TextView goodsPrimePrice;
        public TextView goodsBuyNum;
        public RelativeLayout goodsData;
        public LinearLayout delGoods;
        public AmountView amountView;
        public TextView tvInvalidLabel;
        public TextView tvFindSimilar;
        public TextView tvInvalidReason;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Quantity and store-edit callbacks, stored by setModifyCountInterface; this file itself calls
     * none of these methods.
     */
    public interface ModifyCountListener {
        void onDialogConfirm(int groupPosition, int childPosition, View showCountView, boolean isChecked, GoodsInfo info);
        void onStoreEdit(int groupPosition, StoreInfo group);
        void onAmountChange(int groupPosition, int childPosition, GoodsInfo info);
    }

    /**
     * 购物车中商家的编辑事件监听接口
     */
    public interface GroupEditorListener {
        /**
         * Called with the group position of the store whose edit button was tapped, before that
         * store's editor flag is flipped.
         */
        void onEditorChanged(int groupPosition);
    }

}
