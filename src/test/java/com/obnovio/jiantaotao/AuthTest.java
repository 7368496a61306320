/*
 * Robolectric tests drive the login, SMS-code, registration and password-recovery screens against
 * a stub shop server. Each test checks what reached the server, what was saved in preferences and
 * the application's token. Tests seed users on the server, build the activity, type into its
 * fields and click, then use waitFor wherever the outcome depends on a server round trip. Screens
 * started for a result are built from the intent the login screen fired. Their result intent is
 * fed back through receiveResult so the login screen's prefill can be checked. Some tests register
 * the test itself on the default EventBus so that posted login events are collected in events.
 */
package com.obnovio.jiantaotao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.obnovio.jiantaotao.activity.AreaCodeActivity;
import com.obnovio.jiantaotao.activity.FindPwdActivity;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.activity.RegisterActivity;
import com.obnovio.jiantaotao.activity.ResetPwdActivity;
import com.obnovio.jiantaotao.model.EventBusData;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.LoginUtil;
import app.util.SharedPreferencesUtil;
import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;
import stub.shop.ShopServer;

public class AuthTest extends ShopTestBase {
    /**
     * Filled by onEventMainThread once a test registers itself on the default EventBus and read in
     * arrival order, so index 0 is the first event after registration.
     */
    public final List<EventBusData> events = new ArrayList<>();

    /**
     * EventBus 2 finds subscriber methods by this name and delivers on the main thread; without
     * register(this) the list stays empty.
     */
    public void onEventMainThread(EventBusData data) {
        events.add(data);
    }

    /**
     * setup() takes the activity through create, start and resume, so whatever the login screen
     * does on opening has already happened when the caller asserts.
     */
    public LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * The stub server keeps sent codes under "purpose:target", so a login code for the +86 number
     * 13800000001 is found under "find_password2:+8613800000001"; null means no code has been sent
     * yet.
     */
    public String sentCode(String purpose, String target) {
        return server.codes.get(purpose + ":" + target);
    }

    @Test
    public void loginScreenLogsOutAndPrefillsTelephone() throws Exception {
        loggedIn("alice", "13800000001");
        // Registered before the screen opens, so the logout event the screen posts on opening is
        // captured as events.get(0).
        EventBus.getDefault().register(this);
        LoginActivity login = openLogin();
        // The field is prefilled with the telephone of the session that was just ended, not with
        // its username.
        assertEquals("13800000001", login.edtUsername.getText().toString());
        assertNull(BaseApplication.getInstance().token);
        assertEquals("", SharedPreferencesUtil.get(login, "token", ""));
        assertFalse(LoginUtil.isLoggedIn());
        assertEquals(EventBusData.EventAction.LOGIN_OUT, events.get(0).getAction());
    }

    @Test
    public void loginButtonFollowsTheFieldsOfTheCurrentMode() {
        LoginActivity login = openLogin();
        login.edtUsername.setText("alice");
        // The button needs both fields of the active mode, so a username alone leaves it disabled.
        assertFalse(login.btnLogin.isEnabled());
        login.edtPwd.setText("pw");
        assertTrue(login.btnLogin.isEnabled());
        // Switching to SMS mode swaps the visible field group and relabels the switch; from then
        // on the button is judged on telephone and code instead.
        click(login.tvSwitchLogin);
        assertEquals(View.VISIBLE, login.llCode.getVisibility());
        assertEquals(View.GONE, login.llPassword.getVisibility());
        assertEquals("账户密码登录", login.tvSwitchLogin.getText().toString());
        login.edtTelephone.setText("13800000001");
        assertFalse(login.btnLogin.isEnabled());
        login.edtCode.setText("123456");
        assertTrue(login.btnLogin.isEnabled());
    }

    @Test
    public void pickedAreaCodeIsShownAndSentWithTheSmsCode() throws Exception {
        server.addUser("hk", "pw", "61234567", 852);
        LoginActivity login = openLogin();
        click(login.tvSwitchLogin);
        click(login.tvAreaCode);
        AreaCodeActivity areaCodes = next(login, AreaCodeActivity.class);
        // The picker fills its six area codes after opening, so the test waits for the rows before
        // clicking the second one.
        waitFor(() -> areaCodes.rvAreaCode.getChildCount() == 6);
        click(areaCodes.rvAreaCode.getChildAt(1));
        assertTrue(areaCodes.isFinishing());
        assertEquals("+852", login.tvAreaCode.getText().toString());
        login.edtTelephone.setText("61234567");
        click(login.tvCode);
        // The chosen code is put before the number with a plus, giving the target +85261234567;
        // the login screen sends it with purpose find_password2.
        waitFor(() -> sentCode("find_password2", "+85261234567") != null);
    }

