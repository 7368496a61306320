/*
 * Runs the account screen, which shows a guest or a signed-in header, three counters, five
 * order-status badges and a buyer or seller panel, and sends each tap to a page or dialog. On
 * resume and on lazy load it checks LoginUtil: a signed-in user's info is fetched through Retrofit
 * on the io scheduler and handed on the main thread to UserInfoSubscriber, while a guest gets
 * applyLoginState(false, null). bindUserInfo fills the views, keeps the visitor in userInfo and
 * BaseApplication.userInfoBean, sets isSeller and role, and posts unread counts over EventBus. The
 * shared role, isSeller and userInfo then choose the panel, the order counts and the order pages
 * opened. initViews must run initBadges before any bindOrderStats call, because the badge fields
 * stay null until then.
 */
package com.obnovio.jiantaotao.fragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnovio.jiantaotao.BaseApplication;
import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.activity.RegisterActivity;
import com.obnovio.jiantaotao.model.EventBusData;
import com.obnovio.jiantaotao.model.OrderStatBean;
import com.obnovio.jiantaotao.model.UserBaseBean;
import com.obnovio.jiantaotao.model.UserInfoBean;

import app.base.BaseFragment;
import app.home.listeners.UserInfoSubscriber;
import app.net.api.UserApi;
import app.ui.dialog.CustomerServiceDialog;
import app.ui.dialog.ShareDialog;
import app.util.DensityUtils;
import app.util.LoginUtil;
import app.util.RetrofitClient;
import app.util.StatusBarUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import de.greenrobot.event.EventBus;

import androidx.core.content.ContextCompat;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import retrofit2.Retrofit;

/**
 * 我的
 */
public class MyFragment extends BaseFragment {

    /**
     * Header container; on API 19 and up initViews sets its height to 100dp plus the status bar
     * height.
     */
    @BindView(R.id.rl_parent)
    public RelativeLayout rlParent;
    /**
     * Inner header row; initViews pushes it below the status bar through its top margin.
     */
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;

