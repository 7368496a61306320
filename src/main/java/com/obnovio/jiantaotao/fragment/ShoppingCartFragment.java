/*
 * Shows the logged-in user's shopping cart as an expandable list with one group per store, plus a
 * trailing group of invalid items, and keeps the checkboxes, the total price and the checkout
 * count in step with the user's choices. storeList and goodsMap are the shared state: each
 * StoreInfo id keys its GoodsInfo list in goodsMap, and the adapter holds both by reference, so
 * each change is followed by notifyDataSetChanged and updateTotals. Every CartApi call runs on the
 * io scheduler and delivers its result on the main thread to a subscriber built with this
 * fragment. initViews uses the bound view fields and the lists from initData, so both must be
 * ready before it runs.
 */
package com.obnovio.jiantaotao.fragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.adapter.ShoppingCartAdapter;
import com.obnovio.jiantaotao.model.CartBaseBean;
import com.obnovio.jiantaotao.model.CartGoodsBean;
import com.obnovio.jiantaotao.model.CartStoreBean;
import com.obnovio.jiantaotao.model.EventBusData;
import com.obnovio.jiantaotao.model.GoodsInfo;
import com.obnovio.jiantaotao.model.StoreInfo;
import com.obnovio.jiantaotao.view.commonview.SimpleToolbar;
import com.handmark.pulltorefresh.library.PullToRefreshNestedScrollView;

import app.base.BaseFragment;
import app.home.listeners.CartGoodsUpdateSubscriber;
import app.home.listeners.CartLoadSubscriber;
import app.home.listeners.ShoppingCartDeleteSubscriber;
import app.home.listeners.ShoppingCartItemListener;
import app.home.listeners.ShoppingCartRefreshListener;
import app.home.listeners.ShoppingCartSettlementSubscriber;
import app.net.api.CartApi;
import app.util.Logger;
import app.util.LoginUtil;
import app.util.RetrofitClient;
import app.util.StatusBarUtil;
import app.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * The adapter calls back into this fragment through the three interfaces when a store or goods
 * checkbox changes, when a count is edited or an item removed, and when a whole store is edited.
 */
public class ShoppingCartFragment extends BaseFragment implements ShoppingCartAdapter.CheckInterface, ShoppingCartAdapter.ModifyCountListener, ShoppingCartAdapter.GroupEditorListener {


    /**
     * The view fields are assigned by ShoppingCartFragment_ViewBinding and set back to null by its
     * unbind.
     */
    public ExpandableListView listView;
    public CheckBox allCheckBox;
    public TextView totalPrice;
    public TextView goPay;
    public LinearLayout orderInfo;
    public PullToRefreshNestedScrollView pullToRefreshView;
    public LinearLayout layoutEmpty;
    public SimpleToolbar simpleToolbar;

    /**
     * Built in setupAdapter around the same storeList and goodsMap instances, so it sees every
     * later change to them.
     */
    public ShoppingCartAdapter adapter;

    /*店铺信息*/
    public List<StoreInfo> storeList;
    /*每个店铺的商品集合*/
    public Map<String, List<GoodsInfo>> goodsMap;
    /*总计金额*/
    public double totalAmount = 0.00;
    /*选择数量*/
    public int selectedCount = 0;