    @Test
    public void smsCodeCountsDownAndServerErrorsAreToasted() throws Exception {
        server.addUser("alice", "pw", "13800000001", 86);
        LoginActivity login = openLogin();
        click(login.tvSwitchLogin);
        login.edtTelephone.setText("13800000002");
        click(login.tvCode);
        // An unregistered number gets the server's error message as a toast.
        waitFor(() -> "该手机号未注册".equals(toast()));
        login.edtTelephone.setText("13800000001");
        click(login.tvCode);
        waitFor(() -> "短信验证码发送成功".equals(toast()));
        // After a successful send the code button is locked and shows the seconds left.
        assertFalse(login.tvCode.isEnabled());
        assertTrue(login.tvCode.getText().toString().endsWith("s后重新获取"));
        // Advancing the main looper by 61 seconds runs the countdown out, after which the button
        // is enabled again with the retry label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(login.tvCode.isEnabled());
        assertEquals("重新获取", login.tvCode.getText().toString());
    }

    @Test
    public void passwordLoginSavesTheTokenAndReturnsToMain() throws Exception {
        server.addUser("alice", "pw", "13800000001", 86);
        EventBus.getDefault().register(this);
        LoginActivity login = openLogin();
        login.edtUsername.setText("alice");
        click(login.btnLogin);
        // An empty password is rejected on the device: the toast is there at once and no token
        // exists on the server.
        assertEquals("请输入密码", toast());
        assertTrue(server.tokens.isEmpty());
        login.edtPwd.setText("pw");
        click(login.btnLogin);
        // Success finishes the login screen; by then the token is held both in the application and
        // in preferences.
        waitFor(() -> login.isFinishing());
        String token = BaseApplication.getInstance().token;
        assertEquals("alice", server.tokens.get(token).username);
        assertEquals(token, SharedPreferencesUtil.get(login, "token", ""));
        // The password itself is not kept in preferences.
        assertEquals("", SharedPreferencesUtil.get(login, "password", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The success event is the last one posted; the logout event from opening the screen comes
        // before it.
        assertEquals(EventBusData.EventAction.LOGIN_SUCCESS, events.get(events.size() - 1).getAction());
        // RSA-1024 and Base64: 128 bytes, not the password itself
        assertEquals(128, Base64.decode(server.lastParams.get("login.html").get("password"), Base64.DEFAULT).length);
    }

    @Test
    public void unknownUserIsToastedAndNothingSaved() throws Exception {
        LoginActivity login = openLogin();
        login.edtUsername.setText("nobody");
        login.edtPwd.setText("pw");
        click(login.btnLogin);
        waitFor(() -> "用户不存在".equals(toast()));
        // A failed login leaves the application without a token.
        assertNull(BaseApplication.getInstance().token);
    }

    @Test
    public void smsLoginSendsPhoneAndCode() throws Exception {
        server.addUser("alice", "pw", "13800000001", 86);
        LoginActivity login = openLogin();
        click(login.tvSwitchLogin);
        login.edtTelephone.setText("13800000001");
        click(login.tvCode);
        waitFor(() -> sentCode("find_password2", "+8613800000001") != null);
        // The code typed is the one the server recorded for the +86-prefixed number, so login
        // succeeds only if the screen sent that exact target.
        login.edtCode.setText(sentCode("find_password2", "+8613800000001"));
        click(login.btnLogin);
        waitFor(() -> BaseApplication.getInstance().token != null);
        assertEquals("alice", server.tokens.get(BaseApplication.getInstance().token).username);
        // A second login screen opens with the telephone of the session it just ended, which shows
        // that SMS login kept the phone.
        assertEquals("13800000001", openLogin().edtUsername.getText().toString());
    }

    @Test
    public void registrationChecksItsFieldsAndHandsBackTheTelephone() throws Exception {
        LoginActivity login = openLogin();
        // The header's right action starts registration for a result; the captured intent is used
        // to build that screen.
        click(login.tvHeadRight);
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity back = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, back.tvHeadRight.getVisibility());
        assertEquals("登录", back.tvHeadRight.getText().toString());
        // When it is started from login, the register screen's header offers login, and clicking
        // it only finishes the screen.
        click(back.tvHeadRight);
        assertTrue(back.isFinishing());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // Fields are checked in order: a missing username is reported before the two passwords are
        // compared.
        click(register.btnRegister);
        assertEquals("请设置用户名", toast());
        register.edtUsername.setText("bob");
        register.edtPassword.getEditText().setText("pw1");
        register.edtConfirmPassword.getEditText().setText("pw2");
        click(register.btnRegister);
        assertEquals("两次输入的密码不一致，请重新输入", toast());
        register.edtConfirmPassword.getEditText().setText("pw1");
        register.edtTelephone.setText("13800000003");
        click(register.tvCode);
        waitFor(() -> sentCode("register", "+8613800000003") != null);
        register.edtCode.setText(sentCode("register", "+8613800000003"));
        click(register.btnRegister);
        waitFor(register::isFinishing);
        assertEquals("pw1", server.userByName("bob").password);
        // Drains every activity the register screen started; none may be the login screen, because
        // this screen returns to login by finishing.
        for (Intent started; (started = shadowOf(register).getNextStartedActivity()) != null; ) {
            assertNotEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        }
        // The register screen's result is handed back to login, which fills the username field
        // with the registered telephone.
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals("13800000003", login.edtUsername.getText().toString());
    }

    @Test
    public void registrationFromTheMeTabOpensTheLoginScreenAndAgreementPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Launched from the main screen with an empty extra, unlike the login-started case above.
        RegisterActivity.launch(main, "");
        RegisterActivity register = next(main, RegisterActivity.class);
        click(register.findViewById(R.id.tv_user_agreement));
        assertEquals("http://m.shop.example/article/view.html?id=1",
                shadowOf(register).getNextStartedActivity().getStringExtra("url"));
        register.edtUsername.setText("carol");
        register.edtPassword.getEditText().setText("pw");
        register.edtConfirmPassword.getEditText().setText("pw");
        register.edtTelephone.setText("13800000004");
        // A known code is planted for the number, so the wrong code 222222 is rejected first and
        // 111111 is accepted afterwards.
        server.codes.put("register:+8613800000004", "111111");
        register.edtCode.setText("222222");
        click(register.btnRegister);
        waitFor(() -> "验证码错误".equals(toast()));
        register.edtCode.setText("111111");
        click(register.btnRegister);
        waitFor(register::isFinishing);
        // Registration started this way opens the login screen after finishing, the opposite of
        // the login-started case.
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordRecoveryByPhoneResetsThePasswordAndFillsTheLogin() throws Exception {
        server.addUser("alice", "old", "13800000001", 86);
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.tv_find_pwd));
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class, intent).setup().get();
        find.edtTelephone.setText("13800000001");
        click(find.tvCode);
        waitFor(() -> "短信验证码发送成功".equals(toast()));
        find.edtCode.setText(sentCode("find_password2", "+8613800000001"));
        click(find.btnSubmit);
        waitFor(find::isFinishing);
        // The recovery result already gives the login screen the telephone, before the reset step
        // runs.
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(find).getResultIntent());
        assertEquals("13800000001", login.edtUsername.getText().toString());
        // The find screen hands over to the reset screen, and the new password typed there ends up
        // on the server.
        ResetPwdActivity reset = next(find, ResetPwdActivity.class);
        reset.edtPassword.getEditText().setText("new");
        reset.edtConfirmPassword.getEditText().setText("new");
        click(reset.btnSubmit);
        waitFor(reset::isFinishing);
        assertEquals("new", server.userByName("alice").password);
    }

    @Test
    public void passwordRecoveryByEmail() throws Exception {
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        // Tab index 1 switches to email: the email field is shown and the telephone row is hidden.
        find.tabLayout.getTabAt(1).select();
        assertEquals(View.VISIBLE, find.edtEmail.getVisibility());
        assertEquals(View.GONE, find.llTelephone.getVisibility());
        find.edtEmail.setText("shopkeeper@shop.example");
        click(find.tvCode);
        waitFor(() -> "邮箱验证码发送成功".equals(toast()));
        find.edtCode.setText(sentCode("email", "shopkeeper@shop.example"));
        click(find.btnSubmit);
        waitFor(find::isFinishing);
        // Email verification yields a reset key that is passed to the reset screen.
        assertNotEquals(null, next(find, ResetPwdActivity.class).resetKey);
    }

    @Test
    public void storedTokenIsRestoredAndExitToLoginClearsState() throws Exception {
        ShopServer.User alice = loggedIn("alice", "13800000001");
        // Only the in-memory token is cleared; isLoggedIn puts the saved token back, and it still
        // maps to the same server user.
        BaseApplication.getInstance().token = null;
        assertTrue(LoginUtil.isLoggedIn());
        assertEquals(alice, server.tokens.get(BaseApplication.getInstance().token));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferencesUtil.put(main, "unReadMessageCount", 5);
        // exitToLogin resets the unread message count to 0, stops push with an empty alias,
        // finishes the activity and starts one with the loginout flag set.
        LoginUtil.exitToLogin(main);
        assertEquals(0, SharedPreferencesUtil.get(main, "unReadMessageCount", -1));
        assertTrue(JPushInterface.stopped);
        assertEquals("", JPushInterface.alias);
        assertTrue(main.isFinishing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("loginout", false));
    }
}
