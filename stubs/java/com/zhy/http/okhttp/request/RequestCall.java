// Stand-in for okhttputils' RequestCall (not served by any registry here): runs the request on
// OkHttp's threads, parses the answer there and reports to the callback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    public final Request request;
    /**
     * Always 0 in this stub; the library passes on the id set on the request builder.
     */
    public final int id = 0;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        // This is queued onto the main thread, while the library calls onBefore straight away on
        // the thread that calls execute.
        OkHttpUtils.mainHandler.post(() -> callback.onBefore(request, id));
        final Call call = OkHttpUtils.client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                OkHttpUtils.mainHandler.post(() -> callback.onError(c, e, id));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    OkHttpUtils.mainHandler.post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    OkHttpUtils.mainHandler.post(() -> callback.onError(c, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}
