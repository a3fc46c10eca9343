/*
 * A TextView that folds long text to a set number of lines and toggles between folded and full
 * text. setOriginalText measures the text with a StaticLayout at the width given through
 * initWidth(), so initWidth(), setMaxLines and the suffix setters must run before it for their
 * values to take effect. The folded text ends in an ellipsis and a clickable open suffix, and the
 * full text ends in a clickable close suffix. Each suffix's click runs switchOpenClose, which
 * either swaps text and line limits at once or animates the view height between the two measured
 * heights. OpenAndCloseCallback is notified of each change.
 */
package com.velvador.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.luck.picture.lib.utils.DensityUtil;
import com.velvador.R;

import java.lang.reflect.Field;

public class ExpandTextView extends AppCompatTextView {

    private static final int DEFAULT_MAX_LINE = 3;//默认最大行数
    /**
     * Replaced by the expand_txt string resource in initialize(); the open suffix is copied from
     * it there.
     */
    private String DEFAULT_OPEN_SUFFIX = " ";//展开按钮的文本
    private String DEFAULT_CLOSE_SUFFIX = " ";//收缩按钮的文本

    public static final String ELLIPSIS_STRING = new String(new char[]{'\u2026'});//末尾的省略号

    private boolean mCloseInNewLine; //是否另起一行展示收起按钮
    private String mOpenSuffixStr;
    private String mCloseSuffixStr;
    private SpannableStringBuilder mOpenSpannableStr;//展开的具体内容Spannable
    private SpannableStringBuilder mCloseSpannableStr;//收起的具体内容Spannable
    /**
     * Pixel height of the full text plus top and bottom padding, measured in open() when animation
     * is on.
     */
    private int mOpenHeight;//展开的具体内容的高度
    /**
     * Pixel height of the folded text plus top and bottom padding, measured in setOriginalText.
     */
    private int mCLoseHeight;//收起的具体内容的高度
    private SpannableString mOpenSuffixSpan;//展开按钮Spannable
    private SpannableString mCloseSuffixSpan;//收起按钮Spannable

    private int mOpenSuffixColor;//展开按钮颜色
    private int mCloseSuffixColor;//收缩按钮颜色

    public OpenAndCloseCallback mOpenCloseCallback;
    private OnClickListener mOnClickListener;//点击事件

    private CharSequenceToSpannableHandler mCharSequenceToSpannableHandler;
    private boolean mExpandable;//是否可以展开

    private Context context;
    private CharSequence originalText;

    /**
     * Set while an expand or collapse animation runs, so a second click during it is ignored.
     */
    volatile boolean animating = false;
    /**
     * True while the folded text is shown; it starts as mExpandable when text is set.
     */
    boolean isClosed = false;
    private int mMaxLines = DEFAULT_MAX_LINE;//收起状态下默认的行数
    private Animation mOpenAnim;
    private Animation mCloseAnim;
    /**
     * Pixel width used for every text measurement. It stays 0 until initWidth() is called.
     */
    private int initWidth = 0;

    private boolean hasAnimation = false;


