/*
 * Drives the sign-in, registration, password, phone and logout screens against a scripted backend:
 * each test queues replies for API paths, opens a screen, types into its fields and clicks, then
 * waits for the expected request and checks its form or query fields. Outcomes are judged by the
 * tip shown, by the activity the screen starts next, and by login values in the default shared
 * preferences such as user_name, area_token, user_islogin and access_token. Tests that need a
 * signed-in user call signIn before opening any screen. Navigation that follows a success after a
 * delay is reached by moving the main looper's clock on by 1600 ms.
 */
package com.meltenex.qhzgyz.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.meltenex.qhzgyz.R;
import com.meltenex.qhzgyz.ScreenTest;
import com.meltenex.qhzgyz.backend.Backend;
import com.meltenex.qhzgyz.ui.home.HomeActivity;
import com.meltenex.qhzgyz.ui.home.me.MeSettingActivity;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in and account screens, and the home shell they lead to.
 */
public class UserScreensTest extends ScreenTest {

    @Test
    public void passwordLoginSavesUserAndOpensHome() throws Exception {
        // The reply's area_token object is what later appears in preferences as a JSON string, so
        // building_id 15 set here is checked at the end of the test.
        answerOk("api/proprietor/login", "{\"user_id\":\"7\",\"nick_name\":\"Ann\",\"access_token\":\"Bearer t\","
                + "\"area_token\":{\"community_id\":\"3\",\"property_id\":\"2\",\"building_id\":\"15\"}}");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_login_phone, "13800000001");
        type(login, R.id.et_login_pwd, "secret1");
        click(login, R.id.bt_login);

