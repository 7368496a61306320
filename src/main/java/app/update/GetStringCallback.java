package app.update;

import okhttp3.Call;

public class GetStringCallback extends com.zhy.http.okhttp.callback.StringCallback {
    public final OkHttpUpdateService service;
    public final com.xuexiang.xupdate.proxy.IUpdateHttpService.Callback callBack;

    public GetStringCallback(OkHttpUpdateService service, com.xuexiang.xupdate.proxy.IUpdateHttpService.Callback callBack) {
        this.service = service;
        this.callBack = callBack;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        callBack.onError(e);
    }

    @Override
    public void onResponse(String response, int id) {
        callBack.onSuccess(response);
    }
}
