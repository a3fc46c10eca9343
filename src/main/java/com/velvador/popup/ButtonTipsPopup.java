/*
 * A centered two-button dialog that shows an optional title and a tips text. onInitView fills the
 * binding from the constructor values, and onInitClick sends clicks on both buttons to onClick.
 * onClick tells the listener, if one is set, which button was pressed, and then dismisses.
 * getMaxWidth caps the width at 273 converted through UnitUtil.px.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;

import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.databinding.PopupButtonTipsBinding;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;

public class ButtonTipsPopup extends BaseCenterPopup<PopupButtonTipsBinding, Object>
{
    private String title;
    private String tips;
    /**
     * These are passed as the position argument of onItemClick, so a listener can tell the left
     * button from the right.
     */
    public static final int CLICK_LEFT_BUTTON  = 100001;
    public static final int CLICK_RIGHT_BUTTON = 100002;

    public ButtonTipsPopup(Context context,String tips) {
        this(context,null,tips);
    }

    public ButtonTipsPopup(Context context,String title,String tips) {
        super(context);
        this.title = title;
        this.tips = tips;
    }

    @Override
    protected void onInitView() {
        // The title view is made visible only when a title was given; the two-argument constructor
        // passes null, so the view keeps its layout state.
        if (title != null)
        {
            mDatabind.buttonTitle.setVisibility(View.VISIBLE);
            mDatabind.buttonTitle.setText(title);
        }
        if (tips != null)
        {
            // the segment after the first '$' is shown in bold
            if (tips.indexOf("$") != -1)
            {
                // Each piece is appended in order, so the text shows without the '$' markers; for
                // example "Pay $now$ please" shows "Pay now please" with "now" bolded.
                String[] split = tips.split("\\$");
                for (String str : split)
                {
                    mDatabind.buttonTips.append(str);
                }
                TextUtil.toBold(mDatabind.buttonTips,split[1],14,"#FF101010");
            }else
            {
                mDatabind.buttonTips.setText(tips);
                // Without a '$', the fixed string "72小时" is passed to toBold at the same size and
                // color.
                TextUtil.toBold(mDatabind.buttonTips,"72小时",14,"#FF101010");
            }
        }
    }

    @Override
    protected void onInitClick() {
        mDatabind.buttonLeft.setOnClickListener(this);
        mDatabind.buttonRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null)
        {
            if (v.equals(mDatabind.buttonLeft))
            {
                mListener.onItemClick(this, CLICK_LEFT_BUTTON, v, v.getTag());
            }
            if (v.equals(mDatabind.buttonRight))
            {
                mListener.onItemClick(this, CLICK_RIGHT_BUTTON, v, v.getTag());
            }
        }
        // This runs after every click, even when no listener is set.
        dismiss();
    }

    @Override
    protected int getMaxWidth() {
        return UnitUtil.px(getContext(),273f);
    }

}
