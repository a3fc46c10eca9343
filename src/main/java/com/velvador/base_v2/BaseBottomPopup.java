/*
 * A ViewBinding-based popup that slides up from the bottom, built on the XPopup bottom popup. The
 * binding is inflated by reflection from the subclass's first type argument when the popup is
 * constructed. addInnerContent wraps the root, places it at the bottom of the container and runs
 * onInitClick. The first global layout runs onInitView and then onInitData once. Dismissal is
 * reported to the listener as POPUP_CLOSE, and startActivity hands intents to the activity held by
 * BaseActivityV2.instance.
 */
package com.velvador.base_v2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.BottomPopupView;
import com.velvador.base.BaseActivityV2;
import com.velvador.listener.OnPopupClickListener;
import com.velvador.util.UnitUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public abstract class BaseBottomPopup<VB extends ViewBinding, T>
        extends BottomPopupView
        implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {
    public static final int POPUP_CLOSE = -1;             //关闭窗口
    protected VB mDatabind;
    protected T mDatabean;                  //数据对像
    protected OnPopupClickListener mListener;
    /**
     * Guards the one-time onInitView/onInitData call. The layout listener itself is never removed.
     */
    private boolean isInitComplete = false;

    public BaseBottomPopup(@NonNull Context context) {
        super(context);
        onViewBinding();
    }

    /**
     * The concrete popup must extend BaseBottomPopup directly with a binding class as the first
     * type argument. Otherwise the superclass type either fails the ParameterizedType cast or
     * gives a non-Class argument that leaves mDatabind null.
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
                    // invoke is called on a static inflate method, so its first argument is not
                    // used as a receiver.
                    this.mDatabind = (VB) method.invoke(databind, LayoutInflater.from(getContext()));
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | NullPointerException e) {
                    // Any caught failure leaves mDatabind null, and addInnerContent then
                    // dereferences it.
                    Log.d("elogs", e.toString());
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public BaseBottomPopup(@NonNull Context context, T mDatabean) {
        // Chains to the one-argument constructor, so the binding is inflated before mDatabean is
        // stored.
        this(context);
        this.mDatabean = mDatabean;
    }

    @Override
    protected void addInnerContent() {
        FrameLayout layout = new FrameLayout(this.getContext());
        layout.addView(this.mDatabind.getRoot(), this.generateDefaultLayoutParams());
        // Applies bottom gravity to the binding root inside the full-width, wrap-height wrapper
        // frame.
        UnitUtil.gravity(this.mDatabind.getRoot(), Gravity.BOTTOM);                         //弹窗底部显示
        this.bottomPopupContainer.addView(layout, this.generateDefaultLayoutParams());
        // The first global layout of the container after this point calls onGlobalLayout.
        this.bottomPopupContainer.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Click setup runs at attach time, before onInitView has run.
        this.onInitClick();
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

    /**
     * 设置数据
     */
    protected void onInitData() {
    }

    /**
     * 初始化视图
     */
    protected abstract void onInitView();

    /**
     * 初始化相关点击
     */
    protected abstract void onInitClick();

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Called after the superclass finishes dismissing. With no listener, the close goes
        // unreported.
        if (null != mListener) mListener.onItemClick(this, POPUP_CLOSE, null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // A NullPointerException from the superclass is logged, and false tells the caller the
            // event was not handled.
            return super.onTouchEvent(event);
        } catch (NullPointerException e) {
            Log.w("BaseBottomPopup", "onTouchEvent NPE caught: " + e.getMessage());
            return false;
        }
    }

    public void startActivity(Intent intent) {
        // Depends on BaseActivityV2.instance being set when this is called. The popup's own
        // context is not used.
        BaseActivityV2.instance.startActivity(intent);
    }

    public void setOnPopupClickListener(OnPopupClickListener mListener) {
        // Overwrites the previous listener. There is only one.
        this.mListener = mListener;
    }
}
