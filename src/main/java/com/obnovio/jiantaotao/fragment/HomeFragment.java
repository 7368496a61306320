/*
 * Builds the home screen: an image carousel, a scrolling text banner, a five-column grid of ten
 * fixed shortcut entries and a two-column goods grid, all inside a pull-to-refresh scroll view.
 * The code needs initData to run before initViews, because the adapters and banners are given the
 * list objects that initData creates. initViews sets up the views, wires the listeners and starts
 * three network requests. Each request goes through a Retrofit HomeApi on the IO scheduler and is
 * delivered on the main thread to a subscriber built with this fragment. The public lists,
 * adapters and views are therefore state shared with those subscribers and listeners. Autoplay of
 * both banners follows onStart and onStop.
 */
package com.obnovio.jiantaotao.fragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.obnovio.jiantaotao.MainActivity;
import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.model.BannerBean;
import com.obnovio.jiantaotao.model.HomeGoodsBean;
import com.obnovio.jiantaotao.model.HomeTypeBean;
import com.obnovio.jiantaotao.model.TextBannerBean;
import com.obnovio.jiantaotao.view.commonview.SimpleToolbar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshNestedScrollView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import app.base.BaseFragment;
import app.home.listeners.ArticleListSubscriber;
import app.home.listeners.BannerSubscriber;
import app.home.listeners.HomeBannerClickListener;
import app.home.listeners.HomeGoodsAdapter;
import app.home.listeners.HomeGoodsItemClickListener;
import app.home.listeners.HomeGoodsSubscriber;
import app.home.listeners.HomeRefreshListener;
import app.home.listeners.HomeScrollListener;
import app.home.listeners.HomeTextBannerClickListener;
import app.home.listeners.HomeTypeAdapter;
import app.home.listeners.HomeTypeItemClickListener;
import app.net.api.HomeApi;
import app.shop.cart.ui.GridDividerDecoration;
import app.shop.cart.ui.TextBannerAdapter;
import app.util.DensityUtils;
import app.util.DisplayUtils;
import app.util.GlideImageLoader;
import app.util.LoginUtil;
import app.util.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import me.haowen.textbanner.TextBanner;

public class HomeFragment extends BaseFragment {
    /**
     * HomeFragment_ViewBinding sets these view fields and its unbind sets them back to null, so
     * they can be used only between bind and unbind.
     */
    public Banner imageBanner;
    public TextBanner textBanner;
    public RecyclerView rvType, rvGoods;
    public SimpleToolbar simpleToolbar;
    public PullToRefreshNestedScrollView pullToRefreshView;
    
    public RelativeLayout searchLayout;
    public ImageButton menuButton;
    public ImageView rightButton;
    
    /**
     * The carousel is given this same list object in initBanner, so the list has to exist before
     * initViews runs.
     */
    public List<String> bannerUrls;
    public List<TextBannerBean> textBannerList;
    public TextBannerAdapter textBannerAdapter;
    
    public List<HomeTypeBean> typeList;
    public CommonAdapter typeAdapter;
    
    public List<BannerBean> bannerList;
    
    /**
     * loadGoods sends whatever value this holds when it is called, and this class never changes
     * it.
     */
    public int page = 1;
    public List<HomeGoodsBean> goodsList;
    public CommonAdapter goodsAdapter;
    /**
     * Only assigned here, so checkLogin called before onActivityCreated would pass null to
     * LoginActivity.launch.
     */
    public MainActivity mainActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void initData() {
        bannerUrls = new ArrayList<>();
        textBannerList = new ArrayList<>();
        typeList = new ArrayList<>();
        goodsList = new ArrayList<>();
        bannerList = new ArrayList<>();

        // types and ids are parallel arrays, with entry i pairing the label types[i] with the icon
        // ids[i]. The loop runs types.length times, so ids must be at least as long; both hold 10.
        String[] types = {"商品分类", "用户中心", "我的订单",
                "优惠券", "促销商品", "我的钱包",
                "购物车", "店铺", "充值", "积分换购"};
        int[] ids = {R.drawable.ic_home_categories, R.drawable.ic_home_user_center,
                R.drawable.ic_home_order, R.drawable.ic_home_coupon,
                R.drawable.ic_home_promotional_goods, R.drawable.ic_home_wallet,
                R.drawable.ic_home_shopping_cart, R.drawable.ic_home_store,
                R.drawable.ic_home_recharge, R.drawable.ic_home_integral_exchange};

        for (int i = 0; i < types.length; i++) {
            HomeTypeBean homeTypeBean = new HomeTypeBean();
            homeTypeBean.setName(types[i]);
            homeTypeBean.setImgResource(ids[i]);
            typeList.add(homeTypeBean);
        }
    }

    @Override
    public void initViews(View v) {
        // PULL_FROM_START enables only the pull-down gesture at the top. Pulling up at the bottom
        // does not refresh.
        pullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        initToolbar();
        initBanner();
        initTextBanner();
        initRecyclerViews();
        initListeners();
        // The three requests run at the same time, so their replies can arrive in any order.
        loadBanner();
        loadGoods();
        loadTextBanner();
    }

