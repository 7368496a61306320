package app.ui.callback;

import android.view.View;

import com.obnovio.jiantaotao.activity.FindPwdActivity;
import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.c_2 {

    public final FindPwdActivity activity;

    public TabSelectedListener(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.f_2 tab) {
    }

    @Override
    public void b(TabLayout.f_2 tab) {
        // The code field is cleared every time b runs, whichever tab it reports.
        this.activity.edtCode.setText("");
        // Only 0 shows the telephone row; every other value shows the email field and records
        // position 1, so the stored position is always 0 or 1.
        if (tab.c() == 0) {
            this.activity.llTelephone.setVisibility(View.VISIBLE);
            this.activity.edtEmail.setVisibility(View.GONE);
            FindPwdActivity.setTabPosition(this.activity, 0);
        } else {
            this.activity.llTelephone.setVisibility(View.GONE);
            this.activity.edtEmail.setVisibility(View.VISIBLE);
            FindPwdActivity.setTabPosition(this.activity, 1);
        }
    }

    @Override
    public void c(TabLayout.f_2 tab) {

    }

}
