package app.net.api;

import rx.Observable;
import com.obnovio.jiantaotao.model.BannerBaseBean;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.GoodsBaseBean;
import com.obnovio.jiantaotao.model.TextBannerBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 首页相关
 */
public interface HomeApi {

    /**
     * banner数据
     */
    @GET("default/slide.html")
    Observable<BaseBean<BannerBaseBean>> getBanners();

    /**
     * 文字banner数据
     */
    @GET("generic/getarticle.html")
    Observable<BaseBean<List<TextBannerBean>>> getArticles();

    /**
     * 获取商品列表数据
     */
    @GET("default/infinite.html")
    Observable<BaseBean<GoodsBaseBean>> getGoodsList(@Query("page") int page);

}
