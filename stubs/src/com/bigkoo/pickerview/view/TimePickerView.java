// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date/time picker over the bottom of
// the activity, under a dimmed screen. It shows the caller's layout (setLayoutRes, set up by its
// CustomListener) above one wheel (NumberPicker) per picked field with its label, kept within the
// range; returnData() hands the picked date to the listener; a tap outside closes it when allowed.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final FrameLayout root;
    private final LinearLayout content;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar picked = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        if (options.date != null) picked.setTimeInMillis(options.date.getTimeInMillis());
        clampToRange();
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(v -> {
            if (options.outSideCancelable) dismiss();
        });
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        }
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((p, oldVal, newVal) -> onWheel());
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            String label = options.labels != null && i < options.labels.length ? options.labels[i] : null;
            if (label != null && !label.isEmpty()) {
                TextView text = new TextView(context);
                text.setText(label);
                row.addView(text);
            }
        }
        updateWheels();
    }

    private void clampToRange() {
        if (options.startDate != null && picked.before(options.startDate)) picked.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && picked.after(options.endDate)) picked.setTimeInMillis(options.endDate.getTimeInMillis());
    }

    private void onWheel() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = wheels[i] == null ? picked.get(FIELDS[i]) : wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
        }
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(Calendar.YEAR, values[0]);
        picked.set(Calendar.MONTH, values[1]);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(values[2], picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) picked.set(FIELDS[i], values[i]);
        clampToRange();
        updateWheels();
    }

    /** Sets each wheel's bounds (the range and the month's length) and value from the date picked. */
    private void updateWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) continue;
            int field = FIELDS[i];
            int shift = field == Calendar.MONTH ? 1 : 0;
            int min = picked.getActualMinimum(field), max = picked.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                // Without a range, the year wheel spans a hundred years either side of the picked
                // date, unlike the library, which defaults to 1900 through 2100.
                min = options.startDate != null ? options.startDate.get(Calendar.YEAR) : picked.get(Calendar.YEAR) - 100;
                max = options.endDate != null ? options.endDate.get(Calendar.YEAR) : picked.get(Calendar.YEAR) + 100;
            } else {
                if (options.startDate != null && sameAbove(options.startDate, i)) min = Math.max(min, options.startDate.get(field));
                if (options.endDate != null && sameAbove(options.endDate, i)) max = Math.min(max, options.endDate.get(field));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(Math.max(min, max) + shift);
            wheel.setMinValue(min + shift);
            wheel.setValue(picked.get(field) + shift);
        }
    }

    /** True when the date picked matches bound in every field before FIELDS[index]. */
    private boolean sameAbove(Calendar bound, int index) {
        for (int i = 0; i < index; i++) {
            if (picked.get(FIELDS[i]) != bound.get(FIELDS[i])) return false;
        }
        return true;
    }

    public void show() {
        Activity activity = activityOf(options.context);
        if (activity == null || root.getParent() != null) return;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(root,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the picker at once, whereas the library plays an exit animation before removing it.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) parent.removeView(root);
    }

    public void returnData() {
        if (options.listener != null) options.listener.onTimeSelect(picked.getTime(), content);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
