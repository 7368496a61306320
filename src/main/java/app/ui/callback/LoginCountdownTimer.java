/*
 * Drives the resend label on the login screen's tvCode. Each tick shows the whole seconds left
 * followed by a wait prompt. When time runs out, it restores the resend text and makes the view
 * clickable and enabled again.
 */
package app.ui.callback;

import android.os.CountDownTimer;

import com.obnovio.jiantaotao.activity.LoginActivity;

/**
 * 倒计时
 */
public class LoginCountdownTimer extends CountDownTimer{
    private final LoginActivity activity;
    /**
     * Creates a new instance of this class
     * @param millisInFuture    --必须参数，代表从现在起未来总计运行的时间长度（毫秒）
     * @param countDownInterval --必须参数，代表间隔通知间隔的时间长度（毫秒）
     */
    public LoginCountdownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,990 ms left shows as 59s.
        activity.tvCode.setText((millisUntilFinished / 1000) + "s后重新获取");
    }

    @Override
    public void onFinish() {
        activity.tvCode.setText("重新获取");
        activity.tvCode.setClickable(true);
        activity.tvCode.setEnabled(true);
    }
}
