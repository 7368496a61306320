/*
 * Routes a tap on a home category tile by its position. Most tiles open a shop page in
 * CommonWebViewActivity, while positions 1 and 6 switch the main activity's tab instead. Positions
 * 2, 3 and 5 to 9 check login first, and any position outside 0 to 9 does nothing.
 */
package app.home.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class HomeTypeItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final HomeFragment fragment;

    public HomeTypeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
        // checkLogin returns true when the item must not open
        switch (position) {
            // Positions 0, 1 and 4 open without any login check.
            case 0:
                String web = "http://shop.example/category/index.html";
                CommonWebViewActivity.launch(fragment.context, web);
                break;
            case 1:
                // Switches the main activity to tab index 4 instead of opening a page.
                fragment.mainActivity.selectTab(4);
                break;
            case 2://订单
                // Each return here ends the handler without opening anything, so a blocked tap has
                // no other effect.
                if (fragment.checkLogin()) return;
                CommonWebViewActivity.launch(fragment.context, "http://shop.example/buyer_order/index.html");
                break;
            case 3://优惠券
                if (fragment.checkLogin()) return;
                CommonWebViewActivity.launch(fragment.context, "http://shop.example/my_coupon/index.html");
                break;
            case 4://限量购
                CommonWebViewActivity.launch(fragment.context, "http://shop.example/limitbuy/index.html");
                break;
            case 5:
                if (fragment.checkLogin()) return;
                CommonWebViewActivity.launch(fragment.context, "http://shop.example/deposit/index.html");
                break;
            case 6:
                if (fragment.checkLogin()) return;
                // Unlike position 1, this tab switch happens only after the login check passes.
                fragment.mainActivity.selectTab(3);
                break;
            case 7://门店
                if (fragment.checkLogin()) return;
                CommonWebViewActivity.launch(fragment.context, "http://shop.example/search/store.html");
                break;
            case 8://冲值
                if (fragment.checkLogin()) return;
                CommonWebViewActivity.launch(fragment.context, "http://shop.example/deposit/recharge.html");
                break;
            case 9://积分商城
                if (fragment.checkLogin()) return;
                CommonWebViewActivity.launch(fragment.context, "http://shop.example/integral/index.html");
                break;
        }
    }

    @Override
    public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses to other handlers.
        return false;
    }
}
