/*
 * Runs the login screen with two tabs: tab 0 logs in with a verification code and tab 1 logs in
 * with a password. A slide captcha must pass before a code is sent, and a 60-second countdown then
 * disables the send button. An account containing '@' goes to the email endpoints and any other
 * account goes to the SMS ones. Taps call LoginRequest methods, and createObserver reacts to their
 * LiveData results; every successful login stores its tokens and then requests member info, whose
 * success opens MainActivityV2. A remembered account and password live in the user cache under
 * "save", where text watchers and the check box write them and loading or tab changes read them
 * back.
 */
package com.velvador.ui_v2.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.base.BaseActivityV2;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.databinding.ActivityLoginV2Binding;
import com.velvador.network_v2.RequestCode;
import com.velvador.network_v2.RequestParams;
import com.velvador.popup.ButtonTipsPopup;
import com.velvador.popup.IconTipsPopup;
import com.velvador.popup.SimpleTipsPopup;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.login.bean.SavePasswdBean;
import com.velvador.ui_v2.login.popup.SlideCaptchaPopup;
import com.velvador.ui_v2.service.ServiceActivity;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

import org.json.JSONObject;

/**
 * Acts as the single click listener for the send, submit, reset, show-password and agreement
 * views, and mDatabind from the base class is used by every handler below.
 */
public class LoginActivity extends BaseActivityV2<BaseViewModel, ActivityLoginV2Binding> implements View.OnClickListener {

