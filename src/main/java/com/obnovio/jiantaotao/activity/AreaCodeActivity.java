/*
 * Shows a list of area codes fetched from the server in a RecyclerView. loadData creates the empty
 * areaCodes list, and initView hands that same list to the adapter and then starts the network
 * request, whose result goes to AreaCodeSubscriber. The header views are filled in by
 * AreaCodeActivity_ViewBinding, and the back button ends the screen through onViewClicked.
 */
package com.obnovio.jiantaotao.activity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.base.BaseActivity;
import com.obnovio.jiantaotao.model.AreaCodeBean;
import com.obnovio.jiantaotao.model.EventBusData;

import app.net.api.RegisterApi;
import app.ui.callback.AreaCodeAdapter;
import app.ui.callback.AreaCodeItemClickListener;
import app.ui.callback.AreaCodeSubscriber;
import app.util.RetrofitClient;

import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public class AreaCodeActivity extends BaseActivity {

    public TextView tvHeadText;
    public RecyclerView rvAreaCode;

    /**
     * Passed to the adapter in initRecyclerView, so it must be non-null before initView runs.
     */
    public List<AreaCodeBean> areaCodes;
    public CommonAdapter adapter;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AreaCodeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_area_code);
    }

    @Override
    public void loadData() {
        areaCodes = new ArrayList<>();
    }

    @Override
    public void initView() {
        tvHeadText.setText("区号选择");
        // The list and adapter are set up before requestAreaCodes runs, so both exist by the time
        // the response is delivered.
        initRecyclerView();
        requestAreaCodes();
    }

    public final void initRecyclerView() {
        rvAreaCode.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AreaCodeAdapter(this, context, R.layout.area_code_item_layout, areaCodes);
        rvAreaCode.setAdapter(adapter);
        adapter.setOnItemClickListener(new AreaCodeItemClickListener(this));
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void handleEventBusData(EventBusData eventBusData) {

    }

    public void onViewClicked() {
        finish();
    }

    public final void requestAreaCodes() {
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        RegisterApi service = retrofit.create(RegisterApi.class);
        // The call runs on an IO thread and its result is delivered on the main thread, where
        // AreaCodeSubscriber receives it together with this activity.
        service.getAreaCodes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AreaCodeSubscriber(this));
    }

}
