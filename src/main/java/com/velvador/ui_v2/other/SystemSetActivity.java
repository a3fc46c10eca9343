/*
 * Builds the personal settings screen: account ID, password hint, phone and email binding rows,
 * version check, agreement links, logout and account deletion. createObserver attaches the
 * MemberRequest observers and immediately requests member info and the download list. Member info
 * fills the binding rows and, when no password is set, triggers the password-guide request. Logout
 * is confirmed through a tips popup whose right button sends the logout request. The logout and
 * logoff observers both clear the playback queue, user cache and play records, then finish toward
 * MainActivityV2 with "login" set to false.
 */
package com.velvador.ui_v2.other;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.velvador.base.BaseActivityV2;
import com.velvador.bean.UpdateInfoBean;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.databinding.ActivitySystemSetBinding;
import com.velvador.musicplayer.MusicPlayerService;
import com.velvador.network_v2.RequestCode;
import com.velvador.network_v2.RequestParams;
import com.velvador.popup.SimpleTipsPopup;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.login.AccountBingActivity;
import com.velvador.ui_v2.member.MemberRequest;
import com.velvador.ui_v2.service.AccountDeletionActivity;
import com.velvador.util.UserCache;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class SystemSetActivity extends BaseActivityV2<BaseViewModel, ActivitySystemSetBinding>
implements View.OnClickListener{

    /**
     * Holds the logout confirmation popup while it is open; null lets the quit button open a new
     * one.
     */
    private SimpleTipsPopup simpleTipsPopup;
    private final MemberRequest memberRequest;
    /**
     * Cache store created from SYSTEM_CACHE; it supplies the agreement URLs, and its play records
     * are wiped on logout and logoff.
     */
    private CacheUtils cache;
    { memberRequest = new MemberRequest(); cache = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE); }

    @Override public void initView(Bundle savedInstanceState) {
        mDatabind.setMenu.setMenuMaxTitle("个人设置");
        // The shown version is fixed text, while the update check below compares against 2008 on
        // its own, so both need changing together.
        mDatabind.setVersionTitle.setText(String.format("版本号 %s", "2.0.0.8"));
        mDatabind.setUser.setOnClickListener(this);
        mDatabind.setPasswd.setOnClickListener(this);
        mDatabind.setPrivacy.setOnClickListener(this);
        mDatabind.setVersion.setOnClickListener(this);
        mDatabind.setLogoff.setOnClickListener(this);
        mDatabind.setQuit.setOnClickListener(this);
    }

    @Override public void createObserver() {
        memberRequest.getV2MemberInfo().observe(this, state ->
                BaseViewModelExtKt.parseStateV2(state, data -> {
            mDatabind.setUidTips.setText(String.valueOf(data.getMemberId()));
            // Password guide text is requested only for accounts without a password, and its
            // observer fills and recolours the hint.
            if(!data.isSetPassword())
                memberRequest.v2MemberSetPassGuideInfo();

            // enabled is true when the phone number is null, so the row offers binding; an empty
            // string counts as bound and is shown as it is.
            this.setBindingEnabled(mDatabind.setPhoneText, mDatabind.setPhoneIcon, (data.getPhonenumber()==null), data.getPhonenumber());
            this.setBindingEnabled(mDatabind.setEmilText, mDatabind.setEmilIcon, (data.getEmail()==null), data.getEmail());
            return null;
        }));
        memberRequest.v2MemberInfo();

        memberRequest.getV2MemberSetPassGuideInfo().observe(this, state ->
                BaseViewModelExtKt.parseStateV2(state, data -> {
            mDatabind.setPasswdTips.setText(data.getRemark());
            mDatabind.setPasswdTips.setTextColor(Color.parseColor("#CC669692"));
            return null;
        }));

        memberRequest.getV2HomeDownload().observe(this, state ->
                BaseViewModelExtKt.parseStateV2(state, data -> {
                    // Only the first download entry is checked; an empty list from the server is
                    // skipped.
                    if(data == null || data.isEmpty()) return null;
                    UpdateInfoBean info = data.get(0);
                    // Only a versionCode above 2008 marks an update. For example, 2009 changes the
                    // label and stores the bean as the row's tag, while 2008 leaves the tag null
                    // so version clicks do nothing.
                    if(info.getVersionCode() > 2008) {
                        mDatabind.setVersionText.setText("点击更新");
                        mDatabind.setVersion.setTag(info);
                    }
                    return null;
        }));
        memberRequest.v2HomeDownload();

        // Runs on every state this LiveData emits, without parseStateV2, and does the same
        // teardown as the logoff observer below.
        memberRequest.getV2MemberLogout().observe(this, state -> {
            clearPlaybackSession();
            UserCache.delAll();
            cache.delPlayRecord();
            Intent intent = new Intent(this, MainActivityV2.class);
            intent.putExtra("login", false);
            finishActivity(intent, 6000000);
        });
        memberRequest.getV2MemberLogoff().observe(this, state -> {
            clearPlaybackSession();
            UserCache.delAll();
            cache.delPlayRecord();
            Intent intent = new Intent(this, MainActivityV2.class);
            intent.putExtra("login", false);
            finishActivity(intent, 6000000);
        });
    }

    /** 清空播放队列（服务未启动时跳过） */
    private void clearPlaybackSession() {
        MusicPlayerService svc = MusicPlayerService.getInstance();
        if (svc != null) svc.clearQueue();
    }

    @Override public void onClick(View view) {
        // The binding rows get this listener only through setBindingEnabled, after member info has
        // arrived.
        if(view.equals(mDatabind.setPhoneText))
        {
            startActivity(new Intent(this, AccountBingActivity.class)
                    .putExtra("bind", AccountBingActivity.BIND_PHONE));
            // The binding, password and deletion screens finish this activity, while the agreement
            // pages keep it on the back stack.
            finish();
        }
        if(view.equals(mDatabind.setEmilText))
        {
            startActivity(new Intent(this, AccountBingActivity.class)
                    .putExtra("bind", AccountBingActivity.BIND_EMAIL));
            finish();
        }
        if(view.equals(mDatabind.setPasswd))
        {
            startActivity(new Intent(this, LoginVerifyActivity.class));
            finish();
        }
        if(view.equals(mDatabind.setUser)){
            startActivity(new Intent(this, BrowserV2Activity.class)
                    .putExtra("title", "用户服务协议")
                    .putExtra("url", cache.getString("userServiceAgreementUrl")));
        }
        if(view.equals(mDatabind.setPrivacy)){
            startActivity(new Intent(this, BrowserV2Activity.class)
                    .putExtra("title", "隐私协议")
                    .putExtra("url", cache.getString("protectionPolicyUrl")));
        }
        if(view.equals(mDatabind.setVersion))
        {
            // Without an update bean in the tag, clicks are ignored; the update popup opens only
            // when isShowAppUpdatePopup returns false.
            if(view.getTag() == null)return;
            if(!isShowAppUpdatePopup()){
                UpdateInfoBean update = (UpdateInfoBean)view.getTag();
                openAppUpdatePopup(update);
            }
        }
        if(view.equals(mDatabind.setQuit)){
            // A null field means no logout popup is open, so repeated taps open only one.
            if(simpleTipsPopup == null)
                openSimpleTipsPopup(RequestCode.REQUEST_ERROR_GLOBAL3, "退出登录");
        }
        if(view.equals(mDatabind.setLogoff)){
            startActivity(new Intent(this, AccountDeletionActivity.class));
            finish();
        }
    }

    /**
     * Shared by the phone and email rows. Enabled means unbound: the row shows "去绑定" in the accent
     * colour, with its icon visible, and it accepts clicks. Disabled shows the bound value greyed
     * out, hides the icon, and a disabled view ignores clicks. The instanceof checks skip views of
     * other types instead of throwing.
     */
    private void setBindingEnabled(View v, View iv, boolean enabled, String tips){
        if(v instanceof TextView){
            TextView tv = (TextView)v;
            tv.setEnabled(enabled);
            tv.setTextColor(Color.parseColor(enabled?"#FF669692":"#7046495A"));
            tv.setText(String.valueOf(enabled? "去绑定": tips));
            tv.setOnClickListener(this);
        }
        if(iv instanceof ImageView) {
            ImageView ig = (ImageView) iv;
            ig.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    private void openSimpleTipsPopup(RequestParams params, String desc){
        simpleTipsPopup = new SimpleTipsPopup(this, desc, params);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(simpleTipsPopup).show();
        simpleTipsPopup.setOnPopupClickListener((popup, index, hint, flagCode)->{
            // Cleared on a button press so the quit button can open a new popup; only the right
            // button sends the logout request, whose observer does the teardown.
            simpleTipsPopup = null;
            if(index == SimpleTipsPopup.CLICK_RIGHT_BUTTON){
                memberRequest.v2MemberLogout();
            }
        });
    }
}
