/*
 * Wires MyFragment to its inflated layout. The constructor looks up each view by resource ID in
 * source, stores typed references into the fragment's fields, and attaches to each clickable view
 * its own click listener object, built from this binding and the fragment. A view is bound in one
 * of three ways: as a fragment field only, as a field plus a click listener, or as a listener
 * alone, with the view kept in one of this class's View fields. unbind is the single teardown
 * step: it may run only once, nulls the fragment's view fields, and detaches and drops every
 * listener, so the fragment no longer references the old layout.
 */
package com.obnovio.jiantaotao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;

import app.home.listeners.MyFragmentClickListener26;
import app.home.listeners.MyFragmentClickListenerQ;
import app.home.listeners.MyFragmentClickListener17;
import app.home.listeners.MyFragmentClickListener32;
import app.home.listeners.MyFragmentClickListener5;
import app.home.listeners.MyFragmentClickListener15;
import app.home.listeners.MyFragmentClickListener42;
import app.home.listeners.MyFragmentClickListener82;
import app.home.listeners.MyFragmentClickListener13;
import app.home.listeners.MyFragmentClickListener92;
import app.home.listeners.MyFragmentClickListener20;
import app.home.listeners.MyFragmentClickListener112;
import app.home.listeners.MyFragmentClickListener6;
import app.home.listeners.MyFragmentClickListener102;
import app.home.listeners.MyFragmentClickListenerV;
import app.home.listeners.MyFragmentClickListenerU;
import app.home.listeners.MyFragmentClickListenerT;
import app.home.listeners.MyFragmentClickListener62;
import app.home.listeners.MyFragmentClickListener1;
import app.home.listeners.MyFragmentClickListener12;
import app.home.listeners.MyFragmentClickListener2;
import app.home.listeners.MyFragmentClickListenerW;
import app.home.listeners.MyFragmentClickListener21;
import app.home.listeners.MyFragmentClickListenerR;
import app.home.listeners.MyFragmentClickListener4;
import app.home.listeners.MyFragmentClickListenerS;
import app.home.listeners.MyFragmentClickListenerX;
import app.home.listeners.MyFragmentClickListener23;
import app.home.listeners.MyFragmentClickListener18;
import app.home.listeners.MyFragmentClickListener14;
import app.home.listeners.MyFragmentClickListener16;
import app.home.listeners.MyFragmentClickListener28;
import app.home.listeners.MyFragmentClickListener25;
import app.home.listeners.MyFragmentClickListener132;
import app.home.listeners.MyFragmentClickListener9;
import app.home.listeners.MyFragmentClickListener22;
import app.home.listeners.MyFragmentClickListener10;
import app.home.listeners.MyFragmentClickListener110;
import app.home.listeners.MyFragmentClickListener3;
import app.home.listeners.MyFragmentClickListener11;
import app.home.listeners.MyFragmentClickListenerZ;
import app.home.listeners.MyFragmentClickListener24;
import app.home.listeners.MyFragmentClickListener72;
import app.home.listeners.MyFragmentClickListener27;
import app.home.listeners.MyFragmentClickListener122;
import app.home.listeners.MyFragmentClickListener52;
import app.home.listeners.MyFragmentClickListenerY;
import app.home.listeners.MyFragmentClickListener7;
import app.home.listeners.MyFragmentClickListener8;
import app.home.listeners.MyFragmentClickListener19;

