package app.net.api;

import rx.Observable;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.BuyerNotifyBaseBean;
import com.obnovio.jiantaotao.model.NotifyBaseBean;
import com.obnovio.jiantaotao.model.SellerNotifyBaseBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 消息相关
 */
public interface NotifyApi {

    /**
     * 获取消息通知
     */
    @GET("webim/notify.html")
    Observable<BaseBean<NotifyBaseBean>> getWebimNotify();

    /**
     * 获取买家消息
     */
    @GET("buyer_order/notify.html")
    Observable<BaseBean<BuyerNotifyBaseBean>> getBuyerNotify(@Query("offset") int offset);


    /**
     * 获取卖家消息
     */
    @GET("seller_order/notify.html")
    Observable<BaseBean<SellerNotifyBaseBean>> getSellerNotify();

}
