/*
 * Forwards each OkHttp log line to the RetrofitClient that built this logger, which logs it under
 * the tag "tag" and splits long lines into pieces.
 */
package app.util;

import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpLogger implements HttpLoggingInterceptor.Logger {

    public OkHttpLogger(RetrofitClient retrofitClient) {
        this.retrofitClient = retrofitClient;
    }


    public final RetrofitClient retrofitClient;

    @Override
    public void log(String message) {
        retrofitClient.logLongMessage("tag", message);

    }
}
