/*
 * Drives a password reset or change screen: the user enters an account, passes a slide captcha to
 * have a verification code sent, then submits a new password twice with that code. Intent extras
 * choose the mode, and in user mode the account field is locked and its hint, filled from
 * UserCache, serves as the account. Taps in onClick validate input and call LoginRequest, whose
 * LiveData results are handled in createObserver with toasts, tip popups, a member-info refresh
 * and navigation to MainActivityV2. A Timer-driven countdown disables the get-code button after a
 * send, and the popup fields act as guards against stacking a second dialog.
 */
package com.velvador.ui_v2.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.base.BaseActivityV2;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.block.base.utils.UnitUtils;
import com.velvador.databinding.ActivityUserResetV2Binding;
import com.velvador.network_v2.RequestCode;
import com.velvador.network_v2.RequestParams;
import com.velvador.popup.SimpleTipsPopup;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.login.popup.SlideCaptchaPopup;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * @Description: 重置密码界面
 */
public class UserResetActivity extends BaseActivityV2<BaseViewModel, ActivityUserResetV2Binding> implements View.OnClickListener {

    public static final int SHOW_MODE_LOGIN = 10000;
    public static final int SHOW_MODE_USER = 10001;
    public static final int TYPE_PHONE = 20000;
    public static final int TYPE_EMAIL = 20001;

    private int mode = SHOW_MODE_LOGIN;    //显示模式
    /**
     * Read only in initView, where it decides whether the cached phone or the cached email becomes
     * the locked account hint in user mode.
     */
    private int type = TYPE_PHONE;         //登录TYPE_PHONE  TYPE_EMAIL
    private SlideCaptchaPopup slideCaptchaPopup;
    private final LoginRequest loginRequest = new LoginRequest();
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Countdown value in seconds; startTimeMeter and clearTimeMeter both reset it to 60.
     */
    private int second = 60;
    /**
     * Non-null while a tip popup is on screen; the popup's click listener sets it back to null so
     * the next tip can open.
     */
    private SimpleTipsPopup simpleTipsPopup = null;

    //赠送蛙币的提示
    private SimpleTipsPopup simpleTipsPopupCoin = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置导航栏颜色
        SystemUtil.setNavigationBarColor("#FFE5E5E5");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Missing extras fall back to the reset-from-login mode with a phone account.
        mode = getIntent().getIntExtra("mode", SHOW_MODE_LOGIN);
        type = getIntent().getIntExtra("type", TYPE_PHONE);

        if (mode == SHOW_MODE_USER) {
            mDatabind.resetMenu.setMenuMaxTitle("修改密码");
            mDatabind.resetLogo.setVisibility(View.GONE);
            mDatabind.resetAgreement.setVisibility(View.GONE);
            // The disabled field stays empty, so onClick and the captcha callback read the account
            // from this hint instead of the text.
            mDatabind.resetPhone.setEnabled(false);

            if (type == TYPE_PHONE) {
                mDatabind.resetPhone.setHint(UserCache.getUserPhone());
            }

            if (type == TYPE_EMAIL) {
                mDatabind.resetPhone.setHint(UserCache.getUserEmail());
            }
        }

        //用户协议
        TextUtil.toAgreement(this, mDatabind.resetAgreementClick);

