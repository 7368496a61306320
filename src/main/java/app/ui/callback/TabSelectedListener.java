/*
 * Switches the recovery form between telephone and email input as tabs change, and saves the mode
 * in the activity's tabPosition. ResetSubmitSubscriber reads that value to decide whether to
 * return the telephone. Reselecting or unselecting a tab does nothing.
 */
package app.ui.callback;

import android.view.View;

import com.obnovio.jiantaotao.activity.FindPwdActivity;
import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final FindPwdActivity activity;

    public TabSelectedListener(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The code field is cleared every time onTabSelected runs, whichever tab it reports.
        this.activity.edtCode.setText("");
        if (tab.getPosition() == 0) {
            this.activity.llTelephone.setVisibility(View.VISIBLE);
            this.activity.edtEmail.setVisibility(View.GONE);
            this.activity.tabPosition = 0;
        } else {
            this.activity.llTelephone.setVisibility(View.GONE);
            this.activity.edtEmail.setVisibility(View.VISIBLE);
            this.activity.tabPosition = 1;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

}