    /**
     * context is stored before initialize() because initialize() reads the suffix strings through
     * it.
     */
    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setMovementMethod(ScrollingMovementMethod.getInstance());
        setOnTouchListener(new ScrollingTextViewTouchListener());
        initialize();
    }

    //构造函数

    public ExpandTextView(Context context) {
        this(context, null);
        this.context = context;
        setMovementMethod(ScrollingMovementMethod.getInstance());
        setOnTouchListener(new ScrollingTextViewTouchListener());
        initialize();

    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0); // 首先调用上面那个构造函数，创建了textView
        this.context = context;
        setMovementMethod(ScrollingMovementMethod.getInstance());
        setOnTouchListener(new ScrollingTextViewTouchListener());
        initialize();

    }


    /**
     * Loads the default suffix texts and gives both suffixes one grey colour. It then builds both
     * suffix spans so setOriginalText can append them.
     */
    private void initialize() {
        DEFAULT_OPEN_SUFFIX = context.getString(R.string.expand_txt);
        DEFAULT_CLOSE_SUFFIX = context.getString(R.string.retract_txt);
        mOpenSuffixStr = DEFAULT_OPEN_SUFFIX;
        mCloseSuffixStr = DEFAULT_CLOSE_SUFFIX;
        mOpenSuffixColor = mCloseSuffixColor = Color.parseColor("#BABABB");

        setIncludeFontPadding(false);
        updateOpenSuffixSpan();
        updateCloseSuffixSpan();

    }

    /**
     * 设置需要折叠的文字内容
     */
    public void setOriginalText(CharSequence originalText) {
        // Both animations are dropped, so they are rebuilt with the heights measured for the new
        // text.
        this.originalText = originalText;
        mOpenAnim = null;
        mCloseAnim = null;
        mExpandable = false;
        mCloseSpannableStr = new SpannableStringBuilder();
        int maxLines = mMaxLines;
        SpannableStringBuilder tempText = charSequenceToSpannable(originalText);
        mOpenSpannableStr = charSequenceToSpannable(originalText);


        // A limit of -1 turns folding off, and the text is shown in full with no suffix.
        if (maxLines != -1) {
            Layout layout = createStaticLayout(tempText);
            // The text can be folded only when its full layout needs more lines than the limit.
            mExpandable = layout.getLineCount() > maxLines;
            if (mExpandable) {
                // With mCloseInNewLine the close suffix gets its own paragraph, so its
                // ALIGN_OPPOSITE span can push it to the far edge.
                if (mCloseInNewLine) {
                    mOpenSpannableStr.append("\n");
                }
                if (mCloseSuffixSpan != null) {
                    mOpenSpannableStr.append(mCloseSuffixSpan);
                }

                // This is the offset just past the last allowed line. For example, with maxLines 3
                // it is the end of line index 2, and the folded text starts as the original cut at
                // that point.
                int index = layout.getLineEnd(maxLines - 1);
                if (originalText.length() <= index) {
                    mCloseSpannableStr = charSequenceToSpannable(originalText);
                } else {
                    mCloseSpannableStr = charSequenceToSpannable(originalText.subSequence(0, index));
                }
                // tempText is only a measuring copy; mCloseSpannableStr stays bare until the
                // ellipsis and suffix are appended at the end.
                tempText = charSequenceToSpannable(mCloseSpannableStr);

                tempText.append(ELLIPSIS_STRING);
                if (mOpenSuffixSpan != null) {
                    tempText.append(mOpenSuffixSpan);

                }


                layout = createStaticLayout(tempText);
                // The ellipsis and suffix can wrap onto an extra line, so each pass cuts one more
                // character from the original and measures again. For example, 4 lines against a
                // limit of 3 keeps going until 3 lines fit, or until the text is empty.
                while (layout.getLineCount() > maxLines) {

                    int end = mCloseSpannableStr.length() - 1;
                    if (end == -1) {
                        break;
                    }
                    if (originalText.length() <= end) {
                        mCloseSpannableStr = charSequenceToSpannable(originalText);
                    } else {
                        mCloseSpannableStr = charSequenceToSpannable(originalText.subSequence(0, end));

                    }

                    tempText = charSequenceToSpannable(mCloseSpannableStr);
                    tempText.append(ELLIPSIS_STRING);
                    if (mOpenSuffixSpan != null) {
                        tempText.append(mOpenSuffixSpan);

                    }

                    layout = createStaticLayout(tempText);

                }
                //去除多余的空格,如果没有空格将最后一行的内容去掉几个字符
                int tempIndex = mOpenSuffixSpan == null ? -1 : mCloseSpannableStr.length() - mOpenSuffixSpan.length();
                // tempIndex is where the last suffix-length run of the folded text begins.
                // removeCount compares how many ASCII characters that run has with how many the
                // suffix has, plus one. For example, with a folded length of 60 and a suffix of
                // two non-ASCII characters, tempIndex is 58. If original characters 58–59 are both
                // ASCII, removeCount is 3 and the cut is at 55. If neither is ASCII, removeCount
                // is 1 and the cut is at 57.
                if (tempIndex >= 0 && originalText.length() > tempIndex) {
                    CharSequence subSequence = originalText.subSequence(tempIndex, tempIndex + mOpenSuffixSpan.length());

                    int removeCount = hasEnCharCount(subSequence) - hasEnCharCount(mOpenSuffixSpan) + 1;
                    mCloseSpannableStr = charSequenceToSpannable(originalText.subSequence(0, removeCount > 0 ? Math.max(0, tempIndex - removeCount) : tempIndex));
                }

           /*收起状态下的高度*/

                mCLoseHeight = layout.getHeight() + getPaddingTop() + getPaddingBottom();


                mCloseSpannableStr.append(ELLIPSIS_STRING);
                if (mOpenSuffixSpan != null) {
                    mCloseSpannableStr.append(mOpenSuffixSpan);

                }

            }
        }


        isClosed = mExpandable;
        if (mExpandable) {
            // Folded text is shown first, and the suffix's click span opens it.
            setText(mCloseSpannableStr);
            super.setOnClickListener(view -> {

            });

        } else {
            setText(mOpenSpannableStr);

        }
    }

    /**
     * Counts characters in the printable ASCII range 32–126; an empty or null input gives 0.
     */
    private int hasEnCharCount(CharSequence s) {

        int count = 0;
        if (!TextUtils.isEmpty(s)) {
            for (int i = 0; i < s.length(); i++) {
                char temp = s.charAt(i);
                if (temp >= 32 && temp <= 126) {//英文符号范围
                    count++;
                }

            }
        }

        return count;
    }

    /**
     * Flips isClosed first, then runs the transition for the new state. Text that could not be
     * folded ignores the call.
     */
    private void switchOpenClose() {
        if (!mExpandable) return;
        isClosed = !isClosed;
        if (isClosed) {
            close();
        } else {
            open();
        }
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    private void open() {
        if (hasAnimation) {
            // The full height is measured here, before the animation is built, so its target
            // height comes from the current open text.
            Layout layout = createStaticLayout(mOpenSpannableStr);

            /*展开状态下的高度*/
            mOpenHeight = layout.getHeight() + getPaddingTop() + getPaddingBottom();
            executeOpenAnim();

        } else {
            // Lifting the line limit lets the full text show without animation.
            super.setMaxLines(Integer.MAX_VALUE);
            setText(mOpenSpannableStr);
            if (mOpenCloseCallback != null) {
                mOpenCloseCallback.onOpen();

            }
        }

    }

    private void close() {
        if (hasAnimation) {
            executeCloseAnim();

        } else {
            // Restores the folded line count set through setMaxLines.
            super.setMaxLines(mMaxLines);
            setText(mCloseSpannableStr);
            if (mOpenCloseCallback != null) {
                mOpenCloseCallback.onClose();

            }
        }

    }

    private void executeOpenAnim() {

        // The animation is created once per text, so start and end heights are taken from the
        // first open after the text is set; later height changes do not reach it.
        if (mOpenAnim == null) {
            mOpenAnim = new ExpandCollapseAnimation(this, mCLoseHeight,
                    mOpenHeight);
            mOpenAnim.setFillAfter(true);
            mOpenAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Limits are lifted and the full text is set at the start, so text is there
                    // while the height grows.
                    ExpandTextView.super.setMaxLines(Integer.MAX_VALUE);
                    ExpandTextView.super.setMaxHeight(Integer.MAX_VALUE);
                    int screenHeight = DensityUtil.getRealScreenHeight(context);
                    if (ExpandTextView.super.getParent() instanceof NestedScrollView) {


                    }

                    setText(mOpenSpannableStr);
                    if (mOpenCloseCallback != null) {

                        mOpenCloseCallback.onOpen();
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // The final height is pinned in the layout params so the expanded size stays
                    // after the animation ends.
                    getLayoutParams().height = mOpenHeight;
                    requestLayout();
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        if (animating) {
            return;
        }
        animating = true;
        // Clears any animation still attached to the view, then starts this one from its
        // beginning.
        ExpandTextView.this.clearAnimation();
        startAnimation(mOpenAnim);
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false tells the framework that this view's drawing does not overlap itself.
        return false;
    }

    private void executeCloseAnim() {
        // Like the open animation, it is created once per text and keeps the heights from its first use.
        if (mCloseAnim == null) {
            mCloseAnim = new ExpandCollapseAnimation(this, mOpenHeight,
                    mCLoseHeight);
            mCloseAnim.setFillAfter(true);
            mCloseAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The folded text and limits are applied only after the shrink, so the full
                    // text stays visible while the height falls.
                    animating = false;
                    ExpandTextView.super.setMaxLines(mMaxLines);
                    // mCLoseHeight is already in pixels.
                    ExpandTextView.super.setMaxHeight(mCLoseHeight);
                    setText(mCloseSpannableStr);
                    if (mOpenCloseCallback != null) {

                        mOpenCloseCallback.onClose();
                    }
                    getLayoutParams().height = mCLoseHeight;
                    requestLayout();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        if (animating) {
            return;
        }
        animating = true;
        ExpandTextView.this.clearAnimation();
        startAnimation(mCloseAnim);
    }

    //  动画
    class ExpandCollapseAnimation extends Animation {
        private final View mTargetView;
        private final int mStartHeight;
        private final int mEndHeight;

        ExpandCollapseAnimation(View view, int startHeight, int endHeight) {
            mTargetView = view;
            mStartHeight = startHeight;
            mEndHeight = endHeight;
            // Each run lasts 400 ms.
            setDuration(400);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Scroll is reset on every frame so the top of the text stays in view while the height
            // changes.
            mTargetView.setScrollY(0);
            // Linear step between the two heights. For example, from 120 to 300 at
            // interpolatedTime 0.5 the height is 120 + 180 × 0.5 = 210.
            final int newHeight =
                    (int) (mStartHeight + (mEndHeight - mStartHeight) * interpolatedTime);
            mTargetView.getLayoutParams().height = newHeight;

            mTargetView.requestLayout();

        }
    }

    /**
     * @return 静态Layout
     */
    private Layout createStaticLayout(SpannableStringBuilder spannableStr) {
        // Lines break at initWidth minus horizontal padding, so measuring matches the area the
        // text is drawn in.
        int width = initWidth - this.getPaddingLeft() - this.getPaddingRight();
        // From API 23 the builder is used; older levels use the StaticLayout constructor with the
        // same paint, alignment, spacing and padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(spannableStr, 0, spannableStr.length(),//对应的文字
                    getPaint(), width);
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);//对齐
            builder.setIncludePad(getIncludeFontPadding());//包含字体的padding
            builder.setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier());//行间距
            return builder.build();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            return new StaticLayout(spannableStr, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        } else {
            // Below Jelly Bean the spacing values are read through getFloatField, which returns 1
            // and 0 when no value is found.
            float spacingMult = getFloatField("mSpacingMult", 1F);
            float spacingAdd = getFloatField("mSpacingAdd", 0F);

            return new StaticLayout(spannableStr, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                    spacingMult, spacingAdd, getIncludeFontPadding());
        }

    }

    /**
     * Looks through the fields declared on the runtime class for an exact name match and reads it
     * as a float. It returns defaultV for an empty name, when nothing matches, or when access
     * throws IllegalAccessException.
     */
    private float getFloatField(String fieldName, float defaultV) {
        if (TextUtils.isEmpty(fieldName)) return defaultV;

        try {
            Class<? extends ExpandTextView> clz = ExpandTextView.this.getClass();
            Field[] fields = clz.getDeclaredFields();
            for (Field field : fields) {
                if (TextUtils.equals(fieldName, field.getName())) {
                    defaultV = field.getFloat(this);
                    break;
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return defaultV;
    }

    /**
     * Uses the handler when one is set. If there is no handler or it returns null, a new builder
     * is made from src.
     */
    private SpannableStringBuilder charSequenceToSpannable(CharSequence src) {
        SpannableStringBuilder spannable = null;
        if (mCharSequenceToSpannableHandler != null) {
            spannable = mCharSequenceToSpannableHandler.charSequenceToSpannable(src);
        }
        if (spannable == null) {
            spannable = new SpannableStringBuilder(src);
        }
        return spannable;
    }

    /**
     * Must be called before setOriginalText, because every measurement breaks lines at this width.
     */
    public void initWidth(int initWidth) {
        this.initWidth = initWidth;
    }

    /**
     * 设置收起状态下默认的最大行数
     */
    @Override
    public void setMaxLines(int maxLines) {
        // Kept as the folded line count for setOriginalText and close(), as well as being passed
        // to the superclass.
        this.mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }


    public void setOpenSuffix(String suffix) {
        this.mOpenSuffixStr = suffix;
        updateOpenSuffixSpan();
    }

    public void setOpenSuffixColor(int openSuffixColor) {
        this.mOpenSuffixColor = openSuffixColor;
        updateOpenSuffixSpan();
    }

    /**
     * 设置关闭按钮的文本
     */
    public void setCloseSuffix(String suffix) {
        this.mCloseSuffixStr = suffix;
        updateCloseSuffixSpan();
    }

    public void setCloseSuffixColor(int closeSuffixColor) {
        this.mCloseSuffixColor = closeSuffixColor;
        updateCloseSuffixSpan();
    }

    /**
     * The close span is rebuilt because whether it carries the ALIGN_OPPOSITE span depends on this
     * flag.
     */
    public void setCloseInNewLine(boolean closeInNewLine) {
        this.mCloseInNewLine = closeInNewLine;
        updateCloseSuffixSpan();
    }


    private void updateOpenSuffixSpan() {
        // An empty suffix leaves the span null, and setOriginalText then appends only the
        // ellipsis.
        if (TextUtils.isEmpty(mOpenSuffixStr)) {
            mOpenSuffixSpan = null;
            return;
        }

        SpannableString spannableString = new SpannableString(mOpenSuffixStr);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                0,
                mOpenSuffixStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The click span toggles the fold, and updateDrawState draws the suffix in its own colour
        // with no underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                switchOpenClose();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mOpenSuffixColor);
                ds.setUnderlineText(false);
            }
        }, 0, mOpenSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mOpenSuffixSpan = spannableString;


    }

    private void updateCloseSuffixSpan() {
        if (TextUtils.isEmpty(mCloseSuffixStr)) {
            mCloseSuffixSpan = null;
            return;
        }

        SpannableString spannableString = new SpannableString(mCloseSuffixStr);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                0,
                mCloseSuffixStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ALIGN_OPPOSITE puts the suffix at the far edge of its paragraph, which is why
        // setOriginalText starts a new line before it.
        if (mCloseInNewLine) {
            AlignmentSpan.Standard alignmentSpan =
                    new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
            spannableString.setSpan(alignmentSpan,
                    0,
                    mCloseSuffixStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                switchOpenClose();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mCloseSuffixColor);
                ds.setUnderlineText(false);
            }
        }, 0, mCloseSuffixStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCloseSuffixSpan = spannableString;
    }

    /**
     * The listener is only stored in mOnClickListener; the one set in setOriginalText stays
     * registered on the superclass.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        mOnClickListener = l;
    }

    public void setOpenAndCloseCallback(OpenAndCloseCallback openCloseCallback) {
        this.mOpenCloseCallback = openCloseCallback;
    }

    public void setCharSequenceToSpannableHandler(CharSequenceToSpannableHandler charSequenceToSpannableHandler) {
        this.mCharSequenceToSpannableHandler = charSequenceToSpannableHandler;
    }

    /**
     * Lets callers turn raw text into styled text before measuring. Returning null falls back to a
     * plain copy.
     */
    public interface CharSequenceToSpannableHandler {
        SpannableStringBuilder charSequenceToSpannable(CharSequence src);
    }

    /**
     * Without animation both calls come right after the text swap. With animation, onOpen comes at
     * the start of expanding and onClose at the end of collapsing.
     */
    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }
}
