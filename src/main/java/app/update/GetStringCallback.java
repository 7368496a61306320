/*
 * Relays the result of a GET issued by OkHttpUpdateService to XUpdate's Callback: the response
 * string on success or the exception on failure.
 */
package app.update;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class GetStringCallback extends StringCallback {
    public final OkHttpUpdateService service;
    public final IUpdateHttpService.Callback callBack;

    public GetStringCallback(OkHttpUpdateService service, IUpdateHttpService.Callback callBack) {
        this.service = service;
        this.callBack = callBack;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Network and HTTP failures reported by OkHttpUtils reach XUpdate here unchanged.
        callBack.onError(e);
    }

    @Override
    public void onResponse(String response, int id) {
        callBack.onSuccess(response);
    }
}
