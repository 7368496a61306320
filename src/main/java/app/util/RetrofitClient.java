/*
 * Builds one shared Retrofit instance with a lenient Gson converter, an RxJava call adapter and an
 * OkHttp client that logs full request and response bodies. The client's logger calls back into
 * logLongMessage, which splits long log text into pieces of bounded length.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import app.net.convert.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Volatile, so the double-checked lock in getInstance cannot hand another thread a partly
     * built instance.
     */
    public static volatile RetrofitClient instance;

    public Retrofit retrofit;

    /**
     * Longest piece passed to a single Logger.debug call; longer messages are split by
     * logLongMessage.
     */
    public int maxLogLength = 3999;
    public RetrofitClient() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new Retrofit.Builder()
                // the system property shop.api points the app at another server, e.g. the stand-in
                .baseUrl(System.getProperty("shop.api", "http://mobile.shop-api.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(buildHttpClient())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }


    public final OkHttpClient buildHttpClient() {

        HttpLoggingInterceptor.Level logLevel;
        // 请求的日志级别
        logLevel = HttpLoggingInterceptor.Level.BODY;
        // This interceptor is added before RequestInterceptor, which makes it outermost: it sees
        // each request before RequestInterceptor handles it and each response after.
        HttpLoggingInterceptor mOkHttpLoggingInterceptor = new HttpLoggingInterceptor(new OkHttpLogger(this));
        //根据日志级别，新建OkHttp的日志拦截器实例
        mOkHttpLoggingInterceptor.setLevel(logLevel);

        // 新建请求对象
        return new OkHttpClient.Builder()
                .addInterceptor(mOkHttpLoggingInterceptor)
                .addInterceptor(new RequestInterceptor(this))
                .build();
    }



    // 超长日志分段打印
    public void logLongMessage(String tag, String message) {
        // e.g. a 9000-character message logs 3999 characters with the prefix, then recurses on the
        // remaining 5001, which logs another 3999 and then the last 1002; a message of 3999
        // characters or fewer goes out whole without the prefix.
        if (message.length() > (maxLogLength)) {
            String head = message.substring(0, maxLogLength);
            Logger.debug(tag, "OkHttp====Message:" + head);
            if ((message.length() - maxLogLength) > maxLogLength) {
                String end = message.substring(maxLogLength, message.length());
                logLongMessage(tag, end);
            } else {
                String end = message.substring(maxLogLength, message.length());
                Logger.debug(tag, "OkHttp====Message:" + end);
            }
        } else {
            Logger.debug(tag, message);
        }
    }
}
