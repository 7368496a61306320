package com.obnovio.jiantaotao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;

import app.home.listeners.MyFragmentAccountBindingClickListener;
import app.home.listeners.MyFragmentAllApplicationClickListener;
import app.home.listeners.MyFragmentAllOrderClickListener;
import app.home.listeners.MyFragmentApplyDistributorClickListener;
import app.home.listeners.MyFragmentApplyStoreClickListener;
import app.home.listeners.MyFragmentAttentionShopClickListener;
import app.home.listeners.MyFragmentBuyerCenterClickListener;
import app.home.listeners.MyFragmentCashDeliveryClickListener;
import app.home.listeners.MyFragmentCheckInClickListener;
import app.home.listeners.MyFragmentConsultingManagementClickListener;
import app.home.listeners.MyFragmentCouponClickListener;
import app.home.listeners.MyFragmentCouponManagementClickListener;
import app.home.listeners.MyFragmentEndingPaymentClickListener;
import app.home.listeners.MyFragmentEvaluationManagementClickListener;
import app.home.listeners.MyFragmentFullGiftClickListener;
import app.home.listeners.MyFragmentFullReductionClickListener;
import app.home.listeners.MyFragmentFullShippingClickListener;
import app.home.listeners.MyFragmentGoodsManagementClickListener;
import app.home.listeners.MyFragmentHeadPortraitClickListener;
import app.home.listeners.MyFragmentHeadTypeClickListener;
import app.home.listeners.MyFragmentHeadUsernameClickListener;
import app.home.listeners.MyFragmentIncreasePurchaseClickListener;
import app.home.listeners.MyFragmentIntegralClickListener;
import app.home.listeners.MyFragmentLimitedDiscountClickListener;
import app.home.listeners.MyFragmentLoginClickListener;
import app.home.listeners.MyFragmentMatchingPackageClickListener;
import app.home.listeners.MyFragmentMobileExclusiveClickListener;
import app.home.listeners.MyFragmentMyAdvisoryClickListener;
import app.home.listeners.MyFragmentMyBalanceClickListener;
import app.home.listeners.MyFragmentMyCollectClickListener;
import app.home.listeners.MyFragmentMyFootprintClickListener;
import app.home.listeners.MyFragmentMyRefundClickListener;
import app.home.listeners.MyFragmentMyReportClickListener;
import app.home.listeners.MyFragmentMyStoreClickListener;
import app.home.listeners.MyFragmentNotEvaluationClickListener;
import app.home.listeners.MyFragmentOnlineKefuClickListener;
import app.home.listeners.MyFragmentRefundClickListener;
import app.home.listeners.MyFragmentRefundManagementClickListener;
import app.home.listeners.MyFragmentRegisterClickListener;
import app.home.listeners.MyFragmentSettingClickListener;
import app.home.listeners.MyFragmentShareClickListener;
import app.home.listeners.MyFragmentShippingAddressClickListener;
import app.home.listeners.MyFragmentShippingTemplateClickListener;
import app.home.listeners.MyFragmentStationLetterClickListener;
import app.home.listeners.MyFragmentStoreMapClickListener;
import app.home.listeners.MyFragmentStoreSettingClickListener;
import app.home.listeners.MyFragmentTertiaryDistributionClickListener;
import app.home.listeners.MyFragmentWaitDeliveryClickListener;
import app.home.listeners.MyFragmentWaitReceiptClickListener;
import app.home.listeners.MyFragmentWalletClickListener;

