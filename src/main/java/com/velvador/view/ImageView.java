/*
 * Loads a picture through Glide from a url, a drawable resource or a bitmap, always from the main
 * thread, and uses the layout's background drawable as both the placeholder and the error image.
 * The corner radii live in radii. Every change to them, or to the view's size, rebuilds clipPath,
 * and draw clips to that path only while some radius is above 0. With MeasureType.AUTO_HEIGHT,
 * onMeasure swaps the measured height for one taken from the drawable's intrinsic size, and load
 * skips Glide's transformation so that this size is the picture's own.
 */
package com.velvador.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velvador.R;
import com.velvador.utils.ScreenUtil;

/**
 * Image view that loads its picture from a url, a resource or a bitmap, clips itself (background
 * included) to rounded corners, and can take its height from the picture's aspect ratio.
 * The android:background given in the layout also shows while a picture loads and when it fails.
 */
public class ImageView extends AppCompatImageView {

  /**
   * AUTO_HEIGHT: the measured width stays, the height follows the picture's aspect ratio.
   */
  public enum MeasureType {
    AUTO_HEIGHT
  }

  private final Path clipPath = new Path();
  /**
   * Corner radii in px, two values per corner: top left, top right, bottom right, bottom left.
   */
  private final float[] radii = new float[8];
  /**
   * Read from android:background and given to every request as both placeholder and error
   * drawable; null when the layout names no background.
   */
  private final Drawable placeholder;
  private MeasureType measureType;

  public ImageView(@NonNull Context context) {
    this(context, null);
  }

  public ImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageView);
    placeholder = typedArray.getDrawable(R.styleable.ImageView_android_background);
    float radius = typedArray.getDimension(R.styleable.ImageView_radius, 0);
    typedArray.recycle();
    setRadii(radius, radius, radius, radius);
    // Covers fill their frame unless the layout names its own scale type.
    if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null)
      setScaleType(ScaleType.CENTER_CROP);
  }

  /**
   * One radius in dp for all four corners.
   */
  public void setImageRadius(float radius) {
    setImageRadius(radius, radius, radius, radius);
  }

  /**
   * Radii in dp: top left, top right, bottom right, bottom left.
   */
  public void setImageRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    Context context = getContext();
    setRadii(ScreenUtil.dip2px(context, topLeft), ScreenUtil.dip2px(context, topRight),
        ScreenUtil.dip2px(context, bottomRight), ScreenUtil.dip2px(context, bottomLeft));
  }

  public void setMeasureType(MeasureType measureType) {
    this.measureType = measureType;
    requestLayout();
  }

  public void setDataSource(String url) {
    load(url);
  }

  public void setDataSource(@DrawableRes int resId) {
    load(resId);
  }

  public void setDataSource(Bitmap bitmap) {
    load(bitmap);
  }

  /**
   * Callers also set a source from worker threads; the load then runs on the main thread.
   */
  private void load(Object source) {
    // Glide's into(view) and view calls belong on the main thread. A call from any other thread
    // posts itself to this view's queue and returns at once, so the load happens later.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      post(() -> load(source));
      return;
    }
    RequestBuilder<Drawable> request = Glide.with(this).load(source).placeholder(placeholder).error(placeholder);
    // Cropping to the frame would hand back the frame's shape, not the picture's.
    if (measureType == MeasureType.AUTO_HEIGHT) request = request.dontTransform();
    request.into(this);
  }

  private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    // Each corner uses its radius for both the x and the y value, so every corner is a circular
    // arc, in the order Path.addRoundRect reads the array.
    radii[0] = radii[1] = topLeft;
    radii[2] = radii[3] = topRight;
    radii[4] = radii[5] = bottomRight;
    radii[6] = radii[7] = bottomLeft;
    updateClipPath();
    postInvalidate();
  }

  private void updateClipPath() {
    clipPath.reset();
    // Uses the current width and height, so a call before the first layout builds a 0 by 0 path;
    // onSizeChanged rebuilds it with the real size.
    clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
  }

  private boolean isRounded() {
    for (float r : radii) if (r > 0) return true;
    return false;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    updateClipPath();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    Drawable drawable = getDrawable();
    if (measureType != MeasureType.AUTO_HEIGHT || drawable == null) return;
    int dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
    // A drawable without an intrinsic size, which reports -1 (a ColorDrawable does), keeps the
    // default measurement; this also avoids dividing by zero.
    if (dw <= 0 || dh <= 0) return;
    int width = getMeasuredWidth();
    // The measured width stays, and the ratio is applied to the width inside the padding. For
    // example, width 1000 with 20 px padding at each side and a 400 by 300 picture gives round(960
    // * 300 / 400) = 720, plus the top and bottom padding.
    int height = Math.round((width - getPaddingLeft() - getPaddingRight()) * (float) dh / dw)
        + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(width, height);
  }

  @Override
  public void draw(Canvas canvas) {
    if (!isRounded()) {
      super.draw(canvas);
      return;
    }
    // Clipping in draw rather than onDraw clips the background too; restoreToCount lifts the clip
    // so nothing drawn after this view inherits it.
    int save = canvas.save();
    canvas.clipPath(clipPath);
    super.draw(canvas);
    canvas.restoreToCount(save);
  }
}
