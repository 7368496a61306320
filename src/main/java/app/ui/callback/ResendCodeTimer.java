/*
 * Counts down on the activity's tvCode label. Each tick rewrites it with the whole seconds left;
 * at the end it restores the retry text and makes the label clickable and enabled again.
 */
package app.ui.callback;

import android.os.CountDownTimer;

import com.obnovio.jiantaotao.activity.FindPwdActivity;

public class ResendCodeTimer extends CountDownTimer {
    public final FindPwdActivity activity;

    public ResendCodeTimer(FindPwdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 4999 ms left shows as 4s.
        this.activity.tvCode.setText("" + (millisUntilFinished / 1000) + "s后重新获取");
    }

    @Override
    public void onFinish() {
        this.activity.tvCode.setText("重新获取");
        this.activity.tvCode.setClickable(true);
        this.activity.tvCode.setEnabled(true);
    }
}
