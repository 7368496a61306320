package app.net.api;

import rx.Observable;
import com.obnovio.jiantaotao.model.AreaCodeBean;
import com.obnovio.jiantaotao.model.BaseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 注册请求
 */
public interface RegisterApi {

    /**
     * 获取区号
     */
    @GET("default/areacode.html")
    Observable<BaseBean<List<AreaCodeBean>>> getAreaCodes();

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("default/sendCode.html")
    Observable<BaseBean> sendRegisterCode(@FieldMap Map<String, String> params);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("register.html")
    Observable<BaseBean> register(@FieldMap Map<String, String> params);


}