    public boolean loaded = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Paired with the call in onDestroyView; it runs before super.onViewCreated.
        EventBus.getDefault().register(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void initData() {
        // Only initData assigns these lists. Later code clears and refills them in place, so the
        // adapter's references stay valid.
        storeList = new ArrayList<>();
        goodsMap = new HashMap<>();
    }

    @Override
    public void initViews(View view) {
        setupToolbar();
        setupAdapter();
        setupListeners();
        // A logged-out user gets no cart request here; loadData handles that case when the
        // fragment becomes visible.
        if (LoginUtil.isLoggedIn()) {
            loadCart();
        }
    }

    /**
     * 设置Toolbar
     */
    public final void setupToolbar() {
        simpleToolbar.setMainTitle("购物车");
        simpleToolbar.setBackgroundResource(R.drawable.shape_toolbar_gradient_color);
        StatusBarUtil.fitTopView(getActivity(), simpleToolbar.getTopView());
    }

    /**
     * 配置适配器
     */
    public final void setupAdapter() {
        adapter = new ShoppingCartAdapter(storeList, goodsMap, context);
        adapter.setCheckInterface(this);
        adapter.setModifyCountInterface(this);
        adapter.setGroupEditorListener(this);
        listView.setGroupIndicator(null);
        listView.setAdapter(adapter);
        // Groups added later start collapsed, so showCart repeats this loop after each load.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    /**
     * 设置监听器
     */
    public final void setupListeners() {
        pullToRefreshView.setOnRefreshListener(new ShoppingCartRefreshListener(this));
        adapter.setChildClickListener(new ShoppingCartItemListener(this));
    }

    @Override
    public void loadData() {
        Logger.log("BaseFragment", "--------购物车界面 isVisible=" + userVisible);
        if (!userVisible) return;
        if (LoginUtil.isLoggedIn()) {
            // A cart that already has groups is not fetched again on each visit. After showEmpty
            // has cleared the lists, the next visit fetches again.
            if (storeList.size() == 0) {
                loadCart();
            }
        } else {
            // Clears any cart still on screen before opening the login screen.
            showEmpty();
            LoginActivity.launch(activity, false);
        }
    }

    /**
     * Called by the click listeners that the view binding attaches to the all-checkbox, the pay
     * button and the go-shopping view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_checkBox:
                toggleAll();
                break;
            case R.id.go_pay:
                checkout();
                break;
            case R.id.tv_go_shopping:
                //切换到首页
                EventBus.getDefault().post(new EventBusData(EventBusData.EventAction.SWITCH_MAIN_TAB, 0));
                break;
        }
    }

    /**
     * 全选、取消全选
     */
    public final void toggleAll() {
        // Reads the checkbox after the click has already toggled it and applies that state to
        // every store and item, including the invalid group. updateTotals and getSelectedIds still
        // skip any item whose invalid value is not 0.
        for (StoreInfo store : storeList) {
            store.setChoosed(allCheckBox.isChecked());
            List<GoodsInfo> goodsInfoList = goodsMap.get(store.getId());
            if (goodsInfoList == null) continue;
            for (GoodsInfo good : goodsInfoList) {
                good.setChoosed(allCheckBox.isChecked());
            }
        }
        adapter.notifyDataSetChanged();
        updateTotals();
    }

    /**
     * 清空
     */
    public final void checkEmpty() {
        // Counts items in every group, including the invalid one, and shows the empty view only
        // when there are none. A single store with an empty list gives sum 0 and shows the empty
        // view. Each store's chosen flag is also set to the all-checkbox state.
        int sum = 0;
        for (int i = 0; i < storeList.size(); i++) {
            StoreInfo storeInfo = storeList.get(i);
            storeInfo.setChoosed(allCheckBox.isChecked());
            List<GoodsInfo> goodsInfo = goodsMap.get(storeInfo.getId());
            if (goodsInfo != null) {
                for (GoodsInfo goods : goodsInfo) {
                    sum++;
                }
            }
        }

        if (sum == 0) {
            showEmpty();
        }
    }

    /**
     * 显示空视图
     */
    public final void showEmpty() {
        // The count label is reset here, but totalPrice is left unchanged.
        goPay.setText("结算(" + 0 + ")");
        // Clears in place rather than reassigning, so the adapter's references stay valid.
        storeList.clear();
        goodsMap.clear();
        listView.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 计算合计金额
     */
    public final void updateTotals() {
        // Recomputed from scratch on every call, so the result never depends on earlier totals.
        totalAmount = 0.00;
        selectedCount = 0;
        int goodsTotal = 0;
        for (int i = 0; i < storeList.size(); i++) {
            StoreInfo storeInfo = storeList.get(i);
            List<GoodsInfo> goodsInfo = goodsMap.get(storeInfo.getId());

            if (goodsInfo != null) {
                for (int j = 0; j < goodsInfo.size(); j++) {
                    GoodsInfo good = goodsInfo.get(j);
                    // goodsTotal counts item lines, not quantities. For two valid chosen lines
                    // with counts 3 and 1 at prices 2.5 and 10, goodsTotal is 2, selectedCount is
                    // 4 and totalAmount is 2.5*3 + 10*1 = 17.5.
                    if (good.getInvalid() == 0) {
                        goodsTotal++;
                    }
                    if (good.isChoosed() && good.getInvalid() == 0) {
                        selectedCount += good.getCount();
                        totalAmount += good.getPrice() * good.getCount();
                    }
                }
            }
        }

        // Shown with two places, so 17.0 shows as "$17.00".
        totalPrice.setText("$" + String.format(Locale.US, "%.2f", totalAmount));
        goPay.setText("结算(" + selectedCount + ")");
        // With nothing selected, checkEmpty decides whether the cart holds any items at all.
        if (selectedCount == 0) {
            checkEmpty();
        }
        //商品总数
        EventBus.getDefault().post(new EventBusData(EventBusData.EventAction.UPDATE_CART_NUM, goodsTotal));
    }

    /*单选商店*/
    @Override
    public void onStoreCheckChanged(int groupPosition, boolean isChecked) {
        // Checking a store sets every item in it to the same state, then brings the all-checkbox
        // in line with isAllChecked.
        StoreInfo store = storeList.get(groupPosition);
        List<GoodsInfo> goodsInfo = goodsMap.get(store.getId());
        if (goodsInfo != null) {
            for (int i = 0; i < goodsInfo.size(); i++) {
                goodsInfo.get(i).setChoosed(isChecked);
            }
        }

        if (isAllChecked()) {
            allCheckBox.setChecked(true);
        } else {
            allCheckBox.setChecked(false);
        }

        adapter.notifyDataSetChanged();
        updateTotals();
    }

    /**
     * 判断是否全部选中
     *
     * @return boolean
     */
    public final boolean isAllChecked() {
        // An empty storeList returns true. The invalid group at id "-100" (flag -1) has no checkbox
        // and is skipped.
        for (StoreInfo store : storeList) {
            if (store.getFlag() != -1 && !store.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    /**  子选框*/
    @Override
    public void onGoodsCheckChanged(int groupPosition, int childPosition, boolean isChecked) {
        StoreInfo store = storeList.get(groupPosition);
        List<GoodsInfo> goodsInfo = goodsMap.get(store.getId());
        // The change to the single item has already been made before this call; here only the
        // store and all-checkbox states are worked out from it.
        updateGroupChecked(store, goodsInfo, isChecked);

        adapter.notifyDataSetChanged();
        updateTotals();
    }

    /*更新组选*/
    public final void updateGroupChecked(StoreInfo store, List<GoodsInfo> goodsInfo, boolean isChecked) {
        // A store is checked only when every item matches isChecked. For items [true, true, false]
        // with isChecked true, allSubSame becomes false and the store is unchecked. A null list
        // counts as all matching.
        boolean allSubSame = true;
        if (goodsInfo != null) {
            for (GoodsInfo good : goodsInfo) {
                if (good.isChoosed() != isChecked) {
                    allSubSame = false;
                    break;
                }
            }
        }

        if (allSubSame) {
            store.setChoosed(isChecked);
        } else {
            store.setChoosed(false);
        }

        if (isAllChecked()) {
            allCheckBox.setChecked(true);
        } else {
            allCheckBox.setChecked(false);
        }
    }

    /*用户确定的数目*/
    @Override
    public void onDialogConfirm(int groupPosition, int childPosition, View showCountView,
                                boolean isChecked, GoodsInfo good) {
        // Totals are updated locally first; the new count then goes to the server without waiting
        // for its reply.
        updateTotals();
        updateGoodsCount(good);
    }

    @Override
    public void onAmountChange(int groupPosition, int childPosition, GoodsInfo goods) {
        // Removes the item at childPosition and removes the store group once its list is empty;
        // the empty list stays in goodsMap. The server delete is sent after the screen is updated.
        StoreInfo storeInfo = storeList.get(groupPosition);
        List<GoodsInfo> goodsInfo = goodsMap.get(storeInfo.getId());
        if (goodsInfo == null) return;

        goodsInfo.remove(childPosition);
        if (goodsInfo.size() == 0) {
            storeList.remove(groupPosition);
        }
        adapter.notifyDataSetChanged();
        updateTotals();
        //删除购物车商品
        deleteGoods(goods);
    }

    @Override
    public void onStoreEdit(int groupPosition, StoreInfo storeInfo) {
        // A store with no goods returns without changes. Otherwise its product ids are joined with
        // a trailing comma, for example "7,9,", the group is removed from the screen, and one
        // request deletes them all.
        List<GoodsInfo> goodsInfo = goodsMap.get(storeInfo.getId());
        if (goodsInfo == null || goodsInfo.size() == 0) return;

        StringBuilder goodsIds = new StringBuilder();
        for (GoodsInfo goods : goodsInfo) {
            goodsIds.append(goods.getProductId()).append(",");
        }

        storeList.remove(groupPosition);
        adapter.notifyDataSetChanged();
        updateTotals();
        //删除商品
        deleteGoodsByIds(goodsIds.toString());
    }

    @Override
    public void onEditorChanged(int groupPosition) {

    }

    /**
     * 通过商品id删除商品
     */
    public final void deleteGoodsByIds(String productIds) {
        // The service is created from the shared Retrofit instance; the subscriber runs on the
        // main thread.
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        CartApi cartService = retrofit.create(CartApi.class);
        cartService.deleteCarts(productIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShoppingCartDeleteSubscriber(this));

    }

    public final String getSelectedIds() {
        // Builds "12,34," from the chosen goods with invalid == 0, as updateTotals counts them. It
        // returns "" when nothing is chosen, and checkout relies on that.
        StringBuilder goodsIds = new StringBuilder();

        for (int i = 0; i < storeList.size(); i++) {
            StoreInfo storeInfo = storeList.get(i);
            List<GoodsInfo> goodsInfo = goodsMap.get(storeInfo.getId());

            if (goodsInfo != null) {
                for (int j = 0; j < goodsInfo.size(); j++) {
                    GoodsInfo good = goodsInfo.get(j);
                    if (good.isChoosed() && good.getInvalid() == 0) {
                        goodsIds.append(good.getProductId()).append(",");
                    }
                }
            }
        }
        return goodsIds.toString();
    }

    /**
     * 去结算
     */
    public final void checkout() {
        String goodsIds = getSelectedIds();

        // An empty id string means nothing valid is selected, so no settle request is sent.
        if (TextUtils.equals("", goodsIds)) {
            ToastUtil.showToast(context, "您还没有选择商品哦");
            return;
        }
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        CartApi cartService = retrofit.create(CartApi.class);
        Map<String, String> params = new HashMap<>();
        // The server receives the comma-joined list from getSelectedIds, trailing comma included,
        // under the key "buy".
        params.put("buy", goodsIds);
        cartService.settle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShoppingCartSettlementSubscriber(this));
    }

    /**
     * 购物车商品删除
     */
    public final void deleteGoods(GoodsInfo good) {
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        CartApi cartService = retrofit.create(CartApi.class);
        // Deletes one product by its product id. onAmountChange has already removed it from the
        // list before this call.
        cartService.deleteCart(good.getProductId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShoppingCartDeleteSubscriber(this));
    }

    /**
     * 修改购物车
     */
    public final void updateGoodsCount(GoodsInfo good) {
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        CartApi cartService = retrofit.create(CartApi.class);
        // Sends the item's product id, spec id and the count already held in the GoodsInfo, with
        // the count as a string.
        cartService.updateCartGoods(good.getProductId(), good.getSpecId(), String.valueOf(good.getCount()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartGoodsUpdateSubscriber(this));
    }
    // --------------------------------  接口回调 -------------------------------

    /**
     * 加载购物车详情
     */
    public final void loadCart() {
        // showCart appends to storeList and goodsMap rather than replacing them, so existing
        // groups stay unless clearCart runs first.
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        CartApi cartService = retrofit.create(CartApi.class);
        cartService.getCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CartLoadSubscriber(this));
    }

    /**
     * 停止刷新
     */
    public final void stopRefreshing() {
        // onRefreshComplete is called only while a pull-to-refresh is active.
        if (pullToRefreshView.isRefreshing()) {
            pullToRefreshView.onRefreshComplete();
        }
    }

    /**
     * 清空购物车数据
     */
    public final void clearCart() {
        // Unchecks the all-checkbox and redraws the list; the totals labels are left as they are.
        storeList.clear();
        goodsMap.clear();
        allCheckBox.setChecked(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * 处理购物车列表
     */
    public final void showCart(CartBaseBean cartBean) {
        List<CartStoreBean> cartStoreBeanList = cartBean.getCarts();
        List<CartStoreBean> inValidCartStoreBeanList = cartBean.getInvalids();
        // The empty view is shown only when both the valid and the invalid lists are null or
        // empty. One invalid item alone still shows the list.
        if ((cartStoreBeanList == null || cartStoreBeanList.size() == 0)
                && (inValidCartStoreBeanList == null || inValidCartStoreBeanList.size() == 0)) {
            showEmpty();
            return;
        }
        listView.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);

        if (cartStoreBeanList != null) {
            for (CartStoreBean cartStoreBean : cartStoreBeanList) {
                // Each store becomes one group keyed by store id. A repeated store id adds another
                // group but replaces the earlier goods list in goodsMap.
                StoreInfo data = new StoreInfo(cartStoreBean.getStore_id(), cartStoreBean.getStore_name(), cartStoreBean.getStore_web_url());
                storeList.add(data);
                List<GoodsInfo> goodsInfoList = new ArrayList<>();
                List<CartGoodsBean> cartGoodsList = cartStoreBean.getItems();
                if (cartGoodsList != null) {
                    for (CartGoodsBean goods : cartGoodsList) {
                        // Every item starts unchosen, so a fresh load shows nothing selected.
                        GoodsInfo goodsInfo = new GoodsInfo(goods.getGoods_id(), goods.getGoods_name(), false, goods.getSpecification(),
                                Double.valueOf(goods.getPrice()), goods.getQuantity(), goods.getGoods_image(), goods.getSpec_id(), goods.getProduct_id(), goods.getInvalid());
                        goodsInfoList.add(goodsInfo);
                    }
                }
                goodsMap.put(cartStoreBean.getStore_id(), goodsInfoList);
            }
        }
        // The invalid group is added after all valid stores, so it is always the last group.
        showInvalidGoods(inValidCartStoreBeanList);
        adapter.notifyDataSetChanged();
        // Expands every group, including the ones just added, since new groups start collapsed.
        for (int j = 0; j < adapter.getGroupCount(); j++) {
            listView.expandGroup(j);
        }
    }


    /**
     * 失效宝贝
     */
    public final void showInvalidGoods(List<CartStoreBean> inValidCartStoreBeanList) {
        // With no invalid items, no invalid group is added.
        if (inValidCartStoreBeanList == null || inValidCartStoreBeanList.size() == 0) return;

        List<GoodsInfo> goodsInfoList = new ArrayList<>();
        for (CartStoreBean cartStoreBean : inValidCartStoreBeanList) {
            List<CartGoodsBean> cartGoodsList = cartStoreBean.getItems();
            if (cartGoodsList != null) {
                for (CartGoodsBean goods : cartGoodsList) {
                    GoodsInfo goodsInfo = new GoodsInfo(goods.getGoods_id(), goods.getGoods_name(), false, goods.getSpecification(),
                            Double.valueOf(goods.getPrice()), goods.getQuantity(), goods.getGoods_image(), goods.getSpec_id(), goods.getProduct_id(), goods.getInvalid());
                    // Flag -1 marks the item as belonging to the invalid group.
                    goodsInfo.setFlag(-1);
                    goodsInfoList.add(goodsInfo);
                }
            }
        }

        // Items from all invalid stores go into one group. Its id "-100" is the goodsMap key, and
        // flag -1 makes isAllChecked skip it.
        StoreInfo inValidStore = new StoreInfo("-100", "失效宝贝");
        inValidStore.setFlag(-1);
        storeList.add(inValidStore);

        // The title carries the item count; three invalid items give "失效宝贝3件".
        inValidStore.setName("失效宝贝" + goodsInfoList.size() + "件");

        goodsMap.put("-100", goodsInfoList);
    }

    /**
     * greenrobot EventBus delivers events to this method name on the main thread. Only UPDATE_CART
     * triggers a reload; other actions are ignored.
     */
    public void onEventMainThread(EventBusData event) {
        if (event.getAction() == EventBusData.EventAction.UPDATE_CART) {
            // 更新购物车
            loadCart();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters after the base class has torn down the view, matching the register call in
        // onViewCreated.
        EventBus.getDefault().unregister(this);
    }

}
