/*
 * Asks the user to pick phone or email verification, then opens UserResetActivity in user mode
 * with the matching type. If the chosen contact is empty in UserCache, a tips popup is shown
 * instead, and its right button opens AccountBingActivity to bind an account. The simpleTipsPopup
 * field is non-null while a popup is open and is cleared on a popup button click, which stops
 * repeated taps from stacking popups.
 */
package com.velvador.ui_v2.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityLoginVerifyBinding;
import com.velvador.network_v2.RequestCode;
import com.velvador.network_v2.RequestParams;
import com.velvador.popup.SimpleTipsPopup;
import com.velvador.ui_v2.login.AccountBingActivity;
import com.velvador.ui_v2.login.UserResetActivity;
import com.velvador.util.UserCache;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class LoginVerifyActivity extends BaseActivityV2<BaseViewModel, ActivityLoginVerifyBinding>
implements View.OnClickListener{

    /**
     * Null means no popup is showing; both onClick and openSimpleTipsPopup check it before opening
     * one.
     */
    private SimpleTipsPopup simpleTipsPopup;
    { simpleTipsPopup = null; }

    @Override public void initView(Bundle savedInstanceState) {
        mDatabind.setEmil.setOnClickListener(this);
        mDatabind.setPhone.setOnClickListener(this);
    }

    @Override public void createObserver() {

    }

    @Override public void onClick(View view) {
        if(view.equals(mDatabind.setPhone)){
            if(UserCache.getUserPhone().isEmpty()){
                if(simpleTipsPopup == null)
                    openSimpleTipsPopup(RequestCode.REQUEST_ERROR_9999, "手机未绑定");
                return;
            }
        }
        // The type starts at TYPE_PHONE and goes up by one for the email button, so email
        // verification is sent as TYPE_PHONE + 1.
        int type = UserResetActivity.TYPE_PHONE;
        if(view.equals(mDatabind.setEmil))type+=1;
        if(view.equals(mDatabind.setEmil)){
            if(UserCache.getUserEmail().isEmpty()){
                if(simpleTipsPopup == null)
                    openSimpleTipsPopup(RequestCode.REQUEST_ERROR_9999, "邮箱未绑定");
                return;
            }
        }
        startActivity(new Intent(this, UserResetActivity.class)
                .putExtra("mode", UserResetActivity.SHOW_MODE_USER).putExtra("type", type));
        // This screen finishes after opening the reset screen, so going back from there does not
        // return here.
        finish();
    }

    private void openSimpleTipsPopup(RequestParams params, String desc){
        if(simpleTipsPopup != null)return;
        simpleTipsPopup = new SimpleTipsPopup(this, desc, params).setRightButtonColor("#FF669692");
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(simpleTipsPopup).show();
        simpleTipsPopup.setOnPopupClickListener((popup, index, hint, flagCode)->{
            // Cleared before acting on the button, so a later tap can open a fresh popup.
            simpleTipsPopup = null;
            if(index == SimpleTipsPopup.CLICK_RIGHT_BUTTON){
                // The bind target depends only on whether an email is stored: with no email it
                // opens email binding, otherwise phone binding.
                int mode = UserCache.getUserEmail().isEmpty()? AccountBingActivity.BIND_EMAIL: AccountBingActivity.BIND_PHONE;
                startActivity(new Intent(this, AccountBingActivity.class)
                        .putExtra("bind", mode));
            }
        });
    }
}
