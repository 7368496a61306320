// Stand-in for me.haowen.textbanner's BaseAdapter (not served by any registry here): holds the
// rows' data and makes and binds one view per row for TextBanner.
package me.haowen.textbanner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import me.haowen.textbanner.TextBanner;

public abstract class BaseAdapter<T> {
    public Context mContext;
    public List<T> mData;
    public TextBanner banner;

    public BaseAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public abstract View onCreateView(ViewGroup parent);

    public abstract void onBindViewData(View convertView, int position);

    public int getCount() {
        return mData.size();
    }

    public void setData(List<T> data) {
        mData = data;
        if (banner != null) {
            banner.showItem(0);
        }
    }
}