/**
 * Implements ButterKnife's Unbinder; the instance is the handle through which unbind reaches the
 * views the constructor captured.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It is non-null from construction until unbind, and a null value here
     * is what marks the bindings as already cleared.
     */
    public MyFragment target;

    /**
     * Click-target views, one per listener attached in the constructor. They are held here because
     * most have no fragment field, and unbind needs the exact instances to remove their listeners.
     * Each is assigned once in the constructor and nulled in unbind.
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
     * Every lookup is required. If the layout lacks one of these IDs, construction stops at that
     * lookup with an exception whose message uses the description string. The views above it
     * already have their fields and listeners at that point, but no binding object is returned, so
     * unbind cannot be reached for that attempt.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // Scratch reference reused for every lookup; each found view is copied into its own field
        // before the next lookup overwrites it.
        View view;
        // Field-plus-listener pattern: findRequiredView fetches the plain View, castView checks
        // that it is an ImageView and assigns the fragment field, and the same instance is kept in
        // headPortraitView so its listener can be removed later. Example: if iv_head_portrait were
        // a TextView in the layout, castView would fail and report 'ivHeadPortrait'.
        view = Utils.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait' and method 'onViewClicked'");
        target.ivHeadPortrait = Utils.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
        headPortraitView = view;
        // Each listener is constructed with both this binding and the fragment. The numbered class
        // names do not follow the order of the views, so the pairing made at each
        // setOnClickListener call is the only record of which listener belongs to which view.
        view.setOnClickListener(new MyFragmentClickListener1(this, target));

        view = Utils.findRequiredView(source, R.id.tv_head_username, "field 'tvHeadUsername' and method 'onViewClicked'");
        target.tvHeadUsername = Utils.castView(view, R.id.tv_head_username, "field 'tvHeadUsername'", TextView.class);
        headUsernameView = view;
        view.setOnClickListener(new MyFragmentClickListener2(this, target));

        // Display-only views: findRequiredViewAsType does the lookup and the type check in one
        // call. No listener is attached, so this binding stores nothing for them, and unbind only
        // nulls their fragment fields.
        target.tvCollectAmount = Utils.findRequiredViewAsType(source, R.id.tv_collect_amount, "field 'tvCollectAmount'", TextView.class);
        target.tvAttentionAmount = Utils.findRequiredViewAsType(source, R.id.tv_attention_amount, "field 'tvAttentionAmount'", TextView.class);
        target.tvFootprintAmount = Utils.findRequiredViewAsType(source, R.id.tv_footprint_amount, "field 'tvFootprintAmount'", TextView.class);

        // The register and login entries follow the header pattern: typed fragment fields plus
        // listeners, with each instance also stored here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        registerView = view;
        view.setOnClickListener(new MyFragmentClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        loginView = view;
        view.setOnClickListener(new MyFragmentClickListener4(this, target));

        // Layout containers are bound as typed fields without listeners, like the counters above,
        // so unbind clears them on the fragment only.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
        target.llBuyer = Utils.findRequiredViewAsType(source, R.id.ll_buyer, "field 'llBuyer'", LinearLayout.class);
        target.llSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'llSeller'", LinearLayout.class);

        // Same find, cast, store and listen sequence as the header, applied to the store
        // application entry and the order-status row that follows it.
        view = Utils.findRequiredView(source, R.id.tv_apply_store, "field 'tvApplyStore' and method 'onViewClicked'");
        target.tvApplyStore = Utils.castView(view, R.id.tv_apply_store, "field 'tvApplyStore'", TextView.class);
        applyStoreView = view;
        view.setOnClickListener(new MyFragmentClickListener5(this, target));

        view = Utils.findRequiredView(source, R.id.tv_ending_payment, "field 'tvEndingPayment' and method 'onViewClicked'");
        target.tvEndingPayment = Utils.castView(view, R.id.tv_ending_payment, "field 'tvEndingPayment'", TextView.class);
        endingPaymentView = view;
        view.setOnClickListener(new MyFragmentClickListener6(this, target));

        view = Utils.findRequiredView(source, R.id.tv_wait_delivery, "field 'tvWaitDelivery' and method 'onViewClicked'");
        target.tvWaitDelivery = Utils.castView(view, R.id.tv_wait_delivery, "field 'tvWaitDelivery'", TextView.class);
        waitDeliveryView = view;
        view.setOnClickListener(new MyFragmentClickListener7(this, target));

        view = Utils.findRequiredView(source, R.id.tv_wait_receipt, "field 'tvWaitReceipt' and method 'onViewClicked'");
        target.tvWaitReceipt = Utils.castView(view, R.id.tv_wait_receipt, "field 'tvWaitReceipt'", TextView.class);
        waitReceiptView = view;
        view.setOnClickListener(new MyFragmentClickListener8(this, target));

        view = Utils.findRequiredView(source, R.id.tv_not_evaluation, "field 'tvNotEvaluation' and method 'onViewClicked'");
        target.tvNotEvaluation = Utils.castView(view, R.id.tv_not_evaluation, "field 'tvNotEvaluation'", TextView.class);
        notEvaluationView = view;
        view.setOnClickListener(new MyFragmentClickListener9(this, target));

        view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
        target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        refundView = view;
        view.setOnClickListener(new MyFragmentClickListener10(this, target));

        // Listener-only pattern from here to the end. The description names just the method, no
        // fragment field is assigned, and the view is not cast, so any View subclass with this ID
        // satisfies the lookup. The only reference to it lives in settingView.
        view = Utils.findRequiredView(source, R.id.iv_my_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new MyFragmentClickListener11(this, target));

        view = Utils.findRequiredView(source, R.id.iv_head_type, "method 'onViewClicked'");
        headTypeView = view;
        view.setOnClickListener(new MyFragmentClickListener12(this, target));

        view = Utils.findRequiredView(source, R.id.tv_head_check_in, "method 'onViewClicked'");
        checkInView = view;
        view.setOnClickListener(new MyFragmentClickListener13(this, target));

        view = Utils.findRequiredView(source, R.id.ll_my_collect, "method 'onViewClicked'");
        myCollectView = view;
        view.setOnClickListener(new MyFragmentClickListener14(this, target));

        view = Utils.findRequiredView(source, R.id.ll_attention_shop, "method 'onViewClicked'");
        attentionShopView = view;
        view.setOnClickListener(new MyFragmentClickListener15(this, target));

        view = Utils.findRequiredView(source, R.id.ll_my_footprint, "method 'onViewClicked'");
        myFootprintView = view;
        view.setOnClickListener(new MyFragmentClickListener16(this, target));

        // To add another clickable view, declare a View field above, assign it here next to its
        // listener, and clear it in unbind. Otherwise the listener stays attached to the view
        // after unbind.
        view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onViewClicked'");
        allOrderView = view;
        view.setOnClickListener(new MyFragmentClickListener17(this, target));

        view = Utils.findRequiredView(source, R.id.tv_my_balance, "method 'onViewClicked'");
        myBalanceView = view;
        view.setOnClickListener(new MyFragmentClickListener18(this, target));

        view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
        walletView = view;
        view.setOnClickListener(new MyFragmentClickListener19(this, target));

        view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked'");
        couponView = view;
        view.setOnClickListener(new MyFragmentClickListener20(this, target));

        view = Utils.findRequiredView(source, R.id.tv_integral, "method 'onViewClicked'");
        integralView = view;
        view.setOnClickListener(new MyFragmentClickListener21(this, target));

        view = Utils.findRequiredView(source, R.id.tv_online_kefu, "method 'onViewClicked'");
        onlineKefuView = view;
        view.setOnClickListener(new MyFragmentClickListener22(this, target));

        view = Utils.findRequiredView(source, R.id.tv_my_advisory, "method 'onViewClicked'");
        myAdvisoryView = view;
        view.setOnClickListener(new MyFragmentClickListener23(this, target));

        view = Utils.findRequiredView(source, R.id.tv_shipping_address, "method 'onViewClicked'");
        shippingAddressView = view;
        view.setOnClickListener(new MyFragmentClickListener24(this, target));

        view = Utils.findRequiredView(source, R.id.tv_my_report, "method 'onViewClicked'");
        myReportView = view;
        view.setOnClickListener(new MyFragmentClickListener25(this, target));

        view = Utils.findRequiredView(source, R.id.tv_account_binding, "method 'onViewClicked'");
        accountBindingView = view;
        view.setOnClickListener(new MyFragmentClickListener26(this, target));

        view = Utils.findRequiredView(source, R.id.tv_station_letter, "method 'onViewClicked'");
        stationLetterView = view;
        view.setOnClickListener(new MyFragmentClickListener27(this, target));

        view = Utils.findRequiredView(source, R.id.tv_my_refund, "method 'onViewClicked'");
        myRefundView = view;
        view.setOnClickListener(new MyFragmentClickListener28(this, target));

        // From here on, the listener class suffixes are no longer consecutive, but each view still
        // gets its own distinct listener class.
        view = Utils.findRequiredView(source, R.id.tv_apply_distributor, "method 'onViewClicked'");
        applyDistributorView = view;
        view.setOnClickListener(new MyFragmentClickListener32(this, target));

        view = Utils.findRequiredView(source, R.id.tv_buyer_center, "method 'onViewClicked'");
        buyerCenterView = view;
        view.setOnClickListener(new MyFragmentClickListener42(this, target));

        view = Utils.findRequiredView(source, R.id.tv_store_setting, "method 'onViewClicked'");
        storeSettingView = view;
        view.setOnClickListener(new MyFragmentClickListener52(this, target));

        view = Utils.findRequiredView(source, R.id.tv_goods_management, "method 'onViewClicked'");
        goodsManagementView = view;
        view.setOnClickListener(new MyFragmentClickListener62(this, target));

        view = Utils.findRequiredView(source, R.id.tv_shipping_template, "method 'onViewClicked'");
        shippingTemplateView = view;
        view.setOnClickListener(new MyFragmentClickListener72(this, target));

        view = Utils.findRequiredView(source, R.id.tv_cash_delivery, "method 'onViewClicked'");
        cashDeliveryView = view;
        view.setOnClickListener(new MyFragmentClickListener82(this, target));

        view = Utils.findRequiredView(source, R.id.tv_consulting_management, "method 'onViewClicked'");
        consultingManagementView = view;
        view.setOnClickListener(new MyFragmentClickListener92(this, target));

        view = Utils.findRequiredView(source, R.id.tv_evaluation_management, "method 'onViewClicked'");
        evaluationManagementView = view;
        view.setOnClickListener(new MyFragmentClickListener102(this, target));

        view = Utils.findRequiredView(source, R.id.tv_refund_management, "method 'onViewClicked'");
        refundManagementView = view;
        view.setOnClickListener(new MyFragmentClickListener110(this, target));

        view = Utils.findRequiredView(source, R.id.tv_coupon_management, "method 'onViewClicked'");
        couponManagementView = view;
        view.setOnClickListener(new MyFragmentClickListener112(this, target));

        view = Utils.findRequiredView(source, R.id.tv_store_map, "method 'onViewClicked'");
        storeMapView = view;
        view.setOnClickListener(new MyFragmentClickListener122(this, target));

        view = Utils.findRequiredView(source, R.id.tv_my_store, "method 'onViewClicked'");
        myStoreView = view;
        view.setOnClickListener(new MyFragmentClickListener132(this, target));

        // Letter-suffixed listener classes continue the same one-class-per-view scheme.
        view = Utils.findRequiredView(source, R.id.tv_all_application, "method 'onViewClicked'");
        allApplicationView = view;
        view.setOnClickListener(new MyFragmentClickListenerQ(this, target));

        view = Utils.findRequiredView(source, R.id.tv_limited_discount, "method 'onViewClicked'");
        limitedDiscountView = view;
        view.setOnClickListener(new MyFragmentClickListenerR(this, target));

        view = Utils.findRequiredView(source, R.id.tv_matching_package, "method 'onViewClicked'");
        matchingPackageView = view;
        view.setOnClickListener(new MyFragmentClickListenerS(this, target));

        view = Utils.findRequiredView(source, R.id.tv_full_shipping, "method 'onViewClicked'");
        fullShippingView = view;
        view.setOnClickListener(new MyFragmentClickListenerT(this, target));

        view = Utils.findRequiredView(source, R.id.tv_full_reduction, "method 'onViewClicked'");
        fullReductionView = view;
        view.setOnClickListener(new MyFragmentClickListenerU(this, target));

        view = Utils.findRequiredView(source, R.id.tv_full_gift, "method 'onViewClicked'");
        fullGiftView = view;
        view.setOnClickListener(new MyFragmentClickListenerV(this, target));

        view = Utils.findRequiredView(source, R.id.tv_increase_purchase, "method 'onViewClicked'");
        increasePurchaseView = view;
        view.setOnClickListener(new MyFragmentClickListenerW(this, target));

        view = Utils.findRequiredView(source, R.id.tv_mobile_exclusive, "method 'onViewClicked'");
        mobileExclusiveView = view;
        view.setOnClickListener(new MyFragmentClickListenerX(this, target));

        view = Utils.findRequiredView(source, R.id.tv_tertiary_distribution, "method 'onViewClicked'");
        tertiaryDistributionView = view;
        view.setOnClickListener(new MyFragmentClickListenerY(this, target));

        // Last lookup. Once it succeeds, every field and listener is in place and the binding is
        // ready for unbind.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new MyFragmentClickListenerZ(this, target));
    }

    @Override
    public void unbind() {
        // The fragment is read into a local because the field is cleared before teardown; the
        // local keeps it reachable for the nulling below.
        MyFragment target = this.target;
        // A second call finds target already null and throws, so unbind works only once and
        // callers must not call it twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent even if a later step throws.
        this.target = null;

        // Nulls every fragment field the constructor assigned, both display-only and
        // field-plus-listener views, so the fragment stops referencing the old view tree.
        target.ivHeadPortrait = null;
        target.tvHeadUsername = null;
        target.tvCollectAmount = null;
        target.tvAttentionAmount = null;
        target.tvFootprintAmount = null;
        target.tvRegister = null;
        target.tvLogin = null;
        target.rlTop = null;
        target.rlParent = null;
        target.llBuyer = null;
        target.llSeller = null;
        target.tvApplyStore = null;
        target.tvEndingPayment = null;
        target.tvWaitDelivery = null;
        target.tvWaitReceipt = null;
        target.tvNotEvaluation = null;
        target.tvRefund = null;

        // Each listener is detached before its stored reference is dropped. Nulling the field
        // alone would leave the listener, which was built from this binding and the fragment,
        // attached to the view.
        headPortraitView.setOnClickListener(null);
        headPortraitView = null;
        headUsernameView.setOnClickListener(null);
        headUsernameView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        applyStoreView.setOnClickListener(null);
        applyStoreView = null;
        endingPaymentView.setOnClickListener(null);
        endingPaymentView = null;
        waitDeliveryView.setOnClickListener(null);
        waitDeliveryView = null;
        waitReceiptView.setOnClickListener(null);
        waitReceiptView = null;
        notEvaluationView.setOnClickListener(null);
        notEvaluationView = null;
        refundView.setOnClickListener(null);
        refundView = null;
        // Listener-only views are cleared the same way; they have no fragment field, so this
        // binding's field is their only handle.
        settingView.setOnClickListener(null);
        settingView = null;
        headTypeView.setOnClickListener(null);
        headTypeView = null;
        checkInView.setOnClickListener(null);
        checkInView = null;
        myCollectView.setOnClickListener(null);
        myCollectView = null;
        attentionShopView.setOnClickListener(null);
        attentionShopView = null;
        myFootprintView.setOnClickListener(null);
        myFootprintView = null;
        allOrderView.setOnClickListener(null);
        allOrderView = null;
        myBalanceView.setOnClickListener(null);
        myBalanceView = null;
        walletView.setOnClickListener(null);
        walletView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        integralView.setOnClickListener(null);
        integralView = null;
        onlineKefuView.setOnClickListener(null);
        onlineKefuView = null;
        myAdvisoryView.setOnClickListener(null);
        myAdvisoryView = null;
        shippingAddressView.setOnClickListener(null);
        shippingAddressView = null;
        myReportView.setOnClickListener(null);
        myReportView = null;
        accountBindingView.setOnClickListener(null);
        accountBindingView = null;
        stationLetterView.setOnClickListener(null);
        stationLetterView = null;
        myRefundView.setOnClickListener(null);
        myRefundView = null;
        applyDistributorView.setOnClickListener(null);
        applyDistributorView = null;
        buyerCenterView.setOnClickListener(null);
        buyerCenterView = null;
        storeSettingView.setOnClickListener(null);
        storeSettingView = null;
        goodsManagementView.setOnClickListener(null);
        goodsManagementView = null;
        shippingTemplateView.setOnClickListener(null);
        shippingTemplateView = null;
        cashDeliveryView.setOnClickListener(null);
        cashDeliveryView = null;
        consultingManagementView.setOnClickListener(null);
        consultingManagementView = null;
        evaluationManagementView.setOnClickListener(null);
        evaluationManagementView = null;
        refundManagementView.setOnClickListener(null);
        refundManagementView = null;
        couponManagementView.setOnClickListener(null);
        couponManagementView = null;
        storeMapView.setOnClickListener(null);
        storeMapView = null;
        myStoreView.setOnClickListener(null);
        myStoreView = null;
        allApplicationView.setOnClickListener(null);
        allApplicationView = null;
        limitedDiscountView.setOnClickListener(null);
        limitedDiscountView = null;
        matchingPackageView.setOnClickListener(null);
        matchingPackageView = null;
        fullShippingView.setOnClickListener(null);
        fullShippingView = null;
        fullReductionView.setOnClickListener(null);
        fullReductionView = null;
        fullGiftView.setOnClickListener(null);
        fullGiftView = null;
        increasePurchaseView.setOnClickListener(null);
        increasePurchaseView = null;
        mobileExclusiveView.setOnClickListener(null);
        mobileExclusiveView = null;
        tertiaryDistributionView.setOnClickListener(null);
        tertiaryDistributionView = null;
        // Last pair; after this the binding holds neither views nor the fragment.
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
