package com.obnovio.jiantaotao.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.view.commonview.SimpleToolbar;

/**
 * Binds the toolbar and pager. No click listeners are set, so unbind clears the two fields and
 * drops the target.
 */
public class MessageFragment_ViewBinding implements Unbinder {
    public MessageFragment target;

    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing from the layout.
        target.simpleToolbar = Utils.findRequiredViewAsType(source, R.id.simple_toolbar, "field 'simpleToolbar'", SimpleToolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);

    }

    @Override
    public void unbind() {
        if (target != null) {
            target.simpleToolbar = null;
            target.viewPager = null;
        }
        target = null;

    }
}
