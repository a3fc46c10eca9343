/*
 * Shows the member center's VIP status card. The bean's member identity sets the headline, the
 * validity line and the action text, and decides the goods type the purchase screen opens with.
 * Both the card and its action text open BuyVipActivity with that goods type.
 */
package com.velvador.unit;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.velvador.base_v2.BaseUnit;
import com.velvador.databinding.UnitMemberBrandBinding;
import com.velvador.ui_v2.goods.BuyVipActivity;
import com.velvador.ui_v2.member.bean.MemberInfoBean;
import com.velvador.util.TextUtil;

/**
 * 自定义控件 - 会员中心用户VIP状态模块
 */
public class MemberBrandUnit extends BaseUnit<UnitMemberBrandBinding, MemberInfoBean>
        implements View.OnClickListener {

    /**
     * Starts at 1. Only identities 0 to 3 reassign it, so an early return or an unknown identity
     * leaves 1 in place.
     */
    private int goodsType = 1;

    public MemberBrandUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInitView() {
        // Without a bean, the texts stay as laid out and no click listeners are attached.
        if (mDatabean == null) return;

        // 0/1:非会员 2:VIP用户 3:SVIP用户
        int memberIdentity = mDatabean.getMemberIdentity();
        // Identities 0 and 1 map to goods type 0, and 2 and 3 map to 1. Any other value leaves the
        // texts and goodsType unchanged.
        switch (memberIdentity) {
            case 0:
            case 1:
                goodsType = 0;
                mDatabind.unitMarkTips.setText("开通蛙趣会员");
                mDatabind.unitMarkTime.setText("小说漫画广播剧全站可看");
                mDatabind.unitClickText.setText("立即前往");
                break;

            case 2:
                goodsType = 1;
                mDatabind.unitMarkTips.setText("尊敬的VIP会员");
                // Colors only the "VIP" part of the headline after its text is set.
                TextUtil.toColor(mDatabind.unitMarkTips, "VIP", "#FF21BFB2");
                mDatabind.unitMarkTime.setText(String.format("会员有效期至:%s", mDatabean.getValidTime()));
                mDatabind.unitClickText.setText("立即升级为SVIP");
                TextUtil.toColor(mDatabind.unitClickText, "SVIP", "#FF9070FF");
                break;

            case 3:
                goodsType = 1;
                mDatabind.unitMarkTips.setText("尊敬的SVIP会员");
                TextUtil.toColor(mDatabind.unitMarkTips, "SVIP", "#FF9070FF");
                // SVIP users see svipValidTime, while VIP users above see validTime.
                mDatabind.unitMarkTime.setText(String.format("会员有效期至:%s", mDatabean.getSvipValidTime()));
                mDatabind.unitClickText.setText("立即续费");
                break;
        }

        mDatabind.unitClick.setOnClickListener(this);
        mDatabind.unitClickText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Either the card or its text button opens the purchase screen with the goods type chosen
        // in onInitView.
        if (view.equals(mDatabind.unitClick) || view.equals(mDatabind.unitClickText)) {
            startActivity(new Intent(getContext(), BuyVipActivity.class)
                    .putExtra("goodsType", goodsType));
        }
    }
}