    /**
     * Shown only once bindUserInfo has visitor data; hidden again by the guest branch of
     * applyLoginState.
     */
    @BindView(R.id.tv_head_username)
    public TextView tvHeadUsername;
    @BindView(R.id.iv_head_portrait)
    public ImageView ivHeadPortrait;
    /**
     * Visible only in the guest state, together with tvRegister.
     */
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.tv_register)
    public TextView tvRegister;

    /**
     * 用家数据
     */
    @BindView(R.id.tv_collect_amount)
    public TextView tvCollectAmount;
    @BindView(R.id.tv_attention_amount)
    public TextView tvAttentionAmount;
    @BindView(R.id.tv_footprint_amount)
    public TextView tvFootprintAmount;

    /**
     * The deliveryBadge is bound to this view and shows the accepted count.
     */
    @BindView(R.id.tv_wait_delivery)
    public TextView tvWaitDelivery;
    @BindView(R.id.tv_wait_receipt)
    public TextView tvWaitReceipt;
    @BindView(R.id.tv_not_evaluation)
    public TextView tvNotEvaluation;
    @BindView(R.id.tv_refund)
    public TextView tvRefund;
    /**
     * The pendingBadge is bound to this view and shows the pending count.
     */
    @BindView(R.id.tv_ending_payment)
    public TextView tvEndingPayment;

    /**
     * Buyer panel; applyLoginState, bindUserInfo and the two center switches keep exactly one of
     * llBuyer and llSeller visible.
     */
    @BindView(R.id.ll_buyer)
    public LinearLayout llBuyer;

    @BindView(R.id.ll_seller)
    public LinearLayout llSeller;

    /**
     * Order badges created by initBadges and filled by bindOrderStats; each stays null until
     * initBadges runs.
     */
    public Badge pendingBadge;
    public Badge deliveryBadge;
    public Badge receiptBadge;
    public Badge evaluationBadge;
    public Badge refundBadge;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData() {

    }

    /**
     * Runs once the bound views exist; it lays the header out under the status bar and then
     * creates the badges.
     */
    @Override
    public void initViews(View rootView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A result of zero or less from the util is replaced by a fallback of 80 pixels so
            // that the header still clears the bar.
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
            if (statusBarHeight <= 0) {
                statusBarHeight = 80;
            }
            //计算父控件的高度
            ViewGroup.LayoutParams layoutParams = rlParent.getLayoutParams();
            // Example: with dp2px(100) giving 300 pixels and a status bar height of 72, the
            // container becomes 372 pixels tall, while rlTop keeps its own height and starts at
            // 72.
            layoutParams.height = DensityUtils.dp2px(context, 100) + statusBarHeight;
            rlParent.setLayoutParams(layoutParams);

            //设置距离
            RelativeLayout.LayoutParams topLayoutP = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            topLayoutP.topMargin = statusBarHeight;
            rlTop.setLayoutParams(topLayoutP);
        }

        // Must follow view binding, and it must run before loadData or onResume can reach
        // bindOrderStats.
        initBadges();
    }

    /**
     * 异步加载，懒加载
     */
    @Override
    public void loadData() {
        // Lazy-load hook: nothing is fetched or reset while userVisible is false.
        if (userVisible) {
            if (LoginUtil.isLoggedIn()) {
                loadUserCenter();
            } else {
                applyLoginState(false, null);
            }
        }
    }

    /**
     * Unlike loadData, this checks no visibility flag, so every resume refreshes the screen from
     * the server or resets it to the guest state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LoginUtil.isLoggedIn()) {
            loadUserCenter();
        } else {
            applyLoginState(false, null);
        }

    }

    /**
     * Binds one QBadgeView to each order-status text view, all at the top-end corner with the same
     * text color and background; pending, delivery and refund use a horizontal offset of 12, while
     * receipt and evaluation use 10.
     */
    public final void initBadges() {
        pendingBadge = new QBadgeView(context).bindTarget(tvEndingPayment);
        pendingBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
        pendingBadge.setGravityOffset(12f, 0f, true);
        pendingBadge.setBadgeTextColor(ContextCompat.getColor(context, R.color.myFragmentItemColor));
        pendingBadge.setBadgeBackground(ContextCompat.getDrawable(context, R.drawable.shape_order_unread_message));

        deliveryBadge = new QBadgeView(context).bindTarget(tvWaitDelivery);
        deliveryBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
        deliveryBadge.setGravityOffset(12f, 0f, true);
        deliveryBadge.setBadgeTextColor(ContextCompat.getColor(context, R.color.myFragmentItemColor));
        deliveryBadge.setBadgeBackground(ContextCompat.getDrawable(context, R.drawable.shape_order_unread_message));

        receiptBadge = new QBadgeView(context).bindTarget(tvWaitReceipt);
        receiptBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
        receiptBadge.setGravityOffset(10f, 0f, true);
        receiptBadge.setBadgeTextColor(ContextCompat.getColor(context, R.color.myFragmentItemColor));
        receiptBadge.setBadgeBackground(ContextCompat.getDrawable(context, R.drawable.shape_order_unread_message));

        evaluationBadge = new QBadgeView(context).bindTarget(tvNotEvaluation);
        evaluationBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
        evaluationBadge.setGravityOffset(10f, 0f, true);
        evaluationBadge.setBadgeTextColor(ContextCompat.getColor(context, R.color.myFragmentItemColor));
        evaluationBadge.setBadgeBackground(ContextCompat.getDrawable(context, R.drawable.shape_order_unread_message));

        refundBadge = new QBadgeView(context).bindTarget(tvRefund);
        refundBadge.setBadgeGravity(Gravity.TOP | Gravity.END);
        refundBadge.setGravityOffset(12f, 0f, true);
        refundBadge.setBadgeTextColor(ContextCompat.getColor(context, R.color.myFragmentItemColor));
        refundBadge.setBadgeBackground(ContextCompat.getDrawable(context, R.drawable.shape_order_unread_message));
    }

    /**
     * 加载用户中心请求
     */
    public final void loadUserCenter() {
        // The Retrofit instance comes from the shared RetrofitClient, and a new UserApi proxy is
        // created on every call.
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        Retrofit retrofit = retrofitClient.getRetrofit();
        UserApi userCenterService = retrofit.create(UserApi.class);

        // The request runs on the io scheduler and its result comes back on the main thread, so
        // the subscriber may touch views; the subscriber receives this fragment.
        userCenterService.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoSubscriber(this));
    }

    /**
     * false resets the screen to the guest state and ignores userBaseBean; true hands off to
     * bindUserInfo, which leaves every view unchanged when the bean or its visitor is null.
     */
    public final void applyLoginState(boolean loginState, UserBaseBean userBaseBean) {
        if (!loginState) {
            // With userInfo null, the store page and the stat refresh in the center switches do
            // nothing.
            userInfo = null;
            tvHeadUsername.setVisibility(View.GONE);
            tvRegister.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.VISIBLE);

            llBuyer.setVisibility(View.VISIBLE);
            llSeller.setVisibility(View.GONE);

            // Guests show zero for collected goods, followed stores and footprints.
            int userCollectGoods = 0;
            int userCollectStore = 0;
            int userMark = 0;
            tvApplyStore.setText("申请开店");
            // Resetting isSeller and role means a later sign-in by a store owner starts again on
            // the seller panel.
            isSeller = false;
            role = Role.BUYER;

            tvCollectAmount.setText(String.valueOf(userCollectGoods));
            tvAttentionAmount.setText(String.valueOf(userCollectStore));
            tvFootprintAmount.setText(String.valueOf(userMark));

            ivHeadPortrait.setImageResource(R.drawable.ic_default_portrait);

            // A null stat sets all five badges to zero.
            bindOrderStats(null);
            //未登录状态下，没有相关消息
            EventBus.getDefault().post(new EventBusData(EventBusData.EventAction.UPDATE_NOTIFY_UNREAD, 0, 0));
        } else {
            bindUserInfo(userBaseBean);
        }
    }

    /**
     * 填充数据
     */
    public UserInfoBean userInfo;
    /**
     * Does nothing unless both the bean and its visitor are present; otherwise it fills the
     * header, the counters, the avatar, the panel and the badges, then posts the unread counts.
     */
    public final void bindUserInfo(UserBaseBean userBaseBean) {
        if (userBaseBean != null && userBaseBean.getVisitor() != null) {
            tvHeadUsername.setVisibility(View.VISIBLE);
            tvRegister.setVisibility(View.GONE);
            tvLogin.setVisibility(View.GONE);

            userInfo = userBaseBean.getVisitor();
            // Also stored globally, where showShareDialog reads it to decide whether the store
            // share entry is shown.
            BaseApplication.userInfoBean=userInfo;
            tvHeadUsername.setText(userInfo.getUsername());
            tvCollectAmount.setText(String.valueOf(userInfo.getCount_collect_goods()));
            tvAttentionAmount.setText(String.valueOf(userInfo.getCount_collect_store()));
            tvFootprintAmount.setText(String.valueOf(userInfo.getCount_footmark()));

            //用户头像
            RequestOptions requestOptions = RequestOptions
                    .bitmapTransform(new CircleCrop());

            // The placeholder and error drawable are set as defaults on this request manager, and
            // the circle crop is applied to this one load only.
            RequestManager requestManager = Glide.with(context);
            requestManager.applyDefaultRequestOptions(new RequestOptions()
                    .placeholder(R.drawable.ic_default_portrait)
                    .error(R.drawable.ic_default_portrait));
            requestManager.load(userInfo.getPortrait())
                    .apply(requestOptions)
                    .into(ivHeadPortrait);

            // A store_id of 0 means the user has no store. Any other value marks the user as a
            // seller; one newly seen as a seller starts on the seller panel, and later reloads keep
            // the panel the user chose.
            int sellerId = userInfo.getStore_id();
            if (sellerId == 0) {
                //没有卖家身份
                llBuyer.setVisibility(View.VISIBLE);
                llSeller.setVisibility(View.GONE);
                tvApplyStore.setText("申请开店");
                isSeller = false;
                // This branch leaves role as it stands and always shows the buyer panel with buyer
                // counts.
                bindOrderStats(userInfo.getBuyer_stat());
            } else {
                //是卖家身份
                if (!isSeller) {
                    // Trace: on the first load with a nonzero store_id, isSeller is false, so role
                    // becomes SELLER and the seller panel shows seller counts; after a tap on
                    // buyer center sets role to BUYER, the next load finds isSeller true and keeps
                    // the buyer panel.
                    role = Role.SELLER;
                }
                tvApplyStore.setText("卖家中心");
                isSeller = true;
                if (role == Role.BUYER) {
                    llBuyer.setVisibility(View.VISIBLE);
                    llSeller.setVisibility(View.GONE);
                    bindOrderStats(userInfo.getBuyer_stat());
                } else {
                    llBuyer.setVisibility(View.GONE);
                    llSeller.setVisibility(View.VISIBLE);
                    bindOrderStats(userInfo.getSeller_stat());
                }
            }

            // The cart count is the number of kinds in carts_top, or 0 when carts_top is absent.
            UserBaseBean.CartsNumBean carts_top = userBaseBean.getCarts_top();
            int cartNum = 0;
            if (carts_top != null) {
                cartNum = carts_top.getKinds();
            }
            int messageNum = userBaseBean.getWebimnotifycount();
            // Posts the web IM notify count and the cart kind count for listeners elsewhere to
            // show as unread numbers.
            EventBus.getDefault().post(new EventBusData(EventBusData.EventAction.UPDATE_NOTIFY_UNREAD, messageNum, cartNum));
        }
    }

    /**
     * 订单数量设置
     * @param stat 订单数量
     */
    public final void bindOrderStats(OrderStatBean stat) {
        // Each count is parsed from a string with Integer.valueOf, in the order pending, accepted,
        // shipped, finished, refund. When a parse throws, the exception is caught and printed:
        // badges set before it keep their new numbers and the rest keep their old ones. Example:
        // pending "3" and accepted "x" leave pending at 3, and the other four stay unchanged.
        if (stat != null) {
            try {
                pendingBadge.setBadgeNumber(Integer.valueOf(stat.getPending()));
                deliveryBadge.setBadgeNumber(Integer.valueOf(stat.getAccepted()));
                receiptBadge.setBadgeNumber(Integer.valueOf(stat.getShipped()));
                evaluationBadge.setBadgeNumber(Integer.valueOf(stat.getFinished()));
                refundBadge.setBadgeNumber(Integer.valueOf(stat.getRefund()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            pendingBadge.setBadgeNumber(0);
            deliveryBadge.setBadgeNumber(0);
            receiptBadge.setBadgeNumber(0);
            evaluationBadge.setBadgeNumber(0);
            refundBadge.setBadgeNumber(0);
        }
    }

    /**
     * 判断是否登录登录失败直接跳转到登录页面并且拦截点击事件
     */
    public final boolean requireLogin(int viewId) {
        // Returns true when the click must be swallowed. A signed-in user is never blocked. A
        // guest may still use login, register, share and online service; any other id opens the
        // login screen and returns true.
        boolean flag = true;
        if (LoginUtil.isLoggedIn()) {
            flag = false;
        } else {
            switch (viewId) {
                case R.id.tv_login:
                case R.id.tv_register:
                case R.id.tv_share:
                case R.id.tv_online_kefu:
                    flag = false;
                    break;

                default:
                    LoginActivity.launch(activity, false);
                    break;
            }
        }

        return flag;
    }


    /**
     * ButterKnife sends a tap on any of the listed ids here; ids outside the switch pass the login
     * gate and then do nothing.
     */
    @OnClick({R.id.tv_share, R.id.tv_online_kefu, R.id.iv_my_setting, R.id.tv_register, R.id.tv_login, R.id.tv_head_username, R.id.iv_head_portrait,

//            用户
            R.id.ll_my_collect, R.id.ll_attention_shop, R.id.ll_my_footprint, R.id.tv_coupon,
//            用户-我的订单
            R.id.tv_all_order, R.id.tv_wait_delivery, R.id.tv_wait_receipt, R.id.tv_not_evaluation, R.id.tv_refund, R.id.tv_ending_payment,
//            用户-我的资产
            R.id.tv_wallet, R.id.tv_integral,
//            用户-交易中心
            R.id.tv_my_refund, R.id.tv_station_letter, R.id.tv_my_advisory, R.id.tv_evaluation_management, R.id.tv_consulting_management, R.id.tv_shipping_address, R.id.tv_account_binding, R.id.tv_all_application,
//            用户-物流工具
            R.id.tv_store_map, R.id.tv_cash_delivery,
//            用户-我的报表
            R.id.tv_my_report, R.id.tv_my_balance,
//            用户-我的分销
            R.id.tv_my_store, R.id.tv_apply_distributor,
//            卖家
            R.id.tv_apply_store, R.id.tv_buyer_center,
//            卖家-交易管理
            R.id.tv_refund_management,
//            卖家-店铺管理
            R.id.tv_store_setting, R.id.tv_goods_management, R.id.tv_coupon_management, R.id.tv_shipping_template,
//            卖家-营销管理
            R.id.tv_full_reduction, R.id.tv_full_gift, R.id.tv_full_shipping, R.id.tv_limited_discount, R.id.tv_matching_package, R.id.tv_increase_purchase, R.id.tv_mobile_exclusive,
//            卖家-我的分销
            R.id.tv_tertiary_distribution})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // 需要登录的点击事件
        if (requireLogin(viewId)) {
            return;
        }

        switch (viewId) {
            // Settings, the username and the avatar all open the same settings page.
            case R.id.iv_my_setting:
            case R.id.tv_head_username:
            case R.id.iv_head_portrait:
                //设置页面
                CommonWebViewActivity.launch(context, "http://shop.example/user/setting.html");
                break;

            case R.id.ll_my_collect:
                CommonWebViewActivity.launch(context, "http://shop.example/my_favorite/index.html");
                break;

            case R.id.ll_attention_shop:
                CommonWebViewActivity.launch(context, "http://shop.example/my_favorite/index.html?type=store");
                break;

            case R.id.ll_my_footprint:
                CommonWebViewActivity.launch(context, "http://shop.example/my_footmark/index.html");
                break;

            // The store page is built from the user id, and the tap does nothing while userInfo is
            // null.
            case R.id.tv_my_store:
                if (userInfo != null) {
                    CommonWebViewActivity.launch(context, "http://shop.example/store/index.html?id=" + userInfo.getUserid());
                }
                break;

            case R.id.tv_my_advisory:
                CommonWebViewActivity.launch(context, "http://shop.example/my_question/index.html");
                break;

            case R.id.tv_store_setting:
                CommonWebViewActivity.launch(context, "http://shop.example/my_store/index.html");
                break;

            // The balance report and the wallet open the same deposit page.
            case R.id.tv_my_balance:
            case R.id.tv_wallet:
                //余额
                CommonWebViewActivity.launch(context, "http://shop.example/deposit/index.html");
                break;

            case R.id.tv_tertiary_distribution:
                //分销商
                CommonWebViewActivity.launch(context, "http://shop.example/distribute/index.html");
                break;

            case R.id.tv_apply_distributor:
                //申请成为分销商
                CommonWebViewActivity.launch(context, "http://shop.example/distribute/apply.html");
                break;

            case R.id.tv_integral:
                CommonWebViewActivity.launch(context, "http://shop.example/my_integral/index.html");
                break;

            case R.id.tv_coupon:
                CommonWebViewActivity.launch(context, "http://shop.example/my_coupon/index.html");
                break;

            case R.id.tv_coupon_management:
                //优惠券管理(卖家)
                CommonWebViewActivity.launch(context, "http://shop.example/seller_coupon/index.html");
                break;

            // Allowed for guests by requireLogin, as is share.
            case R.id.tv_online_kefu:
                //在线客服
                showServiceDialog();
                break;

            // Share dialog; store sharing depends on the globally stored user info.
            case R.id.tv_share:
                //分享
                showShareDialog();
                break;

            case R.id.tv_my_report:
                //我的报表
                CommonWebViewActivity.launch(context, "http://shop.example/my_report/index.html");
                break;

            case R.id.tv_shipping_template:
                //配送模板
                CommonWebViewActivity.launch(context, "http://shop.example/my_delivery/index.html");
                break;

            case R.id.tv_goods_management:
                //商品管理
                CommonWebViewActivity.launch(context, "http://shop.example/my_goods/index.html");
                break;

            case R.id.tv_full_reduction:
                //满减
                CommonWebViewActivity.launch(context, "http://shop.example/seller_fullprefer/index.html");
                break;

            case R.id.tv_full_gift:
                //满赠
                CommonWebViewActivity.launch(context, "http://shop.example/seller_fullgift/index.html");
                break;

            case R.id.tv_full_shipping:
                //满包邮
                CommonWebViewActivity.launch(context, "http://shop.example/seller_fullfree/index.html");
                break;

            case R.id.tv_limited_discount:
                //限时折扣
                CommonWebViewActivity.launch(context, "http://shop.example/seller_limitbuy/index.html");
                break;

            case R.id.tv_matching_package:
                //搭配套餐
                CommonWebViewActivity.launch(context, "http://shop.example/seller_meal/index.html");
                break;

            case R.id.tv_increase_purchase:
                //加价购
                CommonWebViewActivity.launch(context, "http://shop.example/seller_growbuy/index.html");
                break;

            case R.id.tv_mobile_exclusive:
                //手机专享活动
                CommonWebViewActivity.launch(context, "http://shop.example/seller_exclusive/index.html");
                break;

            case R.id.tv_consulting_management:
                //咨询管理
                CommonWebViewActivity.launch(context, "http://shop.example/my_qa/index.html");
                break;

            case R.id.tv_evaluation_management:
                //评价管理
                CommonWebViewActivity.launch(context, "http://shop.example/my_comment/index.html");
                break;

            case R.id.tv_my_refund:
                //退款/退货
                CommonWebViewActivity.launch(context, "http://shop.example/refund/index.html");
                break;

            case R.id.tv_refund_management:
                //退款单管理
                CommonWebViewActivity.launch(context, "http://shop.example/refund/receive.html");
                break;

            case R.id.tv_all_application:
                //全部应用
                CommonWebViewActivity.launch(context, "http://shop.example/appmarket/index.html");
                break;

            case R.id.tv_station_letter:
                //站内短信
                CommonWebViewActivity.launch(context, "http://shop.example/my_message/index.html");
                break;

            case R.id.tv_store_map:
                //店铺地图
                CommonWebViewActivity.launch(context, "http://shop.example/my_store/map.html");
                break;

            case R.id.tv_account_binding:
                //帐号绑定
                CommonWebViewActivity.launch(context, "http://shop.example/connect/index.html");
                break;

            case R.id.tv_cash_delivery:
                //货到付款
                CommonWebViewActivity.launch(context, "http://shop.example/my_delivery/cashdelivery.html");
                break;

            case R.id.tv_shipping_address:
                //收货地址
                CommonWebViewActivity.launch(context, "http://shop.example/my_address/index.html");
                break;

            // For an existing seller this switches to the seller panel in place and loads seller
            // counts when user info is present; anyone else gets the store application page.
            case R.id.tv_apply_store:
                if (isSeller) {
                    //切换卖家中心
                    role = Role.SELLER;
                    llBuyer.setVisibility(View.GONE);
                    llSeller.setVisibility(View.VISIBLE);
                    if(userInfo!=null){
                        bindOrderStats(userInfo.getSeller_stat());
                    }
                } else {
                    CommonWebViewActivity.launch(context, "http://shop.example/apply/index.html");
                }
                break;

            // Switches back to the buyer panel; the buyer counts are bound only when user info is
            // present, but the role and panel change either way.
            case R.id.tv_buyer_center:
                if(userInfo!=null){
                    bindOrderStats(userInfo.getBuyer_stat());
                }
                //切换买家中心
                role = Role.BUYER;
                llBuyer.setVisibility(View.VISIBLE);
                llSeller.setVisibility(View.GONE);
                break;

            // Each order entry chooses the buyer or the seller order page by role, the same field
            // that decides which panel is visible.
            case R.id.tv_all_order:
                //全部订单
                if (role == Role.BUYER) {
                    CommonWebViewActivity.launch(context, "http://shop.example/buyer_order/index.html");
                } else {
                    CommonWebViewActivity.launch(context, "http://shop.example/seller_order/index.html");
                }
                break;

            // Opens the accepted filter, matching deliveryBadge, which shows the accepted count.
            case R.id.tv_wait_delivery:
                //待发货
                if (role == Role.BUYER) {
                    CommonWebViewActivity.launch(context, "http://shop.example/buyer_order/index.html?type=accepted");
                } else {
                    CommonWebViewActivity.launch(context, "http://shop.example/seller_order/index.html?type=accepted");
                }
                break;

            // Opens the shipped filter, matching receiptBadge, which shows the shipped count.
            case R.id.tv_wait_receipt:
                //待收货
                if (role == Role.BUYER) {
                    CommonWebViewActivity.launch(context, "http://shop.example/buyer_order/index.html?type=shipped");
                } else {
                    CommonWebViewActivity.launch(context, "http://shop.example/seller_order/index.html?type=shipped");
                }
                break;

            // Opens finished orders with an evaluation status of 0, while evaluationBadge shows
            // the whole finished count.
            case R.id.tv_not_evaluation:
                //待评价
                if (role == Role.BUYER) {
                    CommonWebViewActivity.launch(context, "http://shop.example/buyer_order/index.html?type=finished&evaluation_status=0");
                } else {
                    CommonWebViewActivity.launch(context, "http://shop.example/seller_order/index.html?type=finished&evaluation_status=0");
                }
                break;

            // Buyers open their refund list and sellers the refund management list, the same pages
            // as tv_my_refund and tv_refund_management.
            case R.id.tv_refund:
                //退款单
                if (role == Role.BUYER) {
                    //买家(退款/退货)
                    CommonWebViewActivity.launch(context, "http://shop.example/refund/index.html");
                } else {
                    //卖家(退款单管理)
                    CommonWebViewActivity.launch(context, "http://shop.example/refund/receive.html");
                }
                break;

            // Opens the pending filter, matching pendingBadge on this view.
            case R.id.tv_ending_payment:
                //尾款支付
                if (role == Role.BUYER) {
                    CommonWebViewActivity.launch(context, "http://shop.example/buyer_order/index.html?type=pending");
                } else {
                    CommonWebViewActivity.launch(context, "http://shop.example/seller_order/index.html?type=pending");
                }
                break;

            case R.id.tv_register:
                //注册
                RegisterActivity.launch(context,"");
                break;

            case R.id.tv_login:
                //登录
                LoginActivity.launch(activity, false);
                break;
        }
    }

    /**
     * Reads BaseApplication.userInfoBean instead of the userInfo field; the store entry is made
     * visible only when that bean exists and has a nonzero store_id, and otherwise the dialog
     * keeps its default.
     */
    public final void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog(context);

        UserInfoBean userInfoBean = BaseApplication.userInfoBean;
        if (userInfoBean != null) {
            int storeId = userInfoBean.getStore_id();
            if (storeId != 0) {
                //是卖家
                shareDialog.setStoreVisible(true);
            }
        }

        shareDialog.show();
    }

    public final void showServiceDialog() {
        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(context);
        customerServiceDialog.show();
    }

    /**
     * 用户身份
     */
    private enum Role {
        /**
         * Chooses which panel is shown and which order pages the order entries open.
         */
        BUYER, SELLER
    }

    /**
     * Starts as BUYER. bindUserInfo sets it to SELLER the first time a store owner is seen, the
     * two center entries switch it, and the guest reset returns it to BUYER.
     */
    public Role role = Role.BUYER;
    /**
     * True once the loaded user has a nonzero store_id; while it is true, reloads keep the role
     * the user picked instead of forcing SELLER.
     */
    public boolean isSeller;
    /**
     * Reads "申请开店" for users without a store and "卖家中心" for sellers; its tap either applies for a
     * store or switches to the seller panel.
     */
    @BindView(R.id.tv_apply_store)
    public TextView tvApplyStore;
}
