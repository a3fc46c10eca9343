/*
 * A FrameLayout that inflates a ViewBinding chosen by the subclass's first type argument and adds
 * its root as a child. It stores the hosting AppCompatActivity and LifecycleOwner from the
 * context. The first global layout runs onInitView then onInitData, and setDataSource resets that
 * so the next layout runs them again with new data. Touch interception lets horizontally moving
 * RecyclerView or ViewPager2 children keep gestures from ancestors. Activity helpers start
 * activities with request code 200 and finish with a result.
 */
package com.velvador.base_v2;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public abstract class BaseUnit<VB extends ViewBinding, T> extends FrameLayout
        implements ViewTreeObserver.OnGlobalLayoutListener {
    protected VB mDatabind;
    protected T mDatabean;
    /**
     * Cleared by setDataSource and set again after the next init pass. Only the flag decides
     * whether onInitView and onInitData run.
     */
    private Boolean isInitComplete = false;
    protected LifecycleOwner owner;
    protected AppCompatActivity mActivity;
    private int lastX = 0;
    private int lastY = 0;

    @SuppressWarnings("unchecked")
    public BaseUnit(@NonNull Context context) {
        super(context);
        this.onViewBinding();
    }

    @SuppressWarnings("unchecked")
    public BaseUnit(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.onViewBinding();
    }

    @SuppressWarnings("unchecked")
    public BaseUnit(@NonNull Context context, T mDatabean) {
        super(context);
        this.mDatabean = mDatabean;
        this.onViewBinding();
    }

    /**
     * The concrete view must extend BaseUnit directly with a concrete binding class as the first
     * type argument. A non-parameterized superclass throws ClassCastException here, which the
     * catch below does not cover.
     */
    @SuppressWarnings("unchecked")
    private void onViewBinding() {
        Type type = this.getClass().getGenericSuperclass();
        if (null != type) {
            Type genericSuperclass = ((ParameterizedType) Objects.requireNonNull(type)).getActualTypeArguments()[0];
            if (genericSuperclass instanceof Class) {
                Class<VB> databind = (Class<VB>) genericSuperclass;
                try {
                    Method method = databind.getMethod("inflate", LayoutInflater.class);
                    this.mDatabind = (VB) method.invoke(databind, LayoutInflater.from(getContext()));
                    // Only reached when inflation succeeds, so on failure the view has no child,
                    // and mActivity and owner stay null.
                    this.onCreateView(this.mDatabind.getRoot());
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | NullPointerException e) {
                    Log.d("elogs", e.toString());
                }
            }
        }
    }

    private void onCreateView(View view) {
        // The root was inflated with this view's context, which must be an AppCompatActivity. A
        // wrapped context makes this cast throw ClassCastException outside the catch list.
        this.mActivity = (AppCompatActivity) view.getContext();
        this.owner = (LifecycleOwner) this.getContext();
        this.addView(view, this.generateDefaultLayoutParams());
        // The listener is on the root and is never removed. Each later layout reaches
        // onGlobalLayout, but does nothing unless the flag is false.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Raw screen coordinates, so moves are compared in the same frame even if this view
        // scrolls.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        for (int i = 0; i < this.getChildCount(); i++) {
            View view = this.getChildAt(i);
            // Checks direct children only. When none is a RecyclerView or ViewPager2, the loop
            // ends and this view never intercepts.
            if (view instanceof RecyclerView || view instanceof ViewPager2) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    // On ACTION_DOWN, ancestors are blocked first, so the child gets the gesture
                    // before its direction is known.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    // Horizontal movement at least as large as vertical keeps ancestors blocked.
                    // For example, a move from (100,200) to (130,210) gives 30 against 10, so
                    // blocking continues. Since view.getParent() is this view, the request travels
                    // up through this view to its ancestors.
                    if (Math.abs(x - lastX) >= Math.abs(y - lastY)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    lastX = x;
                    lastY = y;
                } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returns on the first matching child, so later children are not examined.
                return super.onInterceptTouchEvent(ev);
            }
        }
        return false;
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onGlobalLayout() {
        if (!isInitComplete) {
            onInitView();
            onInitData();
            isInitComplete = true;
        }
    }

    protected void onInitData() {
    }

    protected abstract void onInitView();

    public AppCompatActivity getActivity() {
        return this.mActivity;
    }

    public FragmentManager getSupportFragmentManager() {
        return this.mActivity.getSupportFragmentManager();
    }

    /**
     * Resets the flag and registers the listener again, so the next layout pass re-runs onInitView
     * and onInitData with the new bean. Requires mDatabind to be non-null.
     */
    public void setDataSource(T mDatabean) {
        this.isInitComplete = false;
        this.mDatabean = mDatabean;
        this.mDatabind.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }


    public void startActivity(Intent intent) {
        // Results come back to the hosting activity's onActivityResult with request code 200.
        getActivity().startActivityForResult(intent, 200);
    }

    public void finish() {
        getActivity().finish();
    }

    public void finishActivity(Intent intent) {
        finishActivity(intent, AppCompatActivity.RESULT_OK);
    }

    /**
     * The int is stored only as the "requestCode" extra; the activity result code is RESULT_OK in
     * every case. The one-argument overload passes RESULT_OK as that extra's value.
     */
    public void finishActivity(Intent intent, int requestCode) {
        intent.putExtra("requestCode", requestCode);
        getActivity().setResult(AppCompatActivity.RESULT_OK, intent);
        getActivity().finish();
    }
}
