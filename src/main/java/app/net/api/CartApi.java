package app.net.api;

import rx.Observable;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.CartDataBean;
import com.obnovio.jiantaotao.model.CartGoodsUpdateBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 购物车请求
 */
public interface CartApi {

    /**
     * 获取购物车数据
     */
    @POST("cart/apiindex.html")
    Observable<BaseBean<CartDataBean>> getCart();

    /**
     * 更新购物车商品
     */
    @GET("cart/update.html")
    Observable<BaseBean<CartGoodsUpdateBean>> updateCartGoods(@Query("product_id") String productId, @Query("spec_id") String specId, @Query("quantity") String quantity);

    /**
     * 结算购物车
     */
    @FormUrlEncoded
    @POST("cart/settlement.html")
    Observable<BaseBean> settle(@FieldMap Map<String, String> map);

    /**
     * 删除一个商品
     */
    @GET("cart/delete.html")
    Observable<BaseBean> deleteCart(@Query("product_id") String productId);

    /**
     * 删除多个商品
     */
    @GET("cart/deletes.html")
    Observable<BaseBean> deleteCarts(@Query("product_id") String productId);
}
