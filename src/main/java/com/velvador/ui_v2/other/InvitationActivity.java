/*
 * Shows the invitation page: the rule text, the invite link with a QR code of it, the invited
 * count, and the numbers of rewards still claimable and already claimed. createObserver attaches
 * four MemberRequest observers and fires the config, count and member-info requests at once. The
 * quick-receive request is sent only from the receive button, and its success re-requests member
 * info and counts so the same observers redraw the screen. The other buttons save the QR area to
 * the album and copy the link to the clipboard.
 */
package com.velvador.ui_v2.other;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.velvador.base.BaseActivityV2;
import com.velvador.block.base.utils.ImageUtils;
import com.velvador.databinding.ActivityUserInviteV3LayoutBinding;
import com.velvador.ui_v2.member.MemberRequest;
import com.velvador.utils.MySystemUtils;
import com.velvador.utils.ScreenUtil;
import com.velvador.utils.ToastUtils;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class InvitationActivity extends BaseActivityV2<BaseViewModel, ActivityUserInviteV3LayoutBinding>
implements View.OnClickListener {

    /**
     * Every observer and request goes through this single instance, so each response reaches the
     * observer attached to its LiveData.
     */
    private final MemberRequest memberRequest;
    { memberRequest = new MemberRequest(); }

    @Override public void initView(Bundle savedInstanceState) {
        mDatabind.setClick(this);
        mDatabind.tvDownQrc.setOnClickListener(this);
        mDatabind.tvCopyUrl.setOnClickListener(this);
        mDatabind.tvReceive.setOnClickListener(this);
        mDatabind.inviteToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override public void createObserver() {
        memberRequest.getV2ConfigString().observe(this, state ->
                BaseViewModelExtKt.parseStateV2(state, data -> {
            mDatabind.tvRule.setText(data);
            return null;
        }));
        // Each request is sent right after its observer is attached, so the first response already
        // has a subscriber.
        memberRequest.v2ConfigString("invite_rule_text");

        memberRequest.getV2InviteQueryCount().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            mDatabind.tvSvipNum.setText(String.valueOf(data.getCanReceiveNum()));
            // The receive button is made visible only when at least one reward can be claimed. For
            // example, a count of 2 shows it, while 0 leaves it as the layout set it.
            if(data.getCanReceiveNum() > 0){
                mDatabind.tvReceive.setVisibility(View.VISIBLE);
            }
            mDatabind.receiveNum.setText(String.valueOf(data.getHasReceivedNum()));
            return null;
        }));
        memberRequest.v2InviteQueryCount();

        memberRequest.getV2MemberInfo().observe(this, state ->
                BaseViewModelExtKt.parseStateV2(state, data -> {
            mDatabind.inviteNum.setText(String.valueOf(data.getInviteNum()));
            // The QR code encodes the same invite URL that tvLinkUrl shows, and the copy button
            // later reads that text back from tvLinkUrl.
            Bitmap qrCode = QRCodeEncoder.syncEncodeQRCode(data.getInviteUrl(), ScreenUtil.dip2px(this, 128));
            mDatabind.ivQrc.setImageBitmap(qrCode);
            mDatabind.tvLinkUrl.setText(data.getInviteUrl());
            return null;
        }));
        memberRequest.v2MemberInfo();

        memberRequest.getV2InviteFastReceive().observe(this, state ->
                BaseViewModelExtKt.parseStateV2(state, data -> {
            // After a successful claim, both member info and counts are requested again, and their
            // existing observers update the QR code, the invite number and the claim counts.
            memberRequest.v2MemberInfo();
            memberRequest.v2InviteQueryCount();
            return null;
        }));
    }

    @Override public void onClick(View view) {
        if(view.equals(mDatabind.tvDownQrc)){
            // The whole clQrc container is rendered, so everything inside it is saved along with
            // the QR image.
            Bitmap dst = ImageUtils.view2Bitmap(mDatabind.clQrc);
            ImageUtils.save2Album(dst, Bitmap.CompressFormat.PNG);
            ToastUtils.showShort("已保存到相册");
        }
        if(view.equals(mDatabind.tvCopyUrl)){
            MySystemUtils.Companion.copyToClipboard(this, mDatabind.tvLinkUrl.getText().toString());
            ToastUtils.showShort("已复制推广链接");
        }
        if(view.equals(mDatabind.tvReceive)){
            ToastUtils.showShort("领取成功");
            memberRequest.v2InviteFastReceive();
        }
    }
}
