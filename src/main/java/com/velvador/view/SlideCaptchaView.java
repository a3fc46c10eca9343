/*
 * Renders a slide-to-fit puzzle: a picture area with a darkened gap at a random spot and a piece
 * cut from that spot, above a rounded track with a draggable knob. generateCaptcha picks targetX
 * and targetY, then LoadImageTask fetches one picture off the UI thread, and onPostExecute scales
 * it and cuts the piece. Dragging the knob changes currentX, which places both the knob and the
 * piece. On release, verify compares currentX with targetX after 500 ms and switches to the
 * success or error state. onDraw reads all the flags and positions, so every change to them is
 * followed by invalidate().
 */
package com.velvador.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.velvador.R;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 滑块验证码View
 */
public class SlideCaptchaView extends View {
    // 默认配置
    private static final int DEFAULT_WIDTH = 300; // 默认宽度(dp)
    private static final int DEFAULT_HEIGHT = 200; // 默认高度(dp)
    private static final int DEFAULT_BLOCK_SIZE = 50; // 滑块大小(dp)
    private static final int DEFAULT_SLIDER_HEIGHT = 50; // 滑块高度(dp)
    /**
     * Largest allowed gap between the slider offset and the target in verify. It is converted to
     * pixels once in init.
     */
    private static final int DEFAULT_TOLERANCE = 5; // 默认容差(dp)

    // 颜色配置
    private static final int COLOR_BG = 0xfff0f0f0;
    private static final int COLOR_TRACK = 0xfff7f9fa; // 滑轨背景色
    private static final int COLOR_TRACK_BORDER = 0xffe4e7eb; // 滑轨边框色
    private static final int COLOR_PROGRESS = 0xff52ccba; // 进度条颜色(成功)
    private static final int COLOR_SUCCESS = 0xff52ccba; // 成功颜色
    private static final int COLOR_ERROR = 0xffff4d4f; // 错误颜色
    private static final int COLOR_TEXT = 0xff999999; // 默认文字颜色
    private static final int COLOR_TEXT_SUCCESS = 0xff52c41a; // 成功文字颜色
    private static final int COLOR_TEXT_ERROR = 0xffff4d4f; // 错误文字颜色

    // 文字
    private String defaultText = "拖动滑块完成拼图"; // 默认提示文字
    private String verifyingText = "验证中..."; // 验证中文字
    private String successText = "验证通过"; // 成功文字
    private String errorText = "验证失败"; // 失败文字

    // 画笔
    private Paint trackPaint; // 滑轨画笔
    private Paint progressPaint; // 进度条画笔
    private Paint sliderPaint; // 滑块画笔
    private Paint textPaint; // 文字画笔
    private Paint bgPaint; // 背景画笔
    private Paint blockPaint; // 拼图块画笔

    // 状态变量
    private boolean isDragging = false; // 是否正在拖动
    private boolean isSuccess = false; // 是否验证成功
    private boolean isError = false; // 是否验证失败
    private boolean isVerifying = false; // 是否正在验证

    // 拼图参数
    private int captchaWidth; // 验证码区域宽度
    private int captchaHeight; // 验证码区域高度
    private int blockSize; // 拼图块大小
    /**
     * Left edge of the gap in view pixels. It is also the crop origin for the piece and the value
     * currentX is compared against, so all three must stay in the same coordinate space.
     */
    private float targetX; // 目标位置X坐标
    private float targetY; // 目标位置Y坐标
    /**
     * Left offset shared by the knob and the puzzle piece. Dragging keeps it within 0 to
     * captchaWidth - sliderHeight, but the error shake can make it briefly negative.
     */
    private float currentX; // 当前滑块位置
    /**
     * Raw touch x at ACTION_DOWN. Move offsets are measured from here, so the knob follows the
     * finger relative to where it was grabbed.
     */
    private float startX; // 拖动起始位置
    /**
     * Also used as the knob width, which makes the knob a square with fully rounded ends.
     */
    private int sliderHeight; // 滑块高度
    private int tolerance; // 验证容差

    // 随机数生成器
    private Random random;

