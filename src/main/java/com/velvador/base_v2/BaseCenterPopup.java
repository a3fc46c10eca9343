/*
 * A ViewBinding-based popup shown in the middle of the screen, built on the XPopup center popup.
 * The binding is created by reflection from the first type argument during construction and added
 * directly to the center container by addInnerContent. onInitClick runs at that point, and
 * onInitView and onInitData run once on the first global layout. The popup width is capped at 93%
 * of the app width, and closing notifies the listener with POPUP_CLOSE.
 */
package com.velvador.base_v2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.velvador.base.BaseActivityV2;
import com.velvador.listener.OnPopupClickListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public abstract class BaseCenterPopup<VB extends ViewBinding, T>
        extends CenterPopupView
        implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {
    public static final int POPUP_CLOSE = -1;               //关闭窗口
    protected VB mDatabind;
    protected T mDatabean;
    /**
     * Stops onGlobalLayout from re-running initialization on later layout passes.
     */
    private boolean isInitComplete = false;
    protected OnPopupClickListener mListener;

    public BaseCenterPopup(@NonNull Context context) {
        super(context);
        this.onViewBinding();
    }

    /**
     * Needs a direct subclass whose first type argument is a concrete binding class. For example,
     * class X extends BaseCenterPopup<DialogXBinding, Item> resolves DialogXBinding.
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
                    // Calls the binding's static inflate(LayoutInflater) with this popup's
                    // context.
                    this.mDatabind = (VB) method.invoke(databind, LayoutInflater.from(getContext()));
                } catch (NoSuchMethodException |
                        InvocationTargetException |
                        IllegalAccessException |
                        NullPointerException e
                ) {
                    // Reflection errors are logged only, so mDatabind may remain null.
                    Log.d("elogs", e.toString());
                }
            }
        }
    }

    public BaseCenterPopup(@NonNull Context context, T mDatabean) {
        super(context);
        this.mDatabean = mDatabean;
        this.onViewBinding();
    }

    @Override
    protected void addInnerContent() {
        // Without a binding, nothing is added, no layout listener is registered, and neither
        // onInitClick nor the view and data callbacks ever run.
        if (null == this.mDatabind) return;
        this.centerPopupContainer.addView(this.mDatabind.getRoot());                         //弹窗居中显示
        // The listener fires on the container's first layout after the root is added.
        this.centerPopupContainer.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Runs before onInitView, at the moment the content is attached.
        this.onInitClick();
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
    protected int getMaxWidth() {
        // Example: an app width of 1080 px gives 1004.4, truncated to 1004 px.
        return (int) (XPopupUtils.getAppWidth(this.getContext()) * 0.93f);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The close code goes out after the library's dismiss work, with null for the two
        // remaining arguments.
        if (null != mListener) mListener.onItemClick(this, POPUP_CLOSE, null, null);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // NullPointerExceptions from the superclass are swallowed with a warning log, and the
            // event counts as unhandled.
            return super.onTouchEvent(event);
        } catch (NullPointerException e) {
            Log.w("BaseCenterPopup", "onTouchEvent NPE caught: " + e.getMessage());
            return false;
        }
    }

    public void startActivity(Intent intent) {
        // Starts the intent from the activity stored in BaseActivityV2.instance rather than from
        // this view's context.
        BaseActivityV2.instance.startActivity(intent);
    }

    public void setOnPopupClickListener(OnPopupClickListener mListener) {
        this.mListener = mListener;
    }

}
