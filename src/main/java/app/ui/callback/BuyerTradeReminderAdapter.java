/*
 * Fills each trade reminder row with its title, content, goods image and formatted creation time.
 * It gives the detail button a listener for that row that opens the reminder's web page. Glide
 * loads the image and shows a solid colour while loading and on failure.
 */
package app.ui.callback;

import android.content.Context;
import android.text.TextUtils;

import com.obnovio.jiantaotao.BaseApplication;
import com.obnovio.jiantaotao.activity.BuyerTradeReminderActivity;
import com.obnovio.jiantaotao.model.TradeReminderBean;
import com.obnovio.jiantaotao.view.commonview.RoundedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import com.obnovio.jiantaotao.R;

import java.util.List;

import app.util.DateUtil;

public class BuyerTradeReminderAdapter extends CommonAdapter<TradeReminderBean> {

    public final BuyerTradeReminderActivity activity;

    public BuyerTradeReminderAdapter(BuyerTradeReminderActivity activity, Context context, int layoutId, List<TradeReminderBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder viewHolder, TradeReminderBean bean, int position) {
        viewHolder.setText(R.id.tv_title, bean.getTitle());
        viewHolder.setText(R.id.tv_content, bean.getContent());
        // 图片
        RoundedImageView iv_goods = viewHolder.getView(R.id.iv_goods);
        // Glide is bound to the application context, so the request is not tied to this screen's
        // lifecycle; the default options are set before the load.
        RequestManager requestManager = Glide.with(BaseApplication.getAppContext());
        requestManager.applyDefaultRequestOptions(new RequestOptions()
                .placeholder(R.color.defaultMessageColor)
                .error(R.color.defaultMessageColor));
        requestManager.load(bean.getGoods_image()).into(iv_goods);

        // 点击查看详情
        viewHolder.setOnClickListener(R.id.btn_detail, new TradeReminderClickListener(this, bean));

        // The creation time is read as seconds in text form. An empty value becomes "0", and the
        // value is multiplied by 1000 to give milliseconds, so "1500" becomes 1500000.
        String create_time = bean.getCreate_time();
        if (TextUtils.isEmpty(create_time)) {
            create_time = "0";
        }
        // A non-numeric value makes Long.valueOf throw. The exception is caught and printed, and
        // tv_time keeps whatever text it had before.
        try {
            viewHolder.setText(R.id.tv_time, DateUtil.formatTime(Long.valueOf(create_time) * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
