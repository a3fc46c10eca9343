/*
 * Bottom popup that shows one of three choice sections (gender, a date, or modify/delete for a
 * favorite), picked by the constructor's type. onInitView reveals that section and tags each
 * button with a small index. onClick forwards the tag, or the date picker's value for the calendar
 * submit, to the OnSimplePopupListener with the popup type, then dismisses. Each dismiss sends an
 * extra -1/-2 close call.
 */
package com.velvador.popup;

import android.content.Context;
import android.view.View;
import android.widget.CalendarView;

import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupSimpleSelectBinding;
import com.velvador.listener.OnSimplePopupListener;

public class SimpleSelectPopup extends BaseBottomPopup<PopupSimpleSelectBinding, Object> {
    public final static int SHOW_SEX = 1000000;
    public final static int SHOW_CALENDAR = 1000001;
    public final static int SHOW_FAVORITE = 1000002;

    private int type = SHOW_SEX;
    private OnSimplePopupListener listener;

    public SimpleSelectPopup(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onInitView() {
        if (this.type == SHOW_SEX){
            mDatabind.showSex.setVisibility(View.VISIBLE);
            // Tags 0, 1 and 2 are what onClick hands back as the chosen option.
            mDatabind.sexMale.setTag(0);
            mDatabind.sexMale.setOnClickListener(this);
            mDatabind.sexGirl.setTag(1);
            mDatabind.sexGirl.setOnClickListener(this);
            mDatabind.sexSecret.setTag(2);
            mDatabind.sexSecret.setOnClickListener(this);
        }
        if (this.type == SHOW_CALENDAR) {
            mDatabind.showCalendar.setVisibility(View.VISIBLE);
            mDatabind.calendarSubmit.setOnClickListener(this);
        }
        if (this.type == SHOW_FAVORITE){
            mDatabind.showFavorites.setVisibility(View.VISIBLE);
            // Favorite actions reuse the tag scheme: 0 for modify, 1 for delete.
            mDatabind.favoritesModify.setTag(0);
            mDatabind.favoritesModify.setOnClickListener(this);
            mDatabind.favoritesDelete.setTag(1);
            mDatabind.favoritesDelete.setOnClickListener(this);
        }
    }

    @Override
    protected void onInitClick() {

    }

    private final CalendarView.OnDateChangeListener dateChangeListener = new CalendarView.OnDateChangeListener() {
        @Override
        public void onSelectedDayChange(CalendarView calendarView,int i,int i1, int i2) {
            // CalendarView months are zero-based, so January (i1 = 0) becomes "1"; the date is
            // passed on as year, month and day strings.
            int month = i1+1;

            String[] date = new String[]{
                    String.valueOf(i),String.valueOf(month),String.valueOf(i2)
            };

            if (listener != null){
                listener.onItemClick(SimpleSelectPopup.this,SHOW_CALENDAR,0,calendarView,date);
            }
        }
    };

    public void setOnSimpleInputListener(OnSimplePopupListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null){
            listener.onItemClick(this,-1,-2,null,null);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null){
            if (view.equals(mDatabind.calendarSubmit)){
                // The calendar submit reports SHOW_CALENDAR and the value of calendarDate rather
                // than a tag.
                listener.onItemClick(this,SHOW_CALENDAR,0,view,mDatabind.calendarDate.getValue());
            } else {
                listener.onItemClick(this,type,0,view,view.getTag());
            }
        }
        // Every click closes the popup, so each showing yields at most one choice.
        dismiss();
    }
}
