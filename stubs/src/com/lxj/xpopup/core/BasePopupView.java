// Stand-in for XPopup (com.lxj.xpopup): the base of every popup. show() lays the popup over the
// activity's window (its decor view), builds the content once (addInnerContent, then onCreate),
// animates it in and calls onShow; dismiss() animates it out, takes it off the window and calls
// onDismiss (and onDestroy when built with isDestroyOnDismiss). The popup is a LifecycleOwner:
// CREATED after onCreate, RESUMED while shown, back to CREATED when dismissed, DESTROYED on destroy.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    static final long ANIMATION_DURATION = 250;

    public PopupInfo popupInfo;
    private LifecycleRegistry popupLifecycle = new LifecycleRegistry(this);
    private boolean popupCreated;
    private boolean popupShowing;
    private boolean popupDismissing;
    private final android.graphics.Paint shadowPaint = new android.graphics.Paint();
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) parent.removeView(this);
            popupShowing = false;
            destroyPopup();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setWillNotDraw(false);
    }

    /** The layout of the popup's content; 0 when a subclass adds its content itself. */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * The four size hooks all return 0 here, which means no fixed size and no limit unless a
     * subclass overrides them; XPopup's own versions read the builder's maxWidth, maxHeight,
     * popupWidth and popupHeight.
     */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** The container that holds the content; each kind of popup places it its own way. */
    protected abstract FrameLayout getPopupContentView();

    /** Puts the content into the container: by default the layout of getImplLayoutId(). */
    protected void addInnerContent() {
        if (getImplLayoutId() > 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), getPopupContentView(), true);
        }
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** The animation used when the builder names none. */
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return popupLifecycle;
    }

    /** The activity the popup is shown over. */
    public Activity getActivity() {
        return activityOf(getContext());
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (popupShowing || activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (popupLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            popupLifecycle = new LifecycleRegistry(this);
            popupLifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
        popupShowing = true;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!popupCreated) {
            popupCreated = true;
            addInnerContent();
            onCreate();
            popupLifecycle.setCurrentState(Lifecycle.State.CREATED);
            if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
            if (callback != null) callback.onCreated(this);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        beforeShow();
        if (callback != null) callback.beforeShow(this);
        popupLifecycle.setCurrentState(Lifecycle.State.STARTED);
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        View content = getPopupContentView();
        post(() -> {
            PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : defaultAnimation();
            placeAtStart(content, animation);
            content.animate().alpha(1f).scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                    .setDuration(ANIMATION_DURATION).withEndAction(this::afterShow).start();
        });
        return this;
    }

    private void afterShow() {
        if (!popupShowing || popupDismissing) return;
        onShow();
        popupLifecycle.setCurrentState(Lifecycle.State.RESUMED);
        if (popupInfo.autoFocusEditText) {
            EditText edit = firstEditText(getPopupContentView());
            if (edit != null) {
                edit.requestFocus();
                if (popupInfo.autoOpenSoftInput) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    public void dismiss() {
        if (!popupShowing || popupDismissing) return;
        popupDismissing = true;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        View content = getPopupContentView();
        content.animate().cancel();
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : defaultAnimation();
        float[] end = startState(content, animation);
        content.animate().alpha(end[0]).scaleX(end[1]).scaleY(end[1]).translationX(end[2]).translationY(end[3])
                .setDuration(ANIMATION_DURATION).withEndAction(this::afterDismiss).start();
    }

    private void afterDismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        popupShowing = false;
        popupDismissing = false;
        if (popupLifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            popupLifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroyPopup();
    }

    private void destroyPopup() {
        if (popupLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) return;
        Activity activity = activityOf(getContext());
        if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().removeObserver(hostObserver);
        if (popupLifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            popupLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            onDestroy();
        }
    }

    /** {alpha, scale, translationX, translationY} of the content before it shows / after it leaves. */
    protected float[] startState(View content, PopupAnimation animation) {
        if (animation == null) return new float[]{0f, 0.8f, 0f, 0f};
        switch (animation) {
            case TranslateFromTop:
                return new float[]{1f, 1f, 0f, -(content.getBottom() > 0 ? content.getBottom() : getHeight())};
            case TranslateAlphaFromLeft:
                return new float[]{0f, 1f, -(content.getRight() > 0 ? content.getRight() : getWidth()), 0f};
            default:
                return new float[]{0f, 0.8f, 0f, 0f};
        }
    }

    private void placeAtStart(View content, PopupAnimation animation) {
        float[] s = startState(content, animation);
        content.setAlpha(s[0]);
        content.setScaleX(s[1]);
        content.setScaleY(s[1]);
        content.setTranslationX(s[2]);
        content.setTranslationY(s[3]);
    }

    /** Top edge of the shaded area (a popup shown under a view shades only what lies below it). */
    protected int shadowTop() {
        return 0;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The shade is drawn at full colour at once in this stub, whereas XPopup fades it in and
        // out with the popup through its ShadowBgAnimator.
        if (popupInfo != null && popupInfo.hasShadowBg && popupInfo.shadowBgColor != 0) {
            shadowPaint.setColor(popupInfo.shadowBgColor);
            canvas.drawRect(0, shadowTop(), getWidth(), getHeight(), shadowPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo == null) return super.onTouchEvent(event);
        Rect rect = new Rect();
        getPopupContentView().getHitRect(rect);
        boolean outside = !rect.contains((int) event.getX(), (int) event.getY());
        if (outside && (popupInfo.isTouchThrough || popupInfo.isClickThrough)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && popupInfo.dismissOnTouchOutside) dismiss();
            return false;
        }
        if (outside && event.getAction() == MotionEvent.ACTION_UP) {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo.dismissOnTouchOutside) dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupInfo != null && popupShowing) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed
                    && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed(this))) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** A container whose size keeps to the popup's width/height and its max width/height. */
    protected FrameLayout newContainer() {
        return new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                        limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
            }
        };
    }

    private static int limit(int spec, int exact, int max) {
        int size = MeasureSpec.getSize(spec);
        int mode = MeasureSpec.getMode(spec);
        if (exact > 0) return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || size > max)) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
