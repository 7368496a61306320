package app.util;

import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpLogger implements HttpLoggingInterceptor.Logger {

    public OkHttpLogger(RetrofitClient outer) {
        this.outer = outer;
    }


    public final RetrofitClient outer;

    @Override
    public void log(String message) {
        outer.logLongMessage("tag", message);

    }
}
