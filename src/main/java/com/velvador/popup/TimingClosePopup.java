/*
 * Bottom popup that lists timed-close options and reports the chosen value. onInitView builds one
 * TimingItem row per entry of the ordered timing map, tags each row with the entry's value and
 * marks the row matching status. A click runs selected, which either reports the matching value to
 * mListener or, for the custom entry, opens a CustomTimePopup. That popup's callback later reports
 * the entered time in milliseconds, and this popup dismisses either way.
 */
package com.velvador.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupTimingCloseBinding;
import com.velvador.util.UnitUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class TimingClosePopup extends BaseBottomPopup<PopupTimingCloseBinding,Object> {
    private int status = TIMING_STOP;

    /**
     * LinkedHashMap keeps insertion order, so rows appear top to bottom as listed here.
     */
    private final LinkedHashMap<String, Integer> timing = new LinkedHashMap<String, Integer>() {
        {
            put("不开启", TIMING_STOP);
            put("播放完当前剧", TIMING_CURR);
            put("10分钟后", TIMING_10);
            put("30分钟后", TIMING_30);
            put("60分钟后", TIMING_60);
            put("90分钟后", TIMING_90);
            put("自定义", TIMING_CUSTOMIZE);
        }
    };

    /**
     * The negative sentinels and 1 for custom cannot collide with the millisecond presets, e.g.
     * TIMING_10 = 600,000.
     */
    public final static int TIMING_STOP = -2;
    public final static int TIMING_CURR = -1;

    public final static int TIMING_10 = 10 * 60 * 1000;
    public final static int TIMING_30 = 30 * 60 * 1000;
    public final static int TIMING_60 = 60 * 60 * 1000;
    public final static int TIMING_90 = 90 * 60 * 1000;
    public final static int TIMING_CUSTOMIZE = 1;

    public TimingClosePopup(Context context,int status) {
        super(context);
        this.status = status;
    }

    @Override
    protected int getMaxHeight() {
        return UnitUtil.px(getContext(),364f);
    }

    @Override
    protected void onInitView() {
        // 初始化列表
        for (Map.Entry<String, Integer> entry:timing.entrySet()){
            TimingItem timingItem = new TimingItem(getContext(),entry.getKey());
            mDatabind.timingList.addView(timingItem,timingItem.generateDefaultLayoutParams());
            timingItem.setTag(entry.getValue());
            timingItem.setOnClickListener(this);

            // The Integer is unboxed here, so it compares with status by value.
            if (entry.getValue() == status){
                timingItem.isSelected(true);
            }

            // Every row except the custom one gets the v2_edge_09 background.
            if (entry.getValue() != TIMING_CUSTOMIZE){
                timingItem.isEdgeLine(true);
            }
        }
    }

    @Override
    protected void onInitClick() {

    }

    /**
     * Non-null while a custom-time popup is open; while it is set, a custom click is matched like
     * any other row instead of opening a new popup.
     */
    private CustomTimePopup customTimePopup = null;

    @Override
    public void onClick(View view) {
        selected((Integer) view.getTag());
        dismiss();
    }

    private void selected(int status){
        int countItem = mDatabind.timingList.getChildCount();
        for (int i = 0; i < countItem; i++){
            TimingItem timingItem = (TimingItem) mDatabind.timingList.getChildAt(i);
            // Each row is cleared before the matching one is selected again.
            timingItem.isSelected(false);

            int value = (int) timingItem.getTag();

            // For custom with no popup open, the loop stops on its first pass and reports nothing
            // here; the time arrives through openCustomTimePopup's callback.
            if (status == TIMING_CUSTOMIZE && customTimePopup == null){
                timingItem.isSelected(true);
                openCustomTimePopup();
                break;
            }

            if (status == value){
                timingItem.isSelected(true);
                if (mListener != null){
                    mListener.onItemClick(this,value, timingItem,timingItem.getTag());
                }
            }
        }
    }

    /**
     * 加开自定义窗口
     */
    private void openCustomTimePopup(){
        customTimePopup = new CustomTimePopup(getContext());
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(customTimePopup)
                .show();
        // Clearing the field lets the next custom click open a new popup. obj is multiplied in the
        // same way as the preset constants, e.g. 45 becomes 2,700,000, and a null obj reports
        // nothing.
        customTimePopup.setOnPopupClickListener((popup, position, view, obj) -> {
            customTimePopup = null;
            if (mListener != null){
                if (obj != null){
                    int time = (int) obj;
                    mListener.onItemClick(this,TIMING_CUSTOMIZE,null, time * 60 * 1000);
                }
            }
        });
    }

    private class TimingItem extends LinearLayout {
        private ImageView choice;

        public TimingItem(Context context,String title) {
            super(context);
            // Padding is given in raw pixels, unlike the 24-unit image size, which is converted
            // through UnitUtil.px.
            this.setPadding(23,14,23,14);
            TextView textView = new TextView(getContext());
            addView(textView,generateDefaultLayoutParams());
            UnitUtil.scale(textView,1f);
            textView.setTextColor(Color.parseColor("#A6000000"));
            textView.setTextSize(16);
            textView.setText(title);

            choice = new ImageView(getContext());
            addView(choice,UnitUtil.px(getContext(),24f), UnitUtil.px(getContext(),24f));
        }

        @Override
        protected LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        public void isSelected(boolean is){
            // Resource 0 clears the background, so the check image disappears when a row is
            // unselected.
            choice.setBackgroundResource(is? R.drawable.v2_popup_06:0);
        }

        public void isEdgeLine(boolean is){
            setBackgroundResource(is?R.drawable.v2_edge_09:0);
        }
    }
}
