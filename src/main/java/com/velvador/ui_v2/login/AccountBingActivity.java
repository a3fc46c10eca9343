/*
 * Lets the user bind a phone number or email to their account: initView sets up the input field
 * for the mode passed in the intent, and onClick opens a slide captcha before a code is sent.
 * Passing the captcha starts a 60-second countdown on the get-code button and requests the SMS or
 * email code. Submitting calls the bind request, and createObserver chains bind success into a
 * fresh member-info fetch, caching it before the page closes. The countdown state (timer,
 * timerTask, second) is shared by the click, timer and cleanup code.
 */
package com.velvador.ui_v2.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityAccountBingBinding;
import com.velvador.ui_v2.login.popup.SlideCaptchaPopup;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 账号绑定
 */
public class AccountBingActivity extends BaseActivityV2<BaseViewModel, ActivityAccountBingBinding> implements View.OnClickListener {
    public static final int BIND_PHONE = 10001;
    public static final int BIND_EMAIL = 10002;
    private final LoginRequest loginRequest = new LoginRequest();
    /**
     * Defaults to phone mode; initView overwrites it from the "bind" intent extra.
     */
    private int type = BIND_PHONE;
    private SlideCaptchaPopup slideCaptchaPopup;
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Seconds left on the countdown, reset to 60 on each start and each cleanup.
     */
    private int second = 60;

    @Override
    public void initView(Bundle bundle) {
        type = getIntent().getIntExtra("bind", BIND_PHONE);
        if (type == BIND_PHONE) {
            mDatabind.bindMenu.setMenuMaxTitle("手机绑定");
            mDatabind.bindAccountIcon.setImageResource(R.drawable.v2_login_01);
            mDatabind.bindAccountText.setHint("请输入手机号");
            mDatabind.bindAccountText.setInputType(InputType.TYPE_CLASS_PHONE);
            // Caps phone input at 11 characters, while email mode allows 40.
            mDatabind.bindAccountText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        if (type == BIND_EMAIL) {
            mDatabind.bindMenu.setMenuMaxTitle("邮箱绑定");
            mDatabind.bindAccountIcon.setImageResource(R.drawable.v2_login_09);
            mDatabind.bindAccountText.setHint("请输入邮箱");
            mDatabind.bindAccountText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mDatabind.bindAccountText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        }
        mDatabind.bindGet.setOnClickListener(this);
        mDatabind.bindSubmit.setOnClickListener(this);
    }

    @Override
    public void createObserver() {
        // 发送短信验证码
        loginRequest.getV2LoginSendSmsCode().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, b -> {
            ToastUtils.showShort(b ? "验证码已发送至手机" : "验证码发送失败");
            return null;
        }));
        // 发送邮箱验证码
        loginRequest.getV2LoginSendCode().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, b -> {
            ToastUtils.showShort(b ? "验证码已发送至邮箱" : "验证码发送失败");
            return null;
        }));
        // 绑定账号
        loginRequest.getV2MemberBind().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, b -> {
            ToastUtils.showShort("绑定成功");
            // A successful bind does not close the page by itself; it refreshes the member info,
            // and the observer below closes the page.
            loginRequest.v2MemberInfo();
            return null;
        }, e -> {
            ToastUtils.showShort(e.getErrorMsg());
            return null;
        }));
        // 保存最新的会员信息后关闭页面
        loginRequest.getV2MemberInfo().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            // The page stays open if caching fails, so it only finishes once the new member info
            // is stored.
            if (!UserCache.writeMemberInfo(bean)) {
                return null;
            }
            finish();
            return null;
        }));
    }

    @Override
    public void onClick(View view) {
        String account = mDatabind.bindAccountText.getText().toString();
        String code = mDatabind.bindCode.getText().toString();
        if (view.equals(mDatabind.bindGet)) {
            // Returns early when the check is true and no countdown is running.
            if (UnitUtil.toCheckPhone(account) && timerTask == null) return;
            // The null check keeps a second popup from opening while one is showing.
            if (slideCaptchaPopup == null) openSlideCaptchaPopup();
        }
        if (view.equals(mDatabind.bindSubmit)) {
            // Nothing is sent unless both checks return false.
            if (UnitUtil.toCheckPhone(account) || UnitUtil.toCheckCode(code)) return;
            loginRequest.v2MemberBind(account, code);
        }
    }

    /**
     * 计时开始
     */
    private void startTimeMeter() {
        second = 60;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the decrement and view
                // updates are posted to the button's UI thread.
                mDatabind.bindGet.post(() -> {
                    second--;
                    // With a 0 ms delay and a 1000 ms period, the first tick fires at once and
                    // shows "59s". At the 60th tick second reaches 0, the text resets and the
                    // button is enabled again.
                    mDatabind.bindGet.setText(second == 0 ? "获取验证码" : String.format("%ss", second));
                    mDatabind.bindGet.setEnabled(second == 0);
                    // Stops the timer from inside its own tick, which also resets second to 60.
                    if (second == 0) clearTimeMeter();
                });
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 计时清理
     */
    private void clearTimeMeter() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            // Removes cancelled tasks from the timer's queue before the reference is dropped.
            timer.purge();
            timer = null;
        }
        second = 60;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown so no tick is posted to views after the activity is
        // destroyed.
        clearTimeMeter();
    }

    /**
     * 显示滑块验证码窗口
     */
    private void openSlideCaptchaPopup() {
        slideCaptchaPopup = new SlideCaptchaPopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(slideCaptchaPopup).show();
        slideCaptchaPopup.setOnPopupClickListener((popupView, clickType, contentView, extra) -> {
            // Clearing the field on any popup result lets the next get-code click open a new
            // popup.
            slideCaptchaPopup = null;
            if (clickType == SlideCaptchaPopup.VERIFY_SUCCESS) {
                String account = mDatabind.bindAccountText.getText().toString();
                // The countdown starts before the send request, so it runs even if sending later
                // fails.
                startTimeMeter();
                // Phone codes are requested with the fixed country code "86".
                if (type == BIND_PHONE) loginRequest.v2LoginSendSmsCode("86", account);
                if (type == BIND_EMAIL) loginRequest.v2LoginSendCode(account);
            }
        });
    }
}
