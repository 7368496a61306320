/*
 * Declares the login call, a form-encoded POST to login.html that sends the caller's map as fields
 * and answers with BaseBean<LoginBean>.
 */
package app.net.api;

import rx.Observable;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.LoginBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 登录请求
 */
public interface LoginApi {

    @FormUrlEncoded
    @POST("login.html")
    Observable<BaseBean<LoginBean>> login(@FieldMap Map<String, String> params);
}
