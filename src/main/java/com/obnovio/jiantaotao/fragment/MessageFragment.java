/*
 * Shows the message tab, a titled gradient toolbar above a ViewPager whose single page is a
 * conversation list fragment. The pages are held in the child fragment manager. When the tab is
 * visible and no user is logged in, loadData opens the login screen.
 */
package com.obnovio.jiantaotao.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.im.ui.fragment.MainConversationListFragment;
import com.obnovio.jiantaotao.view.commonview.SimpleToolbar;

import app.base.BaseFragment;
import app.util.LoginUtil;
import app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment {
    public SimpleToolbar simpleToolbar;
    public ViewPager viewPager;
    public List<Fragment> fragments = new ArrayList<>();
    public String[] titles = new String[]{"消息", "店铺通知"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View v) {
        initToolbar();
        fragments.add(new MainConversationListFragment());
        // Adds to fragments on every call. The pages live in this fragment's own manager, so a
        // view made anew gets back the page it already holds.
        viewPager.setAdapter(new MessagePagerAdapter(getChildFragmentManager()));
    }

    public final void initToolbar() {
        simpleToolbar.setMainTitle("消息");
        simpleToolbar.setBackgroundResource(R.drawable.shape_toolbar_gradient_color);
        StatusBarUtil.fitTopView(getActivity(), simpleToolbar.getTopView());
    }

    @Override
    public void loadData() {
        // userVisible is inherited. The login screen opens only when the tab is visible and the
        // user is logged out, and nothing happens in any other case.
        if (userVisible) {
            if (!LoginUtil.isLoggedIn()) {
                LoginActivity.launch(activity, false);
            }
        }
    }

    class MessagePagerAdapter extends FragmentPagerAdapter {
        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Looks up the page by position in fragments. With a count of 1 only index 0 is read,
            // which is the first fragment ever added.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at 1, so any later entries added to fragments are never shown.
            return 1;
        }
    }
}
