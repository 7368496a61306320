package app.net.api;

import rx.Observable;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.RongChatUserBean;
import com.obnovio.jiantaotao.model.RongUserBean;
import com.obnovio.jiantaotao.model.UserBaseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 账户相关
 */
public interface UserApi {

    /**
     * 获取用户信息
     */
    @POST("user/index.html")
    Observable<BaseBean<UserBaseBean>> getUserInfo();

    /**
     * 获取融云用户凭证
     */
    @FormUrlEncoded
    @POST("default/rongCloud.html")
    Observable<BaseBean<RongUserBean>> getRongToken(@FieldMap Map<String, String> params);

    /**
     * 获取融云用户信息
     */
    @FormUrlEncoded
    @POST("default/rongCloud.html")
    Observable<BaseBean<RongChatUserBean>> getRongChatUser(@FieldMap Map<String, String> params);

    /**
     * 注册推送
     */
    @FormUrlEncoded
    @POST("default/jPush.html")
    Observable<BaseBean> registerPush(@FieldMap Map<String, String> params);
}