/**
 * Binds MyFragment's layout to its fields and attaches one click listener per clickable view.
 * Every lookup is required: if an id is missing from the inflated layout, or a view is not of the
 * expected class, the constructor throws and binding stops at that view.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. Every listener below is handed this same instance
     * along with the binding.
     */
    public MyFragment target;

    /**
     * One field for each view that received a click listener. Many of these views, such as
     * settings, check-in and the order and tool entries, have no field in the fragment, so these
     * are the only references to them that are kept.
     */
    public View headPortraitView;
    public View headUsernameView;
    public View registerView;
    public View loginView;
    public View applyStoreView;
    public View endingPaymentView;
    public View waitDeliveryView;
    public View waitReceiptView;
    public View notEvaluationView;
    public View refundView;
    public View settingView;
    public View headTypeView;
    public View checkInView;
    public View myCollectView;
    public View attentionShopView;
    public View myFootprintView;
    public View allOrderView;
    public View myBalanceView;
    public View walletView;
    public View couponView;
    public View integralView;
    public View onlineKefuView;
    public View myAdvisoryView;
    public View shippingAddressView;
    public View myReportView;
    public View accountBindingView;
    public View stationLetterView;
    public View myRefundView;
    public View applyDistributorView;
    public View buyerCenterView;
    public View storeSettingView;
    public View goodsManagementView;
    public View shippingTemplateView;
    public View cashDeliveryView;
    public View consultingManagementView;
    public View evaluationManagementView;
    public View refundManagementView;
    public View couponManagementView;
    public View storeMapView;
    public View myStoreView;
    public View allApplicationView;
    public View limitedDiscountView;
    public View matchingPackageView;
    public View fullShippingView;
    public View fullReductionView;
    public View fullGiftView;
    public View increasePurchaseView;
    public View mobileExclusiveView;
    public View tertiaryDistributionView;
    public View shareView;

    /**
     * source must be the root that contains every id below, because each lookup searches inside
     * it. Assignments run in order, so a failure partway leaves the earlier fragment fields set
     * and the later ones untouched.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // Reused for every clickable view. Each block reads it, stores it and sets its listener
        // before the next lookup overwrites it.
        View view;
        // The description string becomes part of the exception message when the id is missing,
        // naming the field and the handler that needed it. Keep it in step if the field or method
        // is renamed.
        view = Utils.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait' and method 'onViewClicked'");
        // castView checks the class against ImageView and throws on a mismatch. If the layout
        // changes the widget type, the field type must change with it.
        target.ivHeadPortrait = Utils.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
        headPortraitView = view;
        // Each clickable view gets its own listener class, built from the binding and the
        // fragment. Adding a clickable view therefore means adding a stored field above, a lookup
        // here and a matching listener class.
        view.setOnClickListener(new MyFragmentHeadPortraitClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_head_username, "field 'tvHeadUsername' and method 'onViewClicked'");
        target.tvHeadUsername = Utils.castView(view, R.id.tv_head_username, "field 'tvHeadUsername'", TextView.class);
        headUsernameView = view;
        view.setOnClickListener(new MyFragmentHeadUsernameClickListener(this, target));

        // These three counters only display values. They are bound to fragment fields but get no
        // listener.
        target.tvCollectAmount = Utils.findRequiredViewAsType(source, R.id.tv_collect_amount, "field 'tvCollectAmount'", TextView.class);
        target.tvAttentionAmount = Utils.findRequiredViewAsType(source, R.id.tv_attention_amount, "field 'tvAttentionAmount'", TextView.class);
        target.tvFootprintAmount = Utils.findRequiredViewAsType(source, R.id.tv_footprint_amount, "field 'tvFootprintAmount'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        registerView = view;
        view.setOnClickListener(new MyFragmentRegisterClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        loginView = view;
        view.setOnClickListener(new MyFragmentLoginClickListener(this, target));

        // Containers bound for the fragment's own use, with no click handling attached.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
        // llBuyer and llSeller are both required, so the layout has to contain both sections
        // whatever the fragment later shows or hides.
        target.llBuyer = Utils.findRequiredViewAsType(source, R.id.ll_buyer, "field 'llBuyer'", LinearLayout.class);
        target.llSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'llSeller'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_apply_store, "field 'tvApplyStore' and method 'onViewClicked'");
        target.tvApplyStore = Utils.castView(view, R.id.tv_apply_store, "field 'tvApplyStore'", TextView.class);
        applyStoreView = view;
        view.setOnClickListener(new MyFragmentApplyStoreClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_ending_payment, "field 'tvEndingPayment' and method 'onViewClicked'");
        target.tvEndingPayment = Utils.castView(view, R.id.tv_ending_payment, "field 'tvEndingPayment'", TextView.class);
        endingPaymentView = view;
        view.setOnClickListener(new MyFragmentEndingPaymentClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_wait_delivery, "field 'tvWaitDelivery' and method 'onViewClicked'");
        target.tvWaitDelivery = Utils.castView(view, R.id.tv_wait_delivery, "field 'tvWaitDelivery'", TextView.class);
        waitDeliveryView = view;
        view.setOnClickListener(new MyFragmentWaitDeliveryClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_wait_receipt, "field 'tvWaitReceipt' and method 'onViewClicked'");
        target.tvWaitReceipt = Utils.castView(view, R.id.tv_wait_receipt, "field 'tvWaitReceipt'", TextView.class);
        waitReceiptView = view;
        view.setOnClickListener(new MyFragmentWaitReceiptClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_not_evaluation, "field 'tvNotEvaluation' and method 'onViewClicked'");
        target.tvNotEvaluation = Utils.castView(view, R.id.tv_not_evaluation, "field 'tvNotEvaluation'", TextView.class);
        notEvaluationView = view;
        view.setOnClickListener(new MyFragmentNotEvaluationClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
        target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        refundView = view;
        view.setOnClickListener(new MyFragmentRefundClickListener(this, target));

        // From here on the views are bound for clicks only. The description names just the method,
        // no fragment field is assigned, and the class is never checked because findRequiredView
        // returns a plain View.
        view = Utils.findRequiredView(source, R.id.iv_my_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new MyFragmentSettingClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_head_type, "method 'onViewClicked'");
        headTypeView = view;
        view.setOnClickListener(new MyFragmentHeadTypeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_head_check_in, "method 'onViewClicked'");
        checkInView = view;
        view.setOnClickListener(new MyFragmentCheckInClickListener(this, target));

        // The collect, attention and footprint rows are clickable as whole containers. Their
        // counters were bound earlier without listeners.
        view = Utils.findRequiredView(source, R.id.ll_my_collect, "method 'onViewClicked'");
        myCollectView = view;
        view.setOnClickListener(new MyFragmentMyCollectClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ll_attention_shop, "method 'onViewClicked'");
        attentionShopView = view;
        view.setOnClickListener(new MyFragmentAttentionShopClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ll_my_footprint, "method 'onViewClicked'");
        myFootprintView = view;
        view.setOnClickListener(new MyFragmentMyFootprintClickListener(this, target));

        // The order, wallet, service and seller entries below all follow the same pattern. No step
        // depends on another, so their order only affects which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onViewClicked'");
        allOrderView = view;
        view.setOnClickListener(new MyFragmentAllOrderClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_my_balance, "method 'onViewClicked'");
        myBalanceView = view;
        view.setOnClickListener(new MyFragmentMyBalanceClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
        walletView = view;
        view.setOnClickListener(new MyFragmentWalletClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked'");
        couponView = view;
        view.setOnClickListener(new MyFragmentCouponClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_integral, "method 'onViewClicked'");
        integralView = view;
        view.setOnClickListener(new MyFragmentIntegralClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_online_kefu, "method 'onViewClicked'");
        onlineKefuView = view;
        view.setOnClickListener(new MyFragmentOnlineKefuClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_my_advisory, "method 'onViewClicked'");
        myAdvisoryView = view;
        view.setOnClickListener(new MyFragmentMyAdvisoryClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_shipping_address, "method 'onViewClicked'");
        shippingAddressView = view;
        view.setOnClickListener(new MyFragmentShippingAddressClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_my_report, "method 'onViewClicked'");
        myReportView = view;
        view.setOnClickListener(new MyFragmentMyReportClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_account_binding, "method 'onViewClicked'");
        accountBindingView = view;
        view.setOnClickListener(new MyFragmentAccountBindingClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_station_letter, "method 'onViewClicked'");
        stationLetterView = view;
        view.setOnClickListener(new MyFragmentStationLetterClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_my_refund, "method 'onViewClicked'");
        myRefundView = view;
        view.setOnClickListener(new MyFragmentMyRefundClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_apply_distributor, "method 'onViewClicked'");
        applyDistributorView = view;
        view.setOnClickListener(new MyFragmentApplyDistributorClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_buyer_center, "method 'onViewClicked'");
        buyerCenterView = view;
        view.setOnClickListener(new MyFragmentBuyerCenterClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_store_setting, "method 'onViewClicked'");
        storeSettingView = view;
        view.setOnClickListener(new MyFragmentStoreSettingClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_goods_management, "method 'onViewClicked'");
        goodsManagementView = view;
        view.setOnClickListener(new MyFragmentGoodsManagementClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_shipping_template, "method 'onViewClicked'");
        shippingTemplateView = view;
        view.setOnClickListener(new MyFragmentShippingTemplateClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_cash_delivery, "method 'onViewClicked'");
        cashDeliveryView = view;
        view.setOnClickListener(new MyFragmentCashDeliveryClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_consulting_management, "method 'onViewClicked'");
        consultingManagementView = view;
        view.setOnClickListener(new MyFragmentConsultingManagementClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_evaluation_management, "method 'onViewClicked'");
        evaluationManagementView = view;
        view.setOnClickListener(new MyFragmentEvaluationManagementClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_refund_management, "method 'onViewClicked'");
        refundManagementView = view;
        view.setOnClickListener(new MyFragmentRefundManagementClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_coupon_management, "method 'onViewClicked'");
        couponManagementView = view;
        view.setOnClickListener(new MyFragmentCouponManagementClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_store_map, "method 'onViewClicked'");
        storeMapView = view;
        view.setOnClickListener(new MyFragmentStoreMapClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_my_store, "method 'onViewClicked'");
        myStoreView = view;
        view.setOnClickListener(new MyFragmentMyStoreClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_all_application, "method 'onViewClicked'");
        allApplicationView = view;
        view.setOnClickListener(new MyFragmentAllApplicationClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_limited_discount, "method 'onViewClicked'");
        limitedDiscountView = view;
        view.setOnClickListener(new MyFragmentLimitedDiscountClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_matching_package, "method 'onViewClicked'");
        matchingPackageView = view;
        view.setOnClickListener(new MyFragmentMatchingPackageClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_full_shipping, "method 'onViewClicked'");
        fullShippingView = view;
        view.setOnClickListener(new MyFragmentFullShippingClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_full_reduction, "method 'onViewClicked'");
        fullReductionView = view;
        view.setOnClickListener(new MyFragmentFullReductionClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_full_gift, "method 'onViewClicked'");
        fullGiftView = view;
        view.setOnClickListener(new MyFragmentFullGiftClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_increase_purchase, "method 'onViewClicked'");
        increasePurchaseView = view;
        view.setOnClickListener(new MyFragmentIncreasePurchaseClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_mobile_exclusive, "method 'onViewClicked'");
        mobileExclusiveView = view;
        view.setOnClickListener(new MyFragmentMobileExclusiveClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_tertiary_distribution, "method 'onViewClicked'");
        tertiaryDistributionView = view;
        view.setOnClickListener(new MyFragmentTertiaryDistributionClickListener(this, target));

        // This is the last binding. Any id added to this sequence must exist in every layout this
        // binding is used with, or construction fails.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new MyFragmentShareClickListener(this, target));
    }

}