        //按键
        mDatabind.resetShow.setOnClickListener(this);
        mDatabind.resetShow2.setOnClickListener(this);
        mDatabind.resetGet.setOnClickListener(this);
        mDatabind.resetSubmit.setOnClickListener(this);

    }

    @Override
    public void createObserver() {
        //获取验证码
        loginRequest.getV2LoginSendSmsCode().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, it -> {
            ToastUtils.showShort(it ? "验证码已发送至手机" : "验证码发送失败");
            return null;
        }, errorMessage -> {
            if (simpleTipsPopup == null) {
                openSimpleTipsPopup(RequestCode.REQUEST_ERROR_GLOBAL2, errorMessage.getErrorMsg());
            }
            return null;
        }));
        //邮箱验证码
        loginRequest.getV2LoginSendCode().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, it -> {
            ToastUtils.showShort(it ? "验证码已发送至邮箱" : "验证码发送失败");
            return null;
        }, errorMessage -> {
            if (simpleTipsPopup == null) {
                openSimpleTipsPopup(RequestCode.REQUEST_ERROR_GLOBAL2, errorMessage.getErrorMsg());
            }
            return null;
        }));

        // On success with a coin reward, navigation waits for the user to tap the coin popup;
        // without a reward it refreshes member info and leaves for MainActivityV2 at once.
        loginRequest.getV2MemberEditPassword().observe(this, resultState -> BaseViewModelExtKt.parseStateV2(resultState, it -> {
            //赠送蛙币
            if (it.isGiveCoin()) {
                //弹窗提示
                if (simpleTipsPopupCoin == null) {
                    //提示赠送蛙币
                    openSimpleTipsCoinPopup(RequestCode.REQUEST_ERROR_GLOBAL2, "恭喜您获得100蛙币");
                }
                loginRequest.v2MemberInfo();
            } else {
                loginRequest.v2MemberInfo();

                Intent intent = new Intent(this, MainActivityV2.class);
                intent.putExtra("login", true);
                finishActivity(intent, 6000000);
            }
            return null;
        }, errorMessage -> {
            if (simpleTipsPopup == null) {
                openSimpleTipsPopup(RequestCode.REQUEST_ERROR_GLOBAL2, errorMessage.getErrorMsg());
            }
            return null;
        }));

        // Writes the refreshed member info into UserCache so other screens see the current account
        // data.
        loginRequest.getV2MemberInfo().observe(this, resultState2 -> BaseViewModelExtKt.parseStateV2(resultState2, it -> {
            UserCache.writeMemberInfo(it);
            return null;
        }));
    }

    @Override
    public void onClick(View v) {
        //显示密码
        if (v.equals(mDatabind.resetShow)) {
            // The tag holds the state the next tap should apply; with no tag yet it is treated as
            // true, so the first tap reveals the password.
            setVisibleStatus(mDatabind.resetShow, mDatabind.resetPassword, v.getTag() == null ? true : (boolean) v.getTag());
        }
        if (v.equals(mDatabind.resetShow2)) {
            setVisibleStatus(mDatabind.resetShow2, mDatabind.resetPassword2, v.getTag() == null ? true : (boolean) v.getTag());
        }
        //获取页面信息
        String phone = mDatabind.resetPhone.getText().toString();
        if (mode == SHOW_MODE_USER) {
            phone = mDatabind.resetPhone.getHint().toString();
        }
        String code = mDatabind.resetCode.getText().toString();
        String passwd = mDatabind.resetPassword.getText().toString();
        String passwd2 = mDatabind.resetPassword2.getText().toString();
        boolean agreement = mDatabind.resetAgreementCheck.isChecked();
        //用户页修改密码无需同意协议
        if (mode == SHOW_MODE_USER) {
            agreement = true;
        }

        //获取验证码
        if (v.equals(mDatabind.resetGet)) {
            //账号无效且未在倒计时
            if (UnitUtil.toCheckPhone(phone) && timerTask == null) {
                return;
            }
            //滑动验证
            if (slideCaptchaPopup == null) {
                openSlideCaptchaPopup();
            }
        }

        //提交
        if (v.equals(mDatabind.resetSubmit)) {
            // Closes the keyboard before the checks so a validation toast is not hidden behind it.
            if (UnitUtils.Companion.isShowSoftInput(this)) {
                UnitUtils.Companion.closeSoftInput(this, mDatabind.resetCode);
            }
            // Checks run in order (passwords, account, code, agreement) and the first failing one
            // ends the tap, so only one message shows at a time.
            if (!peerPasswd(passwd, passwd2)) {
                return;
            }

            //账号
            if (UnitUtil.toCheckPhone(phone)) {
                return;
            }

            //验证码
            if (UnitUtil.toCheckCode(code)) {
                return;
            }

            //同意协议
            if (UnitUtil.toCheckAgreement(agreement)) {
                return;
            }

            //重置密码
            loginRequest.v2MemberEditPassword(phone, passwd, code);
        }
    }


    /**
     * 倒计时
     */
    private void startTimeMeter() {
        // Each send starts from a full 60 seconds.
        second = 60;
        timer = new Timer();
        timerTask = new TimerTask() {
            public void run() {
                // The TimerTask runs on the Timer's background thread, so the counter and button
                // updates are posted to the UI thread.
                mDatabind.resetGet.post(() -> {
                    second--;
                    // Worked count: the first tick runs at once and shows "59s"; the 60th tick,
                    // about 59 seconds later, reaches 0, restores the label, re-enables the button
                    // and stops the timer.
                    mDatabind.resetGet.setText(second == 0 ? "获取验证码" : String.format("%ss", second));
                    mDatabind.resetGet.setEnabled(second == 0);
                    if (second == 0) {
                        clearTimeMeter();
                    }
                });
            }
        };
        // A zero delay disables the button immediately rather than a second after the send.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 清除定时倒计时
     */
    private void clearTimeMeter() {
        // Cancelling and nulling the task also tells the get-code branch in onClick that no
        // countdown is running.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        second = 60;
    }

    /**
     * 密码相等
     */
    private boolean peerPasswd(String passwd, String passwd2) {
        // Equality is checked first, so "abc"/"abd" reports the mismatch while "abc"/"abc" passes
        // here and fails the six-character length check below.
        if (!passwd.equals(passwd2)) {
            locateTips("两次输入的密码不一样");
            return false;
        }
        if (passwd.length() < 6 || passwd2.length() < 6) {
            locateTips("输入密码不能少于6位");
            return false;
        }
        return true;
    }

    /**
     * 顶部居中显示提示
     */
    private void locateTips(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        // Places the toast at the top centre, 50 pixels down, instead of the default bottom
        // position.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 50);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here keeps ticks from posting updates to the views of a destroyed
        // activity.
        super.onDestroy();
        /**
         * 清除定时倒计时
         */
        clearTimeMeter();
    }

    /**
     * 设置密码显示
     */
    private void setVisibleStatus(ImageView view, EditText edit, boolean visible) {
        // Stores the opposite state so the next tap on the same icon toggles back.
        view.setTag(!visible);
        if (visible) {
            view.setImageResource(R.drawable.v2_login_08);
            edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            view.setImageResource(R.drawable.v2_login_07);
            edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 验证提示窗口
     */
    private void openSimpleTipsPopup(RequestParams params, String tips) {
        if (simpleTipsPopup != null) {
            return;
        }
        // Not dismissable by touching outside, so the user must press a popup button, which runs
        // the listener that clears the reference.
        simpleTipsPopup = new SimpleTipsPopup(this, tips, params);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(simpleTipsPopup)
                .show();

        simpleTipsPopup.setOnPopupClickListener((basePopupView, position, v, data) -> {
            simpleTipsPopup = null;
        });
    }

    /**
     * 赠送蛙币提示窗口
     */
    private void openSimpleTipsCoinPopup(RequestParams params, String tips) {
        if (simpleTipsPopup != null) {
            return;
        }
        // Shares the simpleTipsPopup slot with the error popup, so it is skipped while an error
        // popup is open, and it uses a different tip text colour.
        simpleTipsPopup = new SimpleTipsPopup(this, tips, params).setTipsTextColor("#FF70B0B0");
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(simpleTipsPopup)
                .show();

        // Leaving for MainActivityV2 happens here, after the user acknowledges the reward.
        simpleTipsPopup.setOnPopupClickListener((basePopupView, position, v, o) -> {
            simpleTipsPopup = null;
            Intent intent = new Intent(this, MainActivityV2.class);
            intent.putExtra("login", true);
            finishActivity(intent, 6000000);
        });
    }

    /**
     * 滑动验证
     */
    private void openSlideCaptchaPopup() {
        slideCaptchaPopup = new SlideCaptchaPopup(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(slideCaptchaPopup)
                .show();

        slideCaptchaPopup.setOnPopupClickListener((basePopupView, action, v, data) -> {
            // Clearing the reference on any button lets the next get-code tap open a fresh
            // captcha. Only action 1 triggers the send.
            slideCaptchaPopup = null;
            if (action == SlideCaptchaPopup.VERIFY_SUCCESS) {
                // The text is used when typed; when it is empty, as in user mode, the locked hint
                // supplies the account.
                String phone = mDatabind.resetPhone.getText().toString();
                if (phone.isEmpty()) {
                    phone = mDatabind.resetPhone.getHint().toString();
                }

                // The countdown starts before the send request and is not tied to that request's
                // result.
                startTimeMeter();
                // An "@" routes the account to the email-code request; anything else is sent as a
                // phone number with the fixed "86" prefix.
                if (phone.contains("@")) {
                    loginRequest.v2LoginSendCode(phone);
                } else {
                    loginRequest.v2LoginSendSmsCode("86", phone);
                }

            }
        });
    }
}
