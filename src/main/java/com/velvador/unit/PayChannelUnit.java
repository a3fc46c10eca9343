/*
 * Builds a pay-channel picker with one row per entry of the icon map, each row holding a checkbox,
 * an icon and a bold label, and keeps configId equal to the config id of the checked channel.
 * setDataSource stores the bean and then runs onCreateView, which creates the rows and picks the
 * default row from which of the bean's wxpay and alipay objects are non-null. Each row's checkbox
 * reports clicks to the outer onClick, which unchecks every row, rechecks the clicked one and
 * updates configId through setChannelId. getSelectChannel reads the result.
 */
package com.velvador.unit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvador.R;
import com.velvador.base_v2.BaseUnit;
import com.velvador.databinding.UnitPayChannelBinding;
import com.velvador.ui_v2.goods.bean.PayChannelBean;
import com.velvador.util.UnitUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PayChannelUnit extends BaseUnit<UnitPayChannelBinding,PayChannelBean> implements View.OnClickListener{

    /**
     * Keys are both the row labels and the tags setChannelId matches on. Rows appear in HashMap
     * iteration order, not in the order of these puts.
     */
    private final HashMap<String, Integer> icon = new HashMap<String,Integer>() {{
       put("微信支付", R.drawable.v2_member_04);
       put("支付宝支付", R.drawable.v2_member_05);
    }};
    private final List<ChannelItem> channel= new LinkedList<>();
    /**
     * Stays 0 until a channel is chosen. If both payment objects of the bean are null, no row is
     * selected and it keeps its previous value.
     */
    private Long configId = 0L;
    public PayChannelUnit(Context context) {
        super(context);
    }
    public PayChannelUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInitView() {

    }


    /**
     * Reads mDatabean, so it must run after super.setDataSource. If both payment objects are
     * present, the wxpay row is checked. If only one is present, that row is checked and the other
     * is disabled. If neither is present, both rows are disabled. For example, with getWxpay()
     * null and getAlipay() set, the alipay row is checked and configId becomes the alipay config
     * id.
     */
    protected void onCreateView() {
        for(Map.Entry<String,Integer> e : icon.entrySet()){
            ChannelItem channelItem = new ChannelItem(getContext(),e.getValue(),e.getKey());
            mDatabind.payChannel.addView(channelItem,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            UnitUtil.scale(channelItem,1);
            if(mDatabean.getWxpay()!=null&&mDatabean.getAlipay()!=null){
                if(e.getKey().equals("微信支付")){
                    channelItem.setSelected(true);
                    setChannelId("微信支付");
                }
            }
            if(mDatabean.getWxpay()!=null&&mDatabean.getAlipay()==null){
                if(e.getKey().equals("微信支付")){
                    channelItem.setSelected(true);
                    setChannelId("微信支付");
                }
                if(e.getKey().equals("支付宝支付")){
                    channelItem.isAvailable(false);
                }
            }
            if(mDatabean.getWxpay()==null&&mDatabean.getAlipay()!=null){
                if(e.getKey().equals("微信支付")){
                    channelItem.isAvailable(false);
                }
                if(e.getKey().equals("支付宝支付")){
                    channelItem.setSelected(true);
                    setChannelId("支付宝支付");
                }
            }
            if(mDatabean.getWxpay()==null&&mDatabean.getAlipay()==null){
                channelItem.isAvailable(false);
            }
        }
    }

    @Override
    public void setDataSource(PayChannelBean dataSource) {
        super.setDataSource(dataSource);
        onCreateView();
    }

    public Long getSelectChannel() {
        return configId;
    }

    @Override
    public void onClick(View view) {
        // A CheckBox toggles itself before this listener runs. Tapping the already checked box
        // therefore briefly unchecks it, and the loop checks it again, so the user can never clear
        // the selection.
        int count = mDatabind.payChannel.getChildCount();
        for (int i=0; i<count; i++){
            // The cast holds because onCreateView adds only ChannelItem children to payChannel.
            ChannelItem channelItem = (ChannelItem) mDatabind.payChannel.getChildAt(i);
            channelItem.setSelected(false);
            if(channelItem.check.equals(view)){
                channelItem.setSelected(true);
                setChannelId(channelItem.tag);
            }
        }
    }

    /**
     * Dereferences the matching payment object without a null check. Callers reach it only for
     * rows whose payment object is non-null, because rows for a null object are disabled. An
     * unknown type leaves configId unchanged.
     */
    private void setChannelId(String type){
        if(type.equals("微信支付")){
            configId = mDatabean.getWxpay().getConfigId();
        }
        if(type.equals("支付宝支付")){
            configId = mDatabean.getAlipay().getConfigId();
        }
    }

    private class ChannelItem extends LinearLayout{

        private CheckBox check;
        private String tag;
        public ChannelItem(Context context,int icon,String tag) {
            super(context);
            this.tag = tag;
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            // Clicks on the checkbox, not on the row, reach PayChannelUnit.onClick, which compares
            // the clicked view against this field.
            addView(check = new CheckBox(getContext()));
            check.setMinHeight(0);
            check.setMinWidth(0);
            check.setScaleX(0.9f);
            check.setScaleY(0.9f);
            check.setBackground(null);
            check.setText("");
            check.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#FF669692")));
            check.setOnClickListener(PayChannelUnit.this);
            //图标
            ImageView iconView = new ImageView(getContext());
            addView(iconView, UnitUtil.px(getContext(),20), UnitUtil.px(getContext(),20));
            iconView.setImageResource(icon);
            //标签
            TextView lab = new TextView(getContext());
            addView(lab, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            UnitUtil.outer(lab, 3,0,0,1);
            lab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            lab.setTextColor(Color.parseColor("#FF434852"));
            lab.setText(tag);
        }

        @Override
        public void setSelected(boolean selected) {
            check.setChecked(selected);
        }

        /**
         * The grey tint is set whatever the argument. Every call in this class passes false, which
         * unchecks the box and blocks clicks on it.
         */
        public void isAvailable(boolean available) {
            check.setEnabled(available);
            check.setChecked(available);
            check.setClickable(available);
            check.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#FFCCCCCC")));
        }
    }
}
