/*
 * A ViewBinding-based popup anchored to another view, built on the XPopup attach popup. The
 * binding class is taken from the subclass's first type argument and inflated by reflection in the
 * constructor. When XPopup calls addInnerContent, the root is wrapped in a sized frame and
 * onInitClick runs at once. onInitView and onInitData wait for the first global layout and run
 * once. Dismissal reports POPUP_CLOSE to the listener set through setOnPopupClickListener.
 */
package com.velvador.base_v2;

import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.AttachPopupView;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.listener.OnPopupClickListener;
import com.velvador.util.UnitUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * 基类点选浮层
 */
public abstract class BaseAttachPopup<VB extends ViewBinding, T>
        extends AttachPopupView
        implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {
    /**
     * Sent as the code argument from onDismiss, with both other arguments null.
     */
    public static final int POPUP_CLOSE = -1;               //关闭窗口
    protected VB mDatabind;
    protected T mDatabean;                  //数据对像
    protected OnPopupClickListener mListener;
    /**
     * Becomes true after the first global layout, so later layout passes skip onInitView and
     * onInitData even though the listener stays registered.
     */
    private boolean isInitComplete = false;

    public BaseAttachPopup(@NonNull Context context) {
        super(context);
        onViewBinding();
    }

    /**
     * Reads the type arguments of the runtime class's generic superclass, so the concrete popup
     * must extend BaseAttachPopup directly with a concrete binding class first. If that argument
     * is a type variable, the instanceof check fails and mDatabind stays null.
     */
    @SuppressWarnings("unchecked")
    private void onViewBinding() {
        Type type = this.getClass().getGenericSuperclass();
        if (null != type) {
            Type genericSuperclass = ((ParameterizedType) Objects.requireNonNull(type)).getActualTypeArguments()[0];
            if (genericSuperclass instanceof Class) {
                Class<VB> databind = (Class<VB>) genericSuperclass;
                try {
                    // Generated binding classes expose a static inflate(LayoutInflater), so the
                    // receiver passed to invoke is ignored.
                    Method method = databind.getMethod("inflate", LayoutInflater.class);
                    this.mDatabind = (VB) method.invoke(databind, LayoutInflater.from(getContext()));
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | NullPointerException e) {
                    // Reflection failures are only logged and mDatabind is left null.
                    Log.d("elogs", e.toString());
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public BaseAttachPopup(@NonNull Context context, T mDatabean) {
        super(context);
        this.mDatabean = mDatabean;
        onViewBinding();
    }

    @Override
    protected void addInnerContent() {
        // The wrapper carries the explicit width set below, and the binding root fills it through
        // MATCH_PARENT.
        FrameLayout layout = new FrameLayout(getContext());
        layout.addView(this.mDatabind.getRoot(), this.generateDefaultLayoutParams());
        this.attachPopupContainer.addView(layout, this.generateDefaultLayoutParams());
        Size size = SystemUtil.getWindowSize();
        // The width is the window width passed through UnitUtil.dp. The height -2 is the value of
        // LayoutParams.WRAP_CONTENT.
        int width = UnitUtil.dp(this.getContext(), size.getWidth());
        UnitUtil.size(layout, width, -2);
        // Registered on the container, so the first layout after the content is attached triggers
        // onGlobalLayout.
        this.attachPopupContainer.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Runs before the first layout and therefore before onInitView, so click setup must not
        // depend on views configured there.
        this.onInitClick();
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Used for the root inside the wrapper and for the wrapper inside the container: full
        // width, height from the content.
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
     * 初始化点击事件
     */
    protected abstract void onInitClick();

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs after the library's own dismiss handling. Nothing is sent when no listener is set.
        if (null != mListener) mListener.onItemClick(this, POPUP_CLOSE, null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // A NullPointerException thrown by the library's touch handling is logged, and the
            // event is reported as not consumed instead of propagating.
            return super.onTouchEvent(event);
        } catch (NullPointerException e) {
            Log.w("BaseAttachPopup", "onTouchEvent NPE caught: " + e.getMessage());
            return false;
        }
    }

    /**
     * 倒计时关闭弹窗
     */
    protected void setTimerClose(int seconds) {
        // The delay is computed as a long so large second counts cannot overflow int; 3 seconds
        // becomes 3000 ms. The callback is posted on the binding root, so mDatabind must already
        // exist.
        mDatabind.getRoot()
                .postDelayed(
                        this::dismiss,
                        (long) seconds * 1000
                );
    }

    /**
     * Replaces any earlier listener. Passing null stops the close notification.
     */
    public void setOnPopupClickListener(OnPopupClickListener mListener) {
        this.mListener = mListener;
    }
}