    public final void initToolbar() {
        menuButton = simpleToolbar.getIvHeadMenu();
        rightButton = simpleToolbar.getIvHeadRight();
        menuButton.setVisibility(View.INVISIBLE);
        rightButton.setVisibility(View.INVISIBLE);
        searchLayout = simpleToolbar.getRlHomeSearch();
        searchLayout.setVisibility(View.VISIBLE);
        // Alpha 0 makes the toolbar fully transparent at first, so the carousel shows through
        // behind it.
        simpleToolbar.setBackgroundColor(Color.argb(0, 247, 247, 247));
    }

    public final void initBanner() {
        int bannerWidth = DisplayUtils.getScreenWidth(context);
        // Banner height follows a 1125 x 543 image ratio
        int bannerHeight = bannerWidth * 543 / 1125;
        // A 1080-pixel-wide screen gives 1080 * 543 / 1125 = 521. Only a negative product, from a
        // negative width or from int overflow once the width is above about 3.9 million, falls
        // back to 200dp. A width of 0 keeps a height of 0.
        if (bannerHeight < 0) {
            bannerHeight = DensityUtils.dp2px(context, 200.0F);
        }
        // The cast assumes the carousel's parent is a LinearLayout, and any other parent would
        // throw ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageBanner.getLayoutParams();
        linearParams.height = bannerHeight;
        imageBanner.setLayoutParams(linearParams);
        imageBanner.setImageLoader(new GlideImageLoader());
        imageBanner.setImages(bannerUrls);
        imageBanner.setBannerAnimation(Transformer.Default);
        imageBanner.isAutoPlay(true);
        imageBanner.setDelayTime(3000);
        imageBanner.setIndicatorGravity(6);
    }

    public final void initTextBanner() {
        textBannerAdapter = new TextBannerAdapter(context, textBannerList);
        textBanner.setAdapter(textBannerAdapter);
    }

    public final void initRecyclerViews() {
        initTypeList();
        initGoodsList();
    }

    public final void initTypeList() {
        // Five columns over the ten entries give two full rows.
        rvType.setLayoutManager(new GridLayoutManager(context, 5));
        // Nested scrolling is off so that both grids move with the outer scroll view instead of
        // scrolling on their own.
        rvType.setNestedScrollingEnabled(false);
        typeAdapter = new HomeTypeAdapter(this, context, R.layout.home_type_item_layout, typeList);
        rvType.setAdapter(typeAdapter);
    }

    public final void initGoodsList() {
        rvGoods.setLayoutManager(new GridLayoutManager(context, 2));
        rvGoods.setNestedScrollingEnabled(false);
        // The 6dp gap is turned into pixels, so the spacing scales with screen density.
        rvGoods.addItemDecoration(new GridDividerDecoration(context, DensityUtils.dp2px(context, 6.0F),
                0, true, false, ContextCompat.getColor(context, R.color.activity_main)));
        goodsAdapter = new HomeGoodsAdapter(this, context, R.layout.home_goods_item_layout, goodsList);
        rvGoods.setAdapter(goodsAdapter);
    }

    /**
     * This has to run after initTextBanner and initRecyclerViews, because it uses the three
     * adapters that they create. Called earlier, it would throw NullPointerException.
     */
    public final void initListeners() {
        int maxScroll = DensityUtils.dp2px(context, 200.0F);
        pullToRefreshView.getRefreshableView().setOnScrollChangeListener(new HomeScrollListener(this, maxScroll, 0));
        typeAdapter.setOnItemClickListener(new HomeTypeItemClickListener(this));
        goodsAdapter.setOnItemClickListener(new HomeGoodsItemClickListener(this));
        pullToRefreshView.setOnRefreshListener(new HomeRefreshListener(this));
        imageBanner.setOnBannerListener(new HomeBannerClickListener(this));
        textBannerAdapter.setOnItemClickListener(new HomeTextBannerClickListener(this));
    }

    /**
     * Returns true when the user is not logged in, after opening the login screen. A caller should
     * treat true as a reason to stop, and false means it can go on.
     */
    public final boolean checkLogin() {
        if (!LoginUtil.isLoggedIn()) {
            LoginActivity.launch(mainActivity, false);
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay starts while the fragment is visible. onStop halts it, so the banners do not
        // keep cycling while the screen is hidden.
        imageBanner.startAutoPlay();
        textBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        imageBanner.stopAutoPlay();
        textBanner.stopAutoPlay();
    }

    @Override
    public void loadData() {

    }

    public final void loadBanner() {
        // Each load creates a fresh HomeApi proxy from the Retrofit instance returned by
        // RetrofitClient.getInstance.
        HomeApi homeService = RetrofitClient.getInstance().getRetrofit().create(HomeApi.class);
        homeService.getBanners().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BannerSubscriber(this));
    }

    public final void loadTextBanner() {
        HomeApi homeService = RetrofitClient.getInstance().getRetrofit().create(HomeApi.class);
        homeService.getArticles().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ArticleListSubscriber(this));
    }

    public final void loadGoods() {
        HomeApi homeService = RetrofitClient.getInstance().getRetrofit().create(HomeApi.class);
        // page starts at 1, so the first request asks for the first page.
        homeService.getGoodsList(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeGoodsSubscriber(this));
    }

    /**
     * The menu id is matched but does nothing, and any other id, such as the right button, matches
     * no case and is ignored. The search id opens a fixed search page in the web view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_menu:
                break;
            case R.id.ll_search:
                CommonWebViewActivity.launch(context, "http://mobile.shop.example/search/form.html");
                break;
        }
    }
}
