/*
 * OkHttp interceptor that reads the token from the application instance on every request. A token
 * set or cleared at runtime therefore applies from the next call without rebuilding the client.
 */
package app.util;

import android.text.TextUtils;

import com.obnovio.jiantaotao.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录后给每个接口请求加上 Authorization: Bearer token
 */
public class RequestInterceptor implements Interceptor {
    public final RetrofitClient retrofitClient;

    public RequestInterceptor(RetrofitClient retrofitClient) {
        this.retrofitClient = retrofitClient;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = BaseApplication.getInstance().token;
        // A null or empty token leaves the request untouched.
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any Authorization value the request already carried.
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }
}
