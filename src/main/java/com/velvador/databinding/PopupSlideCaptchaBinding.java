/*
 * Gives typed access to the SlideCaptchaView in the popup_slide_captcha layout, and offers static
 * factories that inflate that layout or bind to an inflated copy. The four-argument inflate and
 * the two-argument bind do the work, through ViewDataBinding.inflateInternal and bind with
 * R.layout.popup_slide_captcha. The other overloads add DataBindingUtil.getDefaultComponent() or a
 * null root.
 */
package com.velvador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvador.R;
import com.velvador.view.SlideCaptchaView;

/**
 * Abstract; its subclass supplies the SlideCaptchaView it locates by id.
 */
public abstract class PopupSlideCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final SlideCaptchaView slideCaptcha;

  /**
   * slideCaptcha is final and marked non-null, so the subclass must pass the view it found in the
   * tree.
   */
  protected PopupSlideCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideCaptchaView slideCaptcha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideCaptcha = slideCaptcha;
  }

  /**
   * When attachToRoot is false, root only shapes the layout parameters of the inflated root.
   */
  @NonNull
  public static PopupSlideCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupSlideCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_slide_captcha; the generic argument types the returned binding.
    return ViewDataBinding.<PopupSlideCaptchaBinding>inflateInternal(inflater, R.layout.popup_slide_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSlideCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupSlideCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSlideCaptchaBinding>inflateInternal(inflater, R.layout.popup_slide_captcha, null, false, component);
  }

  /**
   * Binds an existing popup_slide_captcha root without inflating it again.
   */
  public static PopupSlideCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupSlideCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id.
    return (PopupSlideCaptchaBinding)bind(component, view, R.layout.popup_slide_captcha);
  }
}