        // Waits for the request because sending happens after the click returns; login_type 1
        // marks password login, compared with 2 in the code-login test.
        Backend.Received sent = untilSent("/api/proprietor/login");
        assertEquals("13800000001", sent.form.get("username"));
        assertEquals("1", sent.form.get("login_type"));
        // The password field must differ from the typed text, so the screen transforms the
        // password before sending it; sending the raw text fails this check.
        assertNotEquals("secret1", sent.form.get("password"));
        // The next activity is read only once the login screen has finished, so the launch of home
        // has already happened.
        until(() -> login.isFinishing());
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        // The reply's nick_name is kept as user_name, and area_token is kept as a JSON string
        // whose building_id survives the round trip.
        assertEquals("Ann", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", ""));
        assertEquals("15", JSONObject.parseObject(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "area_token", ""))
                .getString("building_id"));
    }

    @Test
    public void refusedLoginShowsServerMessageAndStays() throws Exception {
        // A code 400 reply carrying a message; the screen must show that msg as its tip and stay
        // open instead of going home.
        answer("api/proprietor/login", "{\"code\":400,\"msg\":\"密码错误\",\"data\":null}");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_login_phone, "13800000001");
        type(login, R.id.et_login_pwd, "wrong");
        click(login, R.id.bt_login);

        until(() -> "密码错误".equals(tip()));
        assertFalse(login.isFinishing());
        // With false as the default, this passes only if the flag is absent or false, so a refused
        // login leaves no signed-in state.
        assertFalse(SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "user_islogin", false));
    }

    @Test
    public void savedLoginGoesStraightToHome() {
        // With a login already saved, opening the login screen finishes it at once and goes home
        // without any request reaching the backend.
        signIn();
        LoginActivity login = open(LoginActivity.class);

        assertTrue(login.isFinishing());
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(backend.requests().isEmpty());
    }

    @Test
    public void chosenCommunityGoesToTheRegisterForm() throws Exception {
        // Communities come grouped under titles, each title holding its own list of communities.
        answerOk("api/proprietor/community_list",
                "[{\"title\":\"S\",\"list\":[{\"community_id\":\"3\",\"community_name\":\"Sunny Garden\"}]}]");
        RegisterCommunityActivity list = open(RegisterCommunityActivity.class);
        untilShown(list, "Sunny Garden");
        tap(list, "Sunny Garden");
        assertTrue(list.isFinishing());
        // Kept so it can be delivered to the register screen as the result of its picker request.
        Intent chosen = shadowOf(list).getResultIntent();

        RegisterShowActivity show = open(RegisterShowActivity.class);
        // Tapping the prompt starts the picker for a result; receiveResult then hands that request
        // the chosen community with RESULT_OK.
        tap(show, "请选择小区");
        Intent forResult = next(show);
        shadowOf(show).receiveResult(forResult, Activity.RESULT_OK, chosen);
        assertTrue(shown(show).contains("Sunny Garden"));
        click(show, R.id.bt_register_show_next);
        Intent form = next(show);
        assertEquals(RegisterActivity.class.getName(), form.getComponent().getClassName());
        // The form screen receives the chosen community's id 3 as the community_id extra.
        assertEquals("3", form.getStringExtra("community_id"));
    }

    @Test
    public void registerSendsFormWithCommunityAndOpensLogin() throws Exception {
        answer("api/proprietor/register/send", "{\"code\":200,\"msg\":\"注册成功\",\"data\":{}}");
        // The show screen is opened first so the test can check that a successful registration
        // finishes it as well.
        RegisterShowActivity show = open(RegisterShowActivity.class);
        Intent intent = new Intent();
        intent.putExtra("community_id", "3");
        RegisterActivity register = open(RegisterActivity.class, intent);
        type(register, R.id.et_register_phone, "13800000002");
        type(register, R.id.et_register_code, "123456");
        type(register, R.id.et_register_pwd, "secret1");
        type(register, R.id.et_register_two, "secret2");
        // Passwords secret1 and secret2 differ, so the screen refuses with a mismatch tip before
        // the matching retry below.
        click(register, R.id.bt_register);
        assertEquals("两次密码输入不一致", tip());

        type(register, R.id.et_register_two, "secret1");
        click(register, R.id.bt_register);
        Backend.Received sent = untilSent("/api/proprietor/register/send");
        assertEquals("13800000002", sent.form.get("mobile"));
        assertEquals("123456", sent.form.get("code"));
        assertEquals("3", sent.form.get("community_id"));
        until(() -> "注册成功".equals(tip()));
        // Success finishes the earlier show screen at once, while the register screen itself
        // leaves only after the delay.
        assertTrue(show.isFinishing());
        // Moving the clock on by 1600 ms runs the delayed close of the register screen and its
        // start of the login screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(register.isFinishing());
        assertEquals(LoginActivity.class.getName(), next(register).getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        answer("api/proprietor/retrieve/send", "{\"code\":200,\"msg\":\"密码已重置\",\"data\":{}}");
        ForgetPwdActivity forget = open(ForgetPwdActivity.class);
        type(forget, R.id.et_forget_pwd_phone, "13800000003");
        type(forget, R.id.et_forget_pwd_code, "654321");
        type(forget, R.id.et_forget_pwd_pwd, "newpass1");
        type(forget, R.id.et_forget_pwd_two, "newpass1");
        click(forget, R.id.bt_forget_pwd);

        // The reset request carries the phone as mobile and the SMS code as code.
        Backend.Received sent = untilSent("/api/proprietor/retrieve/send");
        assertEquals("13800000003", sent.form.get("mobile"));
        assertEquals("654321", sent.form.get("code"));
        until(() -> "密码已重置".equals(tip()));
    }

    @Test
    public void changedNameIsSentAndKept() throws Exception {
        signIn();
        answerOk("api/proprietor/user/nick_name", "{}");
        ChangeNameActivity change = open(ChangeNameActivity.class);
        type(change, R.id.et_change_name, "Bob");
        click(change, R.id.bt_change_name);

        Backend.Received sent = untilSent("/api/proprietor/user/nick_name");
        // The name change goes out as a PATCH with nick_name in the query string rather than a
        // form, and the new name is then written to user_name.
        assertEquals("PATCH", sent.method);
        assertEquals("nick_name=Bob", sent.query);
        until(() -> "Bob".equals(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "user_name", "")));
    }

    @Test
    public void codeLoginSendsTheSmsCode() throws Exception {
        // The SMS endpoint answers with null data; only the request it receives is checked.
        answerOk("api/proprietor/login_sms", "null");
        answerOk("api/proprietor/login", "{\"user_id\":\"7\"}");
        LoginActivity login = open(LoginActivity.class);
        // Switching the login type shows the code row, which the password login hides.
        click(login, R.id.tv_login_type);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_code).getVisibility());
        type(login, R.id.et_login_phone, "13800000001");
        click(login, R.id.tv_login_send_code);
        assertEquals("13800000001", untilSent("/api/proprietor/login_sms").form.get("mobile"));

        type(login, R.id.et_login_code, "246810");
        click(login, R.id.bt_login);
        Backend.Received sent = untilSent("/api/proprietor/login");
        // In code login the SMS code travels in the password field, marked by login_type 2.
        assertEquals("2", sent.form.get("login_type"));
        assertEquals("246810", sent.form.get("password"));
    }

    @Test
    public void passwordChangedWithSmsCode() throws Exception {
        signIn();
        answerOk("api/proprietor/user/send_sms", "{}");
        answerOk("api/proprietor/user/password", "{}");
        ChangePwdActivity change = open(ChangePwdActivity.class);
        tap(change, "发送验证码");
        // The tap alone sends the code request, with sms_type=2 as its query.
        assertEquals("sms_type=2", untilSent("/api/proprietor/user/send_sms").query);

        type(change, R.id.change_pwd_code, "112233");
        type(change, R.id.et_change_pwd_pwd, "newpass1");
        type(change, R.id.et_change_pwd_two, "newpass1");
        click(change, R.id.bt_change_pwd);
        Backend.Received sent = untilSent("/api/proprietor/user/password");
        assertEquals("PATCH", sent.method);
        // Only the start of the query is fixed; what follows code=112233& is not checked.
        assertTrue(sent.query.startsWith("code=112233&"));
    }

    @Test
    public void newPhoneReplacedThenSignsOut() throws Exception {
        signIn();
        answer("api/proprietor/user/replace_phone", "{\"code\":200,\"msg\":\"更换成功\",\"data\":null}");
        Intent intent = new Intent();
        // The type extra news selects the new-phone step, whose request carries type 2.
        intent.putExtra("type", "news");
        ReplacePhoneActivity replace = open(ReplacePhoneActivity.class, intent);
        type(replace, R.id.et_replace_phone_old_phone, "13900000009");
        type(replace, R.id.et_replace_phone_old_code, "112233");
        click(replace, R.id.rtv_replace_phone_old_submit);

        Backend.Received sent = untilSent("/api/proprietor/user/replace_phone");
        assertEquals("13900000009", sent.form.get("phone"));
        assertEquals("2", sent.form.get("type"));
        until(() -> "更换成功".equals(tip()));
        // After the delay the screen has cleared the login flag and opened the login screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertFalse(SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "user_islogin", true));
        assertEquals(LoginActivity.class.getName(), next(replace).getComponent().getClassName());
    }

    @Test
    public void payPasswordSetInTwoSteps() throws Exception {
        signIn();
        answerOk("api/proprietor/user/send_sms", "{}");
        answerOk("api/proprietor/user/paypwd", "{}");
        InputPayPwdActivity input = open(InputPayPwdActivity.class);
        // Submitting the first pay password asks for an SMS code with sms_type 4 instead of saving
        // the password.
        type(input, R.id.pwd_input_pay_pwd, "135790");
        click(input, R.id.input_pay_submit);
        assertEquals("sms_type=4", untilSent("/api/proprietor/user/send_sms").query);
        // Waits for any tip, then moves the clock on past the delay before the next screen starts.
        until(() -> tip() != null);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent next = next(input);
        // The first entry is passed on to the second screen as the pay_pwd extra.
        assertEquals("135790", next.getStringExtra("pay_pwd"));

        SetPayPwdActivity set = open(SetPayPwdActivity.class, next);
        // On the second screen the typed digits are the SMS code, sent as code= in the query.
        type(set, R.id.pwd_input_pay_pwd, "246810");
        click(set, R.id.input_pay_submit);
        Backend.Received sent = untilSent("/api/proprietor/user/paypwd");
        // The first pay password 135790 must not appear in the query text.
        assertTrue(sent.query.startsWith("code=246810&"));
        assertFalse(sent.query.contains("135790"));
    }

    @Test
    public void logOutClearsTheUserAndGoesToLogin() throws Exception {
        signIn();
        MeSettingActivity settings = open(MeSettingActivity.class);
        click(settings, R.id.me_set_logout);
        // Logout asks for confirmation; tapping 确定 in the dialog carries it out.
        tapInDialog("确定");

        assertFalse(SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "user_islogin", true));
        // The default x proves the token key is still present and now holds an empty string.
        assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "access_token", "x"));
        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
    }
}
