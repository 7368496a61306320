// Stand-in for me.haowen.textbanner's TextBanner (not served by any registry here): shows the
// adapter's rows one at a time and moves to the next row on a fixed delay while playing.
package me.haowen.textbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import me.haowen.textbanner.adapter.BaseAdapter;

public class TextBanner extends FrameLayout {
    public static final int DELAY = 3000;
    public BaseAdapter<?> adapter;
    public View itemView;
    public int position;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                showItem((position + 1) % adapter.getCount());
            }
            handler.postDelayed(this, DELAY);
        }
    };

    public TextBanner(Context context) {
        this(context, null);
    }

    public TextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.banner = this;
        showItem(0);
    }

    /**
     * This stub rebinds one view in place with no transition, whereas the library's TextBanner
     * animates each change from one row to the next.
     */
    public void showItem(int index) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        if (itemView == null) {
            itemView = adapter.onCreateView(this);
            addView(itemView);
        }
        position = index;
        adapter.onBindViewData(itemView, index);
    }

    public void startAutoPlay() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, DELAY);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }
}
