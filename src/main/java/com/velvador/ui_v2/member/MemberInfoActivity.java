/*
 * Lets the user view and edit their own profile: avatar, name, signature, sex and birthday. On
 * creation it loads member info and fills the fields. A successful edit request triggers another
 * load, which repaints the screen from the server's data. Field clicks open an input popup (name,
 * signature), a select popup (sex, birthday) or the system album. For the avatar, the picked image
 * goes to CropImageActivity, and a result carrying "requestCode" 6000001 supplies the URL to show
 * and the ossId to save.
 */
package com.velvador.ui_v2.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lxj.xpopup.XPopup;
import com.velvador.base.BaseActivityV2;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.databinding.ActivityMemberInfoBinding;
import com.velvador.popup.SimpleInputPopup;
import com.velvador.popup.SimpleSelectPopup;
import com.velvador.ui_v2.other.CropImageActivity;
import com.velvador.util.UserCache;
import com.velvador.utils.ToastUtils;

import java.util.LinkedList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class MemberInfoActivity extends BaseActivityV2<BaseViewModel, ActivityMemberInfoBinding> implements View.OnClickListener {

    private SimpleInputPopup simpleInputPopup = null;
    private SimpleSelectPopup simpleSelectPopup = null;
    private final MemberRequest memberRequest = new MemberRequest();
    /**
     * The server's sex value is used directly as the index into this list (0, 1, 2), both when
     * displaying and when sending an edit.
     */
    private final List<String> sexList = new LinkedList<String>() {{
        add("\u7537");
        add("\u5973");
        add("\u4fdd\u5bc6");
    }};
    /**
     * Receives the last submitted name but is not read anywhere else.
     */
    private String nickname = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        mDatabind.infoMenu.setMenuMaxTitle("\u4e2a\u4eba\u8d44\u6599");
        mDatabind.infoHeader.setOnClickListener(this);
        mDatabind.infoName.setOnClickListener(this);
        mDatabind.infoSignature.setOnClickListener(this);
        mDatabind.infoSex.setOnClickListener(this);
        mDatabind.infoBirthday.setOnClickListener(this);
    }


    @Override
    public void createObserver() {
        memberRequest.getV2MemberInfo().observe(this, memberInfo -> BaseViewModelExtKt.parseStateV2(memberInfo, info -> {
            // When the cache write reports false, none of the fields are updated.
            if (!UserCache.writeMemberInfo(info)) return null;
            mDatabind.infoHeaderSet.setDataSource(info.getAvatar());
            mDatabind.infoNameText.setText(String.valueOf(info.getUserName()));
            String signature = info.getSignature();
            mDatabind.infoSignatureText.setText(signature == null ? "" : info.getSignature());
            String birthday = info.getBirthday();
            if (birthday != null) {
                // Stored as year-month-day; the month and day are shown. A string with fewer than
                // two dashes throws.
                String[] split = birthday.split("-");
                // The value has the form year-month-day. Index 1 and index 2 after splitting on
                // "-" are the month and day shown.
                mDatabind.infoBirthdayText.setText(String.format("%s\u6708%s\u65e5", split[1], split[2]));
            } else mDatabind.infoBirthdayText.setText("");
            // No sex set falls back to the last entry
            if (info.getSex() == null) mDatabind.infoSexText.setText(sexList.get(2));
            else mDatabind.infoSexText.setText(sexList.get(info.getSex()));
            return null;
        }));
        memberRequest.v2MemberInfo();

        // The avatar edit result is ignored; the image was already shown from the crop result.
        memberRequest.getV2MemberEditAvatar().observe(this, editAvatar -> BaseViewModelExtKt.parseStateV2(editAvatar, result -> null));
        // On success the info is reloaded; on failure the server's message is shown as a toast.
        memberRequest.getV2MemberEditInfo().observe(this, memberEditInfo -> BaseViewModelExtKt.parseStateV2(memberEditInfo, result -> {
            memberRequest.v2MemberInfo();
            return null;
        }, exception -> {
            ToastUtils.showToast(exception.getErrorMsg());
            return null;
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is assumed non-null whenever the result is RESULT_OK.
        if (resultCode == RESULT_OK) {
            // Cropped and uploaded avatar
            if (data.getIntExtra("requestCode", 0) == 6000001) {
                mDatabind.infoHeaderSet.setDataSource(data.getStringExtra("url"));
                memberRequest.v2MemberEditAvatar(data.getStringExtra("ossId"));
            }
            // Picture picked from the album, continue with cropping
            if (requestCode == SystemUtil.OPEN_SYSTEM_ALBUM)
                startActivity(new Intent(this, CropImageActivity.class).putExtra("URI", data.getData()));
        }
    }

    @Override
    public void onClick(View v) {
        // Each popup opens only if no popup of that kind is already showing.
        if (v.equals(mDatabind.infoHeader)) SystemUtil.openSystemAlbum(this);
        if (v.equals(mDatabind.infoName) && simpleInputPopup == null) openSimpleInputPopup(SimpleInputPopup.MODE_INPUT_NAME);
        if (v.equals(mDatabind.infoSignature) && simpleInputPopup == null)
            openSimpleInputPopup(SimpleInputPopup.MODE_INPUT_SIGN);
        if (v.equals(mDatabind.infoSex) && simpleSelectPopup == null)
            openSimpleSelectPopup(SimpleSelectPopup.SHOW_SEX);
        if (v.equals(mDatabind.infoBirthday) && simpleSelectPopup == null)
            openSimpleSelectPopup(SimpleSelectPopup.SHOW_CALENDAR);
    }

    private void openSimpleInputPopup(int style) {
        simpleInputPopup = new SimpleInputPopup(this, style);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(simpleInputPopup).show();
        simpleInputPopup.setOnSimpleInputListener((popupView, type, action, view, data) -> {
            simpleInputPopup = null;
            if (action == SimpleInputPopup.CLICK_SUBMIT) {
                // The current displayed name is read so a signature edit resends it alongside the
                // new content.
                String name = mDatabind.infoNameText.getText().toString();
                if (type == SimpleInputPopup.MODE_INPUT_NAME) {
                    // Only the name is sent; the displayed name updates when the edit succeeds and
                    // info reloads.
                    memberRequest.v2MemberEditInfo(nickname = (String) data);
                }
                if (type == SimpleInputPopup.MODE_INPUT_SIGN) {
                    String content = (String) data;
                    mDatabind.infoSignatureText.setText(content);
                    memberRequest.v2MemberEditInfo(name, content);
                }
            }
        });
    }

    private void openSimpleSelectPopup(int style) {
        simpleSelectPopup = new SimpleSelectPopup(this, style);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true).enableDrag(false).isThreeDrag(false).asCustom(simpleSelectPopup).show();
        simpleSelectPopup.setOnSimpleInputListener((popupView, type, action, view, data) -> {
            // No action check here; every callback applies its data as a selection.
            simpleSelectPopup = null;
            String name = mDatabind.infoNameText.getText().toString();
            if (type == SimpleSelectPopup.SHOW_SEX) {
                Integer sex = (Integer) data;
                mDatabind.infoSexText.setText(sexList.get(sex));
                // Arguments are name, a null second argument and the selected sex index.
                memberRequest.v2MemberEditInfo(name, null, sex);
            }
            if (type == SimpleSelectPopup.SHOW_CALENDAR) {
                String[] birthday = (String[]) data;
                mDatabind.infoBirthdayText.setText(String.format("%s\u6708%s\u65e5", birthday[1], birthday[2]));
                // The three parts are joined back with dashes, the same form that createObserver
                // splits for display.
                memberRequest.v2MemberEditInfo(name, null, null, String.format("%s-%s-%s", birthday[0], birthday[1], birthday[2]));
            }
        });
    }

}