    private final LoginRequest loginRequest = new LoginRequest();  // 用户接口请求类
    private final CacheUtils cache = CacheUtils.get().create(CacheUtils.USER_CACHE);  // 缓存工具类
    /**
     * 0 means code login and 1 means password login; the watchers, the check listener and
     * loadsSaveRecord all read this, so it must be updated before loadsSaveRecord runs on a tab
     * change.
     */
    private int tabIndex = 0;  // 记录当前TAB位置
    private final SavePasswdBean saveBean = new SavePasswdBean();  // 记忆密码类
    private final TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Hides all three sections first, then shows only the ones that belong to the new tab.
            tabIndex = tab.getPosition();
            mDatabind.loginPhone.setVisibility(View.GONE);
            mDatabind.loginPasswd.setVisibility(View.GONE);
            mDatabind.loginRevise.setVisibility(View.GONE);
            if (tabIndex == 0) {
                mDatabind.loginPhone.setVisibility(View.VISIBLE);
                // Switching back to code login throws away any code typed earlier.
                mDatabind.loginCode.setText("");
            }
            if (tabIndex == 1) {
                mDatabind.loginPasswd.setVisibility(View.VISIBLE);
                mDatabind.loginRevise.setVisibility(View.VISIBLE);
            }
            // Runs after tabIndex is updated, so tab 1 gets the password and check box restored
            // while tab 0 only gets the account filled.
            loadsSaveRecord();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };  // TAB选择监听
    /**
     * Counts down from 60 once per second, and is reset to 60 both when a countdown starts and
     * when it is cleared.
     */
    private int second = 60;  // 倒计相关
    private Timer timer;  // 倒计时器
    /**
     * Non-null only while a countdown runs; the send button's click handler checks it.
     */
    private TimerTask timerTask;  // 倒计时任务
    /**
     * Rewrites the saved record on every keystroke, so the record keeps matching both fields while
     * remembering is on.
     */
    private final TextWatcher accessWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (mDatabind.loginRecallCheck.isChecked() && tabIndex == 1) {  // 已勾选记住密码且处于密码登录
                savePasswd();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };  // 账号输入监听器
    private final TextWatcher passwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (mDatabind.loginRecallCheck.isChecked() && tabIndex == 1) {  // 已勾选记住密码且处于密码登录
                savePasswd();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };  // 密码输入监听器
    /**
     * Acts only on the password tab, where checking saves the current account and password and
     * unchecking deletes the saved record; on tab 0 toggling leaves the stored record alone.
     */
    private final CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (tabIndex != 1) {
                return;
            }
            if (b) {
                savePasswd();
            } else {
                cache.delCache("save");
            }
        }
    };
    // 弹框相关
    private int popupPage;  // 弹框页传入 IntentExtra
    /**
     * Each popup field is non-null only while its popup is open, and its click listener sets it
     * back to null; the open methods and error handlers check it so popups do not stack.
     */
    private SimpleTipsPopup simpleTipsPopup = null;
    private ButtonTipsPopup buttonTipsPopup = null;
    private IconTipsPopup iconTipsPopup = null;
    private SlideCaptchaPopup slideCaptchaPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemUtil.setNavigationBarColor("#FFE5E5E5");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        popupPage = getIntent().getIntExtra("popupPage", -2);  // 唤起弹框类型
        if (popupPage == 6000003) {  // 需要弹出图标提示框
            if (iconTipsPopup == null) {
                openIconTipsPopup();
            }
        }
        // Fills the fields before the watchers and check listener below are attached, so this
        // first fill does not trigger a save.
        loadsSaveRecord();  // 加载记忆密码记录
        TextUtil.toAgreement(this, mDatabind.loginAgreementClick);
        mDatabind.loginGet.setOnClickListener(this);
        mDatabind.loginSubmit.setOnClickListener(this);
        mDatabind.loginReset.setOnClickListener(this);
        mDatabind.loginShow.setOnClickListener(this);
        mDatabind.agreement.setOnClickListener(this);  // 协议勾选监听
        mDatabind.loginTab.addOnTabSelectedListener(listener);  // 登录方式监听
        mDatabind.loginPhoneEdit.addTextChangedListener(accessWatcher);  // 账号输入监听
        mDatabind.loginPasswdEdit.addTextChangedListener(passwdWatcher);   // 密码输入监听
        mDatabind.loginRecallCheck.setOnCheckedChangeListener(changeListener);  // 记录密码状态监听
    }

    @Override
    public void createObserver() {
        // 获取验证码
        loginRequest.getV2LoginSendSmsCode().observe(this, state -> {
            // Every result LiveData is tied to this activity's lifecycle, and each lambda returns
            // null to satisfy the Kotlin function type that parseStateV2 takes.
            BaseViewModelExtKt.parseStateV2(state,success -> {
                ToastUtils.showShort(success ? "验证码已发送至手机" : "验证码发送失败");
                return null;
            });
        });
        // 获取验证码
        loginRequest.getV2LoginSendCode().observe(this, state -> {
            BaseViewModelExtKt.parseStateV2(state,success -> {
                ToastUtils.showShort(success ? "验证码已发送至邮箱" : "验证码发送失败");
                return null;
            });
        });
        // 验证码登录
        loginRequest.getV2LoginSmsLogin().observe(this, state -> {
            BaseViewModelExtKt.parseStateV2(state, v -> {
                // All three login observers share this success path: store the login info and
                // refresh token, then request member info, whose observer completes the login.
                UserCache.writeLoginInfo(v.toString());  // 写入登录信息
                UserCache.write("ref",v.getRefreshToken());  // 写入刷新token
                loginRequest.v2MemberInfo();  // 获取用户信息
                return null;
            }, e -> {
                // Only 1005, 1019 and 500 get feedback on the code-login paths, and any other
                // error code shows nothing.
                if (e.getErrCode() == 1005) {
                    ToastUtils.showShort("验证码错误，请重新输入验证码");
                }
                if (e.getErrCode() == 1019 && buttonTipsPopup == null) {  // 当前账号已被注销，是否撤销注销？
                    openButtonTipsPopup(e.getErrorMsg());
                }
                if (e.getErrCode() == 500 && simpleTipsPopup == null) {
                    openSimpleTipsPopup(RequestCode.REQUEST_ERROR_GLOBAL2, e.getErrorMsg());
                }
                return null;
            });
        });
        // 邮箱号登录
        loginRequest.getV2LoginDoLogin().observe(this, state -> {
            BaseViewModelExtKt.parseStateV2(state, v -> {
                UserCache.writeLoginInfo(v.toString());  // 写入登录信息
                UserCache.write("ref",v.getRefreshToken());  // 写入刷新token
                loginRequest.v2MemberInfo();  // 获取用户信息
                return null;
            }, e -> {
                if (e.getErrCode() == 1005) {
                    ToastUtils.showShort("验证码错误，请重新输入验证码");
                }
                if (e.getErrCode() == 1019 && buttonTipsPopup == null) {  // 当前账号已被注销，是否撤销注销？
                    openButtonTipsPopup(e.getErrorMsg());
                }
                if (e.getErrCode() == 500 && simpleTipsPopup == null) {
                    openSimpleTipsPopup(RequestCode.REQUEST_ERROR_GLOBAL2, e.getErrorMsg());
                }
                return null;
            });
        });
        // 密码登录
        loginRequest.getV2LoginPasswordLogin().observe(this, state -> {
            BaseViewModelExtKt.parseStateV2(state, v -> {
                UserCache.writeLoginInfo(v.toString());  // 写入登录信息
                UserCache.write("ref",v.getRefreshToken());  // 写入刷新token
                loginRequest.v2MemberInfo();  // 获取用户信息
                return null;
            }, e -> {
                // Unlike the code logins, any unmatched code falls through to a toast that shows
                // the server message.
                if (e.getErrCode() == 1010) {
                    if (simpleTipsPopup == null) {
                        openSimpleTipsPopup(RequestCode.REQUEST_ERROR_1010, e.getErrorMsg());
                    }
                } else if (e.getErrCode() == 1012) {
                    if (simpleTipsPopup == null) {
                        openSimpleTipsPopup(RequestCode.REQUEST_ERROR_1012, e.getErrorMsg());
                    }
                } else if (e.getErrCode() == 1019) {
                    if (buttonTipsPopup == null) {
                        openButtonTipsPopup(e.getErrorMsg());
                    }
                } else {
                    ToastUtils.showShort(e.getErrorMsg());
                }
                return null;
            });
        });
        // 撤销注销
        loginRequest.getV2MemberLogoffCancel().observe(this, state -> {
            BaseViewModelExtKt.parseStateV2(state, v -> {
                // A false result shows nothing.
                if (v) {
                    ToastUtils.showShort("已取消账号注销操作");
                }
                return null;
            });
        });
        // 获取会员信息
        loginRequest.getV2MemberInfo().observe(this, state -> {
            BaseViewModelExtKt.parseStateV2(state, v -> {
                // If writeMemberInfo reports failure, the user stays on this screen with no
                // message.
                boolean flag = UserCache.writeMemberInfo(v);
                if (!flag) {
                    return null;
                }
                // The intent carries the login flag and goes to finishActivity from the base class
                // together with the value 6000000.
                Intent intent = new Intent(this, MainActivityV2.class);
                intent.putExtra("login", true);
                finishActivity(intent, 6000000);
                return null;
            });
        });
    }

    // 加载记忆密码记录，并填充输入栏
    private void loadsSaveRecord() {
        // savePasswd writes this key, and the check listener deletes it when the box is cleared on
        // tab 1.
        JSONObject jsonObject = cache.getJSONObject("save");  // 读取保存数据
        if (jsonObject != null) {
            mDatabind.loginPhoneEdit.setText(jsonObject.optString("access", ""));  // 账号填充展示
            // On tab 0 the password field and check box keep whatever they held.
            if (tabIndex == 1) {  // 填充展示密码
                mDatabind.loginPasswdEdit.setText(jsonObject.optString("passwd", ""));  // 已存数据，填充密码
                mDatabind.loginRecallCheck.setChecked(true);
            }
        } else {
            // With no record the password is emptied and the box unchecked even on tab 0, while
            // the account field keeps its text.
            mDatabind.loginPasswdEdit.setText("");  // 无存储数据，清空输入栏
            mDatabind.loginRecallCheck.setChecked(false);
        }
    }

    @Override
    public void onClick(View view) {
        // The tag is null on the first tap, which counts as true and switches to plain text;
        // setVisibleStatus stores the inverse, so the next tap flips back.
        if (view.equals(mDatabind.loginShow)) {
            // 显示/隐藏明文密码
            setVisibleStatus(mDatabind.loginShow, mDatabind.loginPasswdEdit, view.getTag() == null || (boolean) view.getTag());
        }
        boolean flag = mDatabind.loginAgreement.isChecked();  // 协议确认
        String phone = mDatabind.loginPhoneEdit.getText().toString();  // 账号
        if (view.equals(mDatabind.loginGet)) {
            if (UnitUtil.toCheckPhone(phone) && timerTask == null) {
                return;
            }
            // Only one captcha popup can be open at a time, and the code is sent from its success
            // callback rather than here.
            if (slideCaptchaPopup == null) {
                openSlideCaptchaPopup();
            }
        }
        if (view.equals(mDatabind.loginSubmit)) {
            // The button is disabled for 3 seconds on every tap, even when validation below
            // rejects the input, which blocks repeat taps for that window.
            mDatabind.loginSubmit.setEnabled(false);
            mDatabind.loginSubmit.postDelayed(() -> mDatabind.loginSubmit.setEnabled(true), 3 * 1000);
            if (tabIndex == 0) {  // 验证码登录
                String code = mDatabind.loginCode.getText().toString();
                // A true result from any UnitUtil check stops the submit, and the first true check
                // skips the rest.
                if (UnitUtil.toCheckPhone(phone) || UnitUtil.toCheckCode(code) || UnitUtil.toCheckAgreement(flag)) {
                    return;
                }
                // An '@' in the account selects the email endpoint, and both calls receive an
                // empty third argument.
                if (phone.contains("@")) {  // 邮箱登录
                    loginRequest.v2LoginDoLogin(phone, code,"");
                } else {
                    loginRequest.v2LoginSmsLogin(phone, code, "");
                }
            }
            if (tabIndex == 1) {  // 密码登录
                String passwd = mDatabind.loginPasswdEdit.getText().toString();
                if (UnitUtil.toCheckPhone(phone) || UnitUtil.toCheckPasswd(passwd) || UnitUtil.toCheckAgreement(flag)) {
                    return;
                }
                loginRequest.v2LoginPasswordLogin(phone, passwd);  // 密码登录
            }
        }
        // 忘记密码？
        if (view.equals(mDatabind.loginReset)) {
            startActivity(new Intent(this, UserResetActivity.class));
        }
        if (view.equals(mDatabind.agreement)) {  // 选择协议条款
            mDatabind.loginAgreement.setChecked(!mDatabind.loginAgreement.isChecked());
        }
    }

    // 开启计时器
    private void startTimeMeter() {
        // The first tick runs at once: second goes from 60 to 59, and the button shows "59s" and
        // is disabled. After the 60th tick second is 0, so the label returns to the send text, the
        // button is enabled again and clearTimeMeter stops the timer.
        second = 60;  // 重置时间
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The timer thread only posts here, so the counter and the button change on the UI
                // thread.
                mDatabind.loginGet.post(() -> {
                    second--;  // 秒自动减一
                    mDatabind.loginGet.setText(second == 0 ? "获取验证码" : String.format("%ss", second));
                    mDatabind.loginGet.setEnabled(second == 0);  // 倒计时中获取按钮不可用
                    if (second == 0) {
                        clearTimeMeter();  // 清除定时器和任务，倒计时结束
                    }
                });
            }
        };
        // 立即执行，间隔1s
        timer.schedule(timerTask, 0, 1000);
    }

    // 清除计时器相关内容
    private void clearTimeMeter() {
        // The null checks let this run when no countdown is active, as from onDestroy, and nulling
        // timerTask resets the state that the send button's click handler checks.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTimeMeter();  // 清除定时器
    }

    // 明文 / 密文密码切换
    private void setVisibleStatus(ImageView image, EditText edit, boolean privacy) {
        // The tag holds the opposite of privacy, so the next tap in onClick gets the other mode;
        // here privacy true means the password is shown as plain text.
        image.setTag(!privacy);  // 切换标记
        if (privacy) {
            image.setImageResource(R.drawable.v2_login_08);  // 明文状态
            edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            image.setImageResource(R.drawable.v2_login_07);  // 密文状态
            edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    // 密码记忆
    private void savePasswd() {
        // Called by the watchers and the check listener only on tab 1 while remembering is on, so
        // the saved record always holds both current fields.
        String access = mDatabind.loginPhoneEdit.getText().toString();  // 账号
        String passwd = mDatabind.loginPasswdEdit.getText().toString();  // 密码
        saveBean.setAccess(access);
        saveBean.setPasswd(passwd);
        saveBean.setChecks(true);
        // The record is stored as saveBean's string form, and loadsSaveRecord reads it back as
        // JSON with access and passwd keys.
        cache.write("save", saveBean.toString());  // 存入记录
    }

    // 登录提示弹框
    private void openSimpleTipsPopup(RequestParams code, String msg) {
        if (simpleTipsPopup != null) {  // 防止重复弹出弹框
            return;
        }
        simpleTipsPopup = new SimpleTipsPopup(this, msg, code);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(simpleTipsPopup).show();
        simpleTipsPopup.setOnPopupClickListener((popupView, clickId, childView, data) -> {
            // The field is cleared before branching, so another popup can open even when this
            // click leads to another screen.
            simpleTipsPopup = null;
            if (clickId == SimpleTipsPopup.CLICK_RIGHT_BUTTON) {
                // The click data is cast to Integer and compared with error codes to choose the
                // follow-up action.
                Integer flagCode = (Integer) data;
                if (flagCode == 1010) {  // 返回验证码登录页
                    mDatabind.loginTab.getTabAt(0).select();
                }
                if (flagCode == 1008) {  // 前往客服
                    startActivity(new Intent(this, ServiceActivity.class));
                }
            }
            if (clickId == SimpleTipsPopup.CLICK_LEFT_BUTTON) {
                Integer flagCode = (Integer) data;
                if (flagCode == 1011 || flagCode == 1012 || flagCode == 1014) {  // 前往重置密码界面
                    startActivity(new Intent(this, UserResetActivity.class));
                }
            }
        });
    }

    // 按钮提示弹框
    private void openButtonTipsPopup(String msg) {
        if (buttonTipsPopup != null) {
            return;
        }
        buttonTipsPopup = new ButtonTipsPopup(this, msg);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(buttonTipsPopup).show();
        buttonTipsPopup.setOnPopupClickListener((popupView, clickId, childView, data) -> {
            buttonTipsPopup = null;
            if (clickId == ButtonTipsPopup.CLICK_RIGHT_BUTTON) {  // 撤销注销
                // Reads the account from the field at the moment of the click.
                String phone = mDatabind.loginPhoneEdit.getText().toString();
                loginRequest.v2MemberLogoffCancel(phone);
            }
        });
    }

    // 图标提示弹框
    private void openIconTipsPopup() {
        iconTipsPopup = new IconTipsPopup(this, null, null, null);
        // This is the only popup that closes on an outside touch.
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(iconTipsPopup).show();
        iconTipsPopup.setOnPopupClickListener((popupView, clickId, childView, data) -> iconTipsPopup = null);
    }

    // 滑动验证码
    private void openSlideCaptchaPopup() {
        slideCaptchaPopup = new SlideCaptchaPopup(this);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(slideCaptchaPopup).show();
        slideCaptchaPopup.setOnPopupClickListener((popupView, clickId, childView, data) -> {
            slideCaptchaPopup = null;
            // The countdown starts before the send request, whatever its result; the '@' check
            // again chooses email or SMS, and SMS is sent with the prefix "86".
            if (clickId == SlideCaptchaPopup.VERIFY_SUCCESS) {  // 获取验证码
                String phone = mDatabind.loginPhoneEdit.getText().toString();  // 账号
                startTimeMeter();
                if (phone.contains("@")) {  // 邮箱登录
                    loginRequest.v2LoginSendCode(phone);
                } else {
                    loginRequest.v2LoginSendSmsCode("86", phone);
                }
            }
        });
    }
}
