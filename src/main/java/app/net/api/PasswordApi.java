package app.net.api;

import rx.Observable;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.FindPwdBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 密码相关
 */
public interface PasswordApi {

    /**
     * 发送短信验证码请求
     */
    @FormUrlEncoded
    @POST("default/sendCode.html")
    Observable<BaseBean> sendCode(@FieldMap Map<String, String> params);

    /**
     * 发送邮箱验证码请求
     */
    @FormUrlEncoded
    @POST("default/sendEmail.html")
    Observable<BaseBean> sendEmail(@FieldMap Map<String, String> params);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("find_password/reset.html")
    Observable<BaseBean> resetPassword(@FieldMap Map<String, String> params);


    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("find_password/index.html")
    Observable<BaseBean<FindPwdBean>> findPassword(@FieldMap Map<String, String> params);

}
