/*
 * Supplies views for a scrolling text banner. Each item view is inflated from a layout and bound
 * to a bean; the title is shown as is, and the HTML description is turned into plain text with all
 * whitespace removed. The bound bean is stored as the view's tag. The shared click handler reads
 * it back and passes it to the registered item-click listener.
 */
package app.shop.cart.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.model.TextBannerBean;

import me.haowen.textbanner.adapter.BaseAdapter;

import java.util.List;
import java.util.regex.Pattern;

public class TextBannerAdapter extends BaseAdapter<TextBannerBean> implements View.OnClickListener {
    public Context context;
    /**
     * The first alternative matches any run of whitespace, so replacing all matches deletes every
     * space, tab and line break; for example, "a b\nc" becomes "abc".
     */
    public final String whitespacePattern = "\\s*|\t|\r|\n";

    public TextBannerAdapter(Context context, List<TextBannerBean> objects) {
        super(context, objects);
        this.context = context;
    }

    /**
     * 这里返回需要展示的View
     */
    @Override
    public View onCreateView(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.text_banner_item_layout, parent, false);
        // One listener instance serves every item view; the item is identified by the tag set
        // during binding.
        view.setOnClickListener(this);
        return view;
    }

    /**
     * 设置View与数据的绑定和赋值
     */
    @Override
    public void onBindViewData(View convertView, int position) {
        TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        TextBannerBean textBannerBean = mData.get(position);

        // The tag is reset on each bind, so a recycled view reports the bean it currently shows.
        convertView.setTag(textBannerBean);

        tv_title.setText(textBannerBean.getTitle());
        String htmlStr;
        // API 24 and later use the overload that takes a mode flag; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            htmlStr = Html.fromHtml(textBannerBean.getDescription(), Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            htmlStr = Html.fromHtml(textBannerBean.getDescription()).toString();
        }
        Pattern p = Pattern.compile(whitespacePattern, Pattern.CASE_INSENSITIVE);
        htmlStr = p.matcher(htmlStr).replaceAll("");
        // By this point whitespace is already gone, so trim can only drop remaining control
        // characters at the ends.
        htmlStr = htmlStr.trim();
        tv_content.setText(htmlStr);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are ignored.
        if (onItemClickListener != null) {
            TextBannerBean textBannerBean = (TextBannerBean) v.getTag();
            onItemClickListener.onItemClick(textBannerBean);
        }
    }

    /**
     * 创建条目点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(TextBannerBean textBannerBean);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
