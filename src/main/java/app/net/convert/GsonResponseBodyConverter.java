/*
 * Turns a response body into the requested type. It first reads the body as ErrorResponse and
 * throws ApiException when the code is not 200, so the caller's Observable fails instead of
 * emitting an error payload.
 */
package app.net.convert;

import com.obnovio.jiantaotao.model.ErrorResponse;
import com.google.gson.Gson;

import app.net.exception.ApiException;
import app.util.Logger;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 自定义Gson转换
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the text is kept here and each later parse reads this
        // copy.
        String json = value.string();

        // 先读取返回数据中的 code 字段（okhttp3.Response 的字段图在 JVM 上无法被 Gson 反射）
        ErrorResponse httpResult = gson.fromJson(json, ErrorResponse.class);
        Logger.d("tag", "-------httpResult code=" + httpResult.getCode());
        // Any other code fails the call; for example, a body with code 401 and msg "x" becomes
        // ApiException(401, "x").
        if (httpResult.getCode() != 200) {
            //抛出自定义异常
            ErrorResponse error = gson.fromJson(json, ErrorResponse.class);
            throw new ApiException(error.getCode(), error.getMsg());
        }

        return gson.fromJson(json, type);
    }
}
