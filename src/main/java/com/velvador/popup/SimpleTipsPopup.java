/*
 * Centered prompt with a message, an optional secondary message and up to two buttons. Text given
 * to the constructors is applied in onInitView, where a view is made visible only when its text is
 * non-empty. The chainable setters instead write straight into the bound views. A button click
 * reports CLICK_LEFT_BUTTON or CLICK_RIGHT_BUTTON together with flagCode to mListener, then
 * dismisses.
 */
package com.velvador.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.databinding.PopupSimpleTipsBinding;
import com.velvador.network_v2.RequestParams;
import com.velvador.util.UnitUtil;

import org.json.JSONObject;

public class SimpleTipsPopup extends BaseCenterPopup<PopupSimpleTipsBinding,Object> {
    public static final int CLICK_LEFT_BUTTON = 100001;
    public static final int CLICK_RIGHT_BUTTON = 100002;

    // 需要显示的提示文本
    private String tipsText;
    // 左边按钮上面的文本
    private String leftText;
    // 右边按钮上面的文本
    private String rightText;

    // 当前的标记代码
    private int flagCode;

    // 用于解析分段显示提示文本的样式
    private JSONObject style = new JSONObject();

    public SimpleTipsPopup(Context context) {
        super(context);
    }

    public SimpleTipsPopup(Context context,
                           String tipsText,
                           String leftText,
                           String rightText,
                           int flag) {
        super(context);
        this.tipsText = tipsText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.flagCode = flag;
    }

    /**
     * Takes the button labels and flag code from RequestParams, so params must not be null.
     */
    public SimpleTipsPopup(Context context,String tipsText, RequestParams params) {
        this(context,tipsText,params.getLeftText(),params.getRightText(),params.getFlagCode());
    }

    @Override
    protected void onInitView() {
        if (tipsText != null && !tipsText.isEmpty()){
            mDatabind.simpleTips.setVisibility(View.VISIBLE);

            if (style != null){
                // optInt yields 0 when "flag" is absent, so the default empty style falls through
                // to plain setText. Only flag 1019 splits the message on '$' and appends the
                // pieces without the separators, e.g. "a$b$c" shows as "abc".
                if (style.optInt("flag") == 1019){
                    String[] texts = this.tipsText.split("\\$");
                    for (String text:texts){
                        mDatabind.simpleTips.append(text);
                    }
                } else {
                    mDatabind.simpleTips.setText(this.tipsText);
                }
            } else {
                mDatabind.simpleTips.setText(this.tipsText);
            }
        }

        if (leftText != null && !leftText.isEmpty()){
            mDatabind.simpleLeft.setVisibility(View.VISIBLE);
            mDatabind.simpleLeft.setText(this.leftText);
        }

        if (rightText != null && !rightText.isEmpty()){
            mDatabind.simpleRight.setVisibility(View.VISIBLE);
            mDatabind.simpleRight.setText(this.rightText);
        }
    }

    @Override
    protected void onInitClick() {
        mDatabind.simpleLeft.setOnClickListener(this);
        mDatabind.simpleRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // flagCode goes back with either click so one listener can tell which prompt was answered.
        if (mListener != null){
            if (view.equals(mDatabind.simpleLeft)){
                // 点击左边按钮
                mListener.onItemClick(this,CLICK_LEFT_BUTTON,view,flagCode);
            }

            if (view.equals(mDatabind.simpleRight)){
                // 点击右边按钮
                mListener.onItemClick(this,CLICK_RIGHT_BUTTON,view,flagCode);
            }
        }
        // The popup closes on any click, even when no listener is set.
        dismiss();
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 222 converted through UnitUtil.px for the current context.
        return UnitUtil.px(getContext(),222f);
    }

    /**
     * 设置提示文本信息
     * @param text 提示文本信息
     * @return SimpleTipsPopup
     */
    public SimpleTipsPopup setTipsText(String text) {
        // Works only after mDatabind exists; unlike the constructor text, an empty string still
        // makes the view visible.
        mDatabind.simpleTips.setVisibility(View.VISIBLE);
        mDatabind.simpleTips.setText(text);
        return this;
    }

    /**
     * 设置提示文本信息的颜色
     * @param color 提示文本信息的颜色16进制格式
     * @return SimpleTipsPopup
     */
    public SimpleTipsPopup setTipsTextColor(String color){
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for strings it cannot read.
        mDatabind.simpleTips.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * 设置次要提示文本信息
     * @param text 次要提示文本信息
     * @return SimpleTipsPopup
     */
    public SimpleTipsPopup setMinTipsText(String text) {
        // The secondary line has no constructor argument; this setter is what makes it visible.
        mDatabind.simpleMinTips.setVisibility(View.VISIBLE);
        mDatabind.simpleMinTips.setText(text);
        return this;
    }

    /**
     * 设置次要提示文本信息的颜色
     * @param color 次要提示文本信息的颜色16进制格式
     * @return SimpleTipsPopup
     */
    public SimpleTipsPopup setMinTipsTextColor(String color) {
        // Same color rules as setTipsTextColor.
        mDatabind.simpleMinTips.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * 设置左边按钮文本内容
     * @param text 左边按钮文本内容
     * @return SimpleTipsPopup
     */
    public SimpleTipsPopup setLeftButtonText(String text) {
        // Sets the label and visibility directly; the button's click listener comes from
        // onInitClick.
        mDatabind.simpleLeft.setVisibility(View.VISIBLE);
        mDatabind.simpleLeft.setText(text);
        return this;
    }

    /**
     * 设置左边按钮颜色
     * @param color 左边按钮颜色
     * @return SimpleTipsPopup
     */
    public SimpleTipsPopup setLeftButtonColor(String color) {
        mDatabind.simpleLeft.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * 设置右边按钮文本内容
     * @param text 右边按钮文本内容
     * @return SimpleTipsPopup
     */
    public SimpleTipsPopup setRightButtonText(String text) {
        // Mirrors setLeftButtonText for the right button.
        mDatabind.simpleRight.setVisibility(View.VISIBLE);
        mDatabind.simpleRight.setText(text);
        return this;
    }

    /**
     * 设置右边按钮颜色
     * @param color 右边按钮颜色
     * @return SimpleTipsPopup
     */
    public SimpleTipsPopup setRightButtonColor(String color) {
        mDatabind.simpleRight.setTextColor(Color.parseColor(color));
        return this;
    }
}