    private String currentText; // 当前显示的文字
    private Bitmap bgBitmap; // 背景图片
    private Bitmap blockBitmap; // 拼图块图片

    private ValueAnimator errorAnimator; // 错误动画

    /**
     * Every delayed step (verification, regeneration, reset) is posted here, so the state fields
     * are changed only on the main thread.
     */
    private Handler mainHandler;

    // 回调接口
    private OnCaptchaListener onCaptchaListener;
    /**
     * Candidate image sources. Each load picks one of them at random.
     */
    private List<String> imageUrl;

    public SlideCaptchaView(Context context) {
        this(context, null);
    }

    public SlideCaptchaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mainHandler = new Handler(Looper.getMainLooper());
        // Used for the gap position and for the token suffix in getValidateData.
        random = new SecureRandom();

        // 读取自定义属性
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideCaptchaView);

            // Each missing attribute falls back to its dp default converted by dpToPx.
            captchaWidth = a.getDimensionPixelSize(
                    R.styleable.SlideCaptchaView_captchaWidth,
                    dpToPx(DEFAULT_WIDTH)
            );
            captchaHeight = a.getDimensionPixelSize(
                    R.styleable.SlideCaptchaView_captchaHeight,
                    dpToPx(DEFAULT_HEIGHT)
            );
            blockSize = a.getDimensionPixelSize(
                    R.styleable.SlideCaptchaView_blockSize,
                    dpToPx(DEFAULT_BLOCK_SIZE)
            );
            sliderHeight = a.getDimensionPixelSize(
                    R.styleable.SlideCaptchaView_sliderHeight,
                    dpToPx(DEFAULT_SLIDER_HEIGHT)
            );
            tolerance = a.getDimensionPixelSize(
                    R.styleable.SlideCaptchaView_tolerance,
                    dpToPx(DEFAULT_TOLERANCE)
            );

            // 提示文字
            String hint = a.getString(R.styleable.SlideCaptchaView_defaultText);
            if (!TextUtils.isEmpty(hint)) {
                defaultText = hint;
            }

            // The TypedArray has to be recycled after the last read.
            a.recycle();
        } else {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

            // 使用默认值
            captchaWidth = (int) (DEFAULT_WIDTH * displayMetrics.density);
            captchaHeight = (int) (DEFAULT_HEIGHT * displayMetrics.density);
            blockSize = (int) (DEFAULT_BLOCK_SIZE * displayMetrics.density);
            sliderHeight = (int) (DEFAULT_SLIDER_HEIGHT * displayMetrics.density);
            tolerance = (int) (DEFAULT_TOLERANCE * displayMetrics.density);
        }

        currentText = defaultText;

        // 初始化画笔
        initPaints();
    }

    private void initPaints() {
        // 背景画笔
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(COLOR_BG);

        // 滑轨画笔
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(COLOR_TRACK);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setStrokeWidth(dpToPx(1));

        // 进度条画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(COLOR_PROGRESS);
        progressPaint.setStyle(Paint.Style.FILL);

        // 滑块画笔
        sliderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sliderPaint.setColor(0xFFFFFFFF); // 白色
        sliderPaint.setStyle(Paint.Style.FILL);
        sliderPaint.setShadowLayer(dpToPx(2), 0, dpToPx(4), 0x1A000000); // 阴影效果

        // 文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(COLOR_TEXT);
        textPaint.setTextSize(dpToPx(14));
        textPaint.setTextAlign(Paint.Align.CENTER);

        blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blockPaint.setFilterBitmap(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming measure specs are ignored. Height is the picture area plus the track plus
        // 12 dp, which leaves the 6 dp offset above the track and 6 dp below it.
        int width = captchaWidth;
        int height = captchaHeight + sliderHeight + dpToPx(12);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 1. 绘制验证码区域
        drawCaptchaArea(canvas);

        // 2. 绘制滑块区域
        drawSliderTrack(canvas);
    }

    /**
     * 绘制验证码区域
     */
    private void drawCaptchaArea(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, captchaWidth, captchaHeight, paint);
        paint.setXfermode(null);

        // bgBitmap is already scaled to captchaWidth x captchaHeight, so drawing it at 0,0 fills
        // the picture area exactly. The 10 dp rounded copy is rebuilt on every frame.
        if (bgBitmap != null) {
            canvas.drawBitmap(getRoundedBitmap(bgBitmap, dpToPx(10)), 0, 0, paint);
        }

        // The gap is drawn before the piece so that the moving piece stays on top of the darkened
        // hole.
        drawGap(canvas);
        drawBlock(canvas);
    }

    private void drawGap(Canvas canvas) {
        Paint darkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        darkPaint.setColor(Color.parseColor("#7F000000"));
        // The gap sits at (targetX, targetY), and drawBlock uses the same targetY. The piece
        // therefore only moves horizontally, and lines up when currentX equals targetX.
        RectF rectF = new RectF(targetX, targetY, targetX + blockSize, targetY + blockSize);
        canvas.drawRoundRect(rectF, dpToPx(5), dpToPx(5), darkPaint);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(0.5f));
        canvas.drawRoundRect(rectF, dpToPx(5), dpToPx(5), paint);
    }

    private void drawBlock(Canvas canvas) {
        if (blockBitmap != null) {
            // The piece follows currentX, so it moves in step with the knob below.
            canvas.drawBitmap(blockBitmap, currentX, targetY, blockPaint);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dpToPx(0.5f));
            Canvas tmpCanvas = new Canvas(blockBitmap);
            tmpCanvas.drawRoundRect(new RectF(tmpCanvas.getClipBounds()), dpToPx(5), dpToPx(5), paint);
        }
    }

    /**
     * 绘制滑块轨道和滑块本身
     */
    private void drawSliderTrack(Canvas canvas) {
        // The track starts 6 dp below the picture. isTouchSlider uses the same offset, and the two
        // must stay equal for touches to hit the knob.
        float trackTop = captchaHeight + dpToPx(6);
        float trackWidth = captchaWidth;
        float trackHeight = sliderHeight;

        // 1. 绘制滑轨背景
        RectF trackRect = new RectF(
                0,
                trackTop,
                0 + trackWidth,
                trackTop + trackHeight
        );
        canvas.drawRoundRect(trackRect, trackHeight / 2f, trackHeight / 2f, trackPaint);

        // 2. 绘制滑轨边框
        trackPaint.setColor(COLOR_TRACK_BORDER);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(dpToPx(1));
        canvas.drawRoundRect(trackRect, trackHeight / 2f, trackHeight / 2f, trackPaint);
        trackPaint.setColor(COLOR_TRACK);
        trackPaint.setStyle(Paint.Style.FILL);

        // 3. 绘制进度条（从左到滑块位置）
        if (currentX > 0) {
            // 进度条颜色根据状态变化
            int progressColor;
            if (isSuccess) {
                progressColor = COLOR_SUCCESS;
            } else if (isError) {
                progressColor = COLOR_ERROR;
            } else {
                progressColor = COLOR_PROGRESS;
            }
            progressPaint.setColor(progressColor);

            // The right edge runs to currentX + sliderHeight so the bar extends under the knob.
            // The whole bar is skipped when currentX <= 0, which also covers negative offsets
            // during the error shake.
            RectF progressRect = new RectF(
                    0,
                    trackTop,
                    0 + currentX + sliderHeight,
                    trackTop + trackHeight
            );
            canvas.drawRoundRect(progressRect, trackHeight / 2f, trackHeight / 2f, progressPaint);
        }

        // 4. 绘制滑块本身
        float sliderCenterX = currentX + sliderHeight / 2f;
        float sliderCenterY = trackTop + trackHeight / 2f;

        // 滑块背景
        RectF sliderRect = new RectF(
                currentX,
                trackTop,
                currentX + sliderHeight,
                trackTop + trackHeight
        );

        // 滑块颜色
        if (isSuccess) {
            sliderPaint.setColor(COLOR_SUCCESS);
        } else if (isError) {
            sliderPaint.setColor(COLOR_ERROR);
        } else {
            sliderPaint.setColor(0xFFFFFFFF); // 白色
        }

        // The corner radius is half the knob size, so the square knob is drawn as a circle.
        canvas.drawRoundRect(sliderRect, sliderHeight / 2f, sliderHeight / 2f, sliderPaint);

        // 5. 绘制滑块中的箭头图标
        drawSliderIcon(canvas, sliderCenterX, sliderCenterY);

        // 6. 绘制中间的文字
        textPaint.setColor(isSuccess ? COLOR_TEXT_SUCCESS :
                (isError ? COLOR_TEXT_ERROR : COLOR_TEXT));
        // Centers the text vertically. ascent is negative, so with ascent -13 and descent 3 the
        // baseline ends up 5 px below the track center.
        float textY = sliderCenterY - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(currentText, captchaWidth / 2f, textY, textPaint);
    }

    /**
     * 绘制滑块中的图标
     */
    private void drawSliderIcon(Canvas canvas, float centerX, float centerY) {
        Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The icon follows the same state priority as the colors: success first, then error, then
        // the default arrow.
        if (isSuccess) {
            // 绘制对勾
            iconPaint.setColor(0xFFFFFFFF);
            Path path = new Path();
            path.moveTo(centerX - dpToPx(5), centerY);
            path.lineTo(centerX - dpToPx(1.5f), centerY + dpToPx(3.5f));
            path.lineTo(centerX + dpToPx(5), centerY - dpToPx(3));
            path.close();
            canvas.drawPath(path, iconPaint);
        } else if (isError) {
            // 绘制X
            iconPaint.setColor(0xFFFFFFFF);
            float offset = dpToPx(4);
            canvas.drawLine(centerX - offset, centerY - offset,
                    centerX + offset, centerY + offset, iconPaint);
            canvas.drawLine(centerX + offset, centerY - offset,
                    centerX - offset, centerY + offset, iconPaint);
        } else {
            // 绘制箭头 ->
            iconPaint.setColor(COLOR_TEXT);
            Path path = new Path();
            path.moveTo(centerX - dpToPx(3), centerY - dpToPx(4));
            path.lineTo(centerX + dpToPx(2), centerY);
            path.lineTo(centerX - dpToPx(3), centerY + dpToPx(4));
            path.close();
            canvas.drawPath(path, iconPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After success every touch is consumed without effect until generateCaptcha clears
        // isSuccess.
        if (isSuccess) {
            return true;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A drag only starts when the press lands on the knob at its current position. A
                // press elsewhere leaves isDragging false, so move and up events are ignored.
                if (isTouchSlider(x, y)) {
                    isDragging = true;
                    isError = false;
                    startX = x;
                    // The drag restarts from the left and clears any error color and text.
                    currentX = 0;
                    currentText = defaultText;
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    // 计算滑块移动距离
                    float newX = x - startX;
                    // 限制滑块移动范围
                    float maxX = captchaWidth - sliderHeight;
                    // Clamps the offset. With captchaWidth 300 and sliderHeight 50, a finger 400
                    // px past startX gives currentX 250, and moving left of startX gives 0.
                    currentX = Math.max(0, Math.min(newX, maxX));
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    // Cancel is handled like release, so an interrupted drag is still verified at
                    // its last position.
                    verify();
                }
                break;
        }

        // Always returning true keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    /**
     * 检查触摸点是否在滑块上
     */
    private boolean isTouchSlider(float x, float y) {
        // Must match trackTop in drawSliderTrack. The hit box is the sliderHeight square at
        // currentX.
        float sliderTop = captchaHeight + dpToPx(6);
        float sliderLeft = currentX;
        float sliderRight = sliderLeft + sliderHeight;
        float sliderBottom = sliderTop + sliderHeight;

        return x >= sliderLeft && x <= sliderRight &&
                y >= sliderTop && y <= sliderBottom;
    }

    /**
     * 验证拼图位置
     */
    private void verify() {
        // Ignores a second release while a check is pending.
        if (isVerifying) return;

        isVerifying = true;
        currentText = verifyingText;
        invalidate();

        // 模拟验证延迟
        mainHandler.postDelayed(() -> {
            // Example: with targetX 120 and tolerance 5, currentX values from 115 to 125 pass and
            // 126 fails.
            boolean success = Math.abs(currentX - targetX) <= tolerance;

            if (success) {
                handleSuccess();
            } else {
                handleError();
            }

            // Cleared only after the result handlers run, so isVerifying covers the whole 500 ms
            // wait.
            isVerifying = false;
        }, 500);
    }

    /**
     * 处理验证成功
     */
    private void handleSuccess() {
        // isSuccess blocks touch input until the regeneration posted 2000 ms later runs
        // resetStatus through generateCaptcha.
        isSuccess = true;
        isError = false;
        currentText = successText;
        invalidate();

        // 回调
        if (onCaptchaListener != null) {
            // Both positions are truncated to int before being passed to the listener.
            onCaptchaListener.onSuccess((int) currentX, (int) targetX);
        }

        // 重新生成验证码
        mainHandler.postDelayed(() -> generateCaptcha(), 2000);
    }

    /**
     * 处理验证失败
     */
    private void handleError() {
        isSuccess = false;
        // The reset posted 1000 ms later clears the state but keeps targetX, targetY and both
        // bitmaps, so the same puzzle is tried again.
        isError = true;
        currentText = errorText;
        invalidate();

        // 回调
        if (onCaptchaListener != null) {
            onCaptchaListener.onError((int) currentX, (int) targetX);
        }

        // 开始错误动画
        startErrorAnimation();

        // 延迟后重置
        mainHandler.postDelayed(() -> reset(), 1000);
    }

    /**
     * 错误动画效果
     */
    private void startErrorAnimation() {
        // Stops any shake still running so that two animators never write currentX at once.
        if (errorAnimator != null && errorAnimator.isRunning()) {
            errorAnimator.cancel();
        }

        errorAnimator = ValueAnimator.ofFloat(0, 1);
        errorAnimator.setDuration(500);
        errorAnimator.setInterpolator(new DecelerateInterpolator());
        errorAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // sin over 0 to 4π gives two full swings of up to 5 dp either side of 0, slowed toward
            // the end by the decelerate interpolator, over 500 ms.
            float offset = (float) Math.sin(value * Math.PI * 4) * dpToPx(5);
            // Overwrites the knob and piece position for every frame. The reset at 1000 ms returns
            // it to 0 after the 500 ms shake has ended.
            currentX = offset;
            invalidate();
        });

        errorAnimator.start();
    }

    /**
     * 生成新的验证码
     */
    public void generateCaptcha() {
        // 重置状态
        resetStatus();

        // 生成目标位置（在可见区域内随机）
        int maxX = captchaWidth - blockSize - dpToPx(20);
        int maxY = captchaHeight - blockSize - dpToPx(20);
        // nextInt needs a positive bound. At density 1 with the defaults, maxX is 300 - 50 - 20 =
        // 230, so targetX falls in 10 to 229, and targetY falls in 10 to 129.
        targetX = random.nextInt(maxX - dpToPx(10)) + dpToPx(10);
        targetY = random.nextInt(maxY - dpToPx(10)) + dpToPx(10);

        // The target is chosen before the picture arrives. createBlockImage later cuts the piece
        // at whatever target is current when loading finishes.
        loadImage(imageUrl);

        // 回调刷新事件
        if (onCaptchaListener != null) {
            // Fires as soon as a load has been started, not when the picture is ready.
            onCaptchaListener.onRefresh();
        }
    }

    /**
     * 加载图片
     */
    private void loadImage(List<String> imageUrl) {
        // imageUrl must already be set and non-empty. The task picks one entry from the array.
        new LoadImageTask().execute(imageUrl.toArray(new String[]{}));
    }

    /**
     * 创建拼图块图片
     */
    private void createBlockImage() {
        // Without a picture there is no piece, and drawBlock then draws nothing.
        if (bgBitmap == null) return;

        // 1. 从背景图中截取拼图块
        Bitmap original = bgBitmap;
        // The crop stays inside bgBitmap because targetX + blockSize is at most captchaWidth - 20
        // dp and targetY + blockSize is at most captchaHeight - 20 dp.
        Bitmap block = Bitmap.createBitmap(original,
                (int) targetX, (int) targetY,
                blockSize, blockSize);

        // 2. 创建带圆角的拼图块图片
        blockBitmap = Bitmap.createBitmap(blockSize, blockSize, Bitmap.Config.ARGB_8888);
        // The rounded piece is copied into an ARGB_8888 bitmap owned by the view, so the two
        // temporary bitmaps can be recycled right after.
        Canvas blockCanvas = new Canvas(blockBitmap);

        Bitmap bitmap = getRoundedBitmap(block, dpToPx(5));
        blockCanvas.drawBitmap(bitmap, 0, 0, null);

        block.recycle();
        bitmap.recycle();
    }

    private Bitmap getRoundedBitmap(Bitmap bitmap, float radius) {
        // ARGB_4444 keeps an alpha channel, so the corners outside the rounded rectangle stay
        // transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        // The rounded rectangle drawn first acts as a mask. SRC_IN keeps source pixels only where
        // that mask is opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * 重置所有状态
     */
    private void resetStatus() {
        // Clears only the interaction state. The target position and bitmaps are untouched, so
        // reset alone does not change the puzzle.
        isDragging = false;
        isSuccess = false;
        isError = false;
        isVerifying = false;
        currentX = 0;
        currentText = defaultText;
    }

    /**
     * 完全重置
     */
    public void reset() {
        resetStatus();
        invalidate();
    }

    /**
     * 刷新验证码
     */
    public void refresh() {
        // Picks a new target and reloads a picture from the current imageUrl list.
        generateCaptcha();
    }

    // 设置监听器
    public void setOnCaptchaListener(OnCaptchaListener listener) {
        this.onCaptchaListener = listener;
    }

    public void setImageUrl(String imageUrl) {
        // Wraps the single source in a one-element list and goes through the list overload.
        this.setImageUrl(new LinkedList<String>() {{
            add(imageUrl);
        }});
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
        // Setting sources immediately generates a new puzzle and starts a load.
        generateCaptcha();
    }

    public String getValidateData() {
        // Builds a JSON-shaped string with the result, the truncated positions, and a token made
        // of the current millisecond time, a dash, and a random number from 0 to 999.
        return String.format("{\"success\":%s,\"position\":%d,\"target\":%d,\"token\":\"%s\"}",
                isSuccess, (int) currentX, (int) targetX,
                System.currentTimeMillis() + "-" + random.nextInt(1000));
    }

    /**
     * 加载图片任务
     */
    private class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap bitmap = null;
            // Chooses one entry at random, so an empty array makes nextInt fail.
            String url = strings[new Random().nextInt(strings.length)];
            // Any entry without "http" is treated as a path inside the app's assets, and any other
            // entry is fetched over the network.
            if (!url.contains("http") && !url.contains("https")) {
                try {
                    bitmap = BitmapFactory.decodeStream(getContext().getAssets().open(url));
                } catch (IOException e) {
                    // 加载失败时返回null
                }
            } else {
                // A new client is built for each load, with 5 second connect and read timeouts.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(5, TimeUnit.SECONDS)
                        .build();
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                try (Response response = client.newCall(request).execute()) {
                    // Only status 200 is decoded. Any other status, like an IOException, leaves
                    // bitmap null.
                    if (response.code() == 200) {
                        bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    }
                } catch (IOException e) {
                    // 加载失败时返回null
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null result keeps the previous picture and piece as they were.
            if (bitmap != null) {
                // Scaling to the picture area makes bitmap pixels match view pixels, so targetX
                // and targetY can be used directly as crop coordinates.
                bgBitmap = Bitmap.createScaledBitmap(bitmap, captchaWidth, captchaHeight, true);
                createBlockImage();
                invalidate();
            }
        }
    }

    // 工具方法
    private int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 5 dp at density 2.75 is 13.75 + 0.5, which
        // truncates to 14.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 验证码回调接口
     */
    public interface OnCaptchaListener {
        /**
         * Receives the truncated knob offset and gap position at the moment of the result.
         */
        void onSuccess(int currentX, int targetX);

        void onError(int currentX, int targetX);

        void onRefresh();
    }
}
