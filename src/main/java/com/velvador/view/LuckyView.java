/*
 * Draws a three-by-three lottery board in which eight prize cells form a clockwise ring around a
 * centre cell that acts as the start button. Cell rectangles are built in onSizeChanged. onDraw
 * paints them only after setData has supplied exactly nine LotteryListBean items, drawing each
 * cell's fill, then its icon, then its title. A completed tap on the centre cell notifies
 * OnLuckStartListener, and setLuckNum or setSelectId then runs a ValueAnimator that steps the
 * highlight round the ring to the winning index. mShouldStartNextTurn blocks a new spin until the
 * current one ends, and at that point OnLuckAnimationEndListener receives the final cell and its
 * bean.
 */
package com.velvador.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.luck.picture.lib.utils.DensityUtil;
import com.velvador.R;
import com.velvador.bean.LotteryListBean;
import com.velvador.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于ValueAnimator属性动画 扩展性质自定义View 幸运抽奖
 **/
public class LuckyView extends View {
    private Context mContext;
    /**
     * Prize beans indexed by ring position 0–7, plus 8 for the centre; drawing needs exactly nine,
     * and the end callback looks up the winning index here.
     */
    private List<LotteryListBean> lettersBeans;
    //线条宽度
    private float mStrokeWidth = 2f;
    //填充画笔与边框画笔
    private Paint mPaint, borderPaint;
    //圆角大小
    private float cornerRadius = 6f;
    //正方形边长
    private int mRectSize;
    /**
     * Cell rectangles in ring order: 0–2 are the top row from left to right, 3 is the right
     * middle, 4–6 are the bottom row from right to left, 7 is the left middle and 8 is the centre;
     * drawing and touch treat the last entry as the start button.
     */
    private List<RectF> mRectFs;
    //重复次数
    private int mRepeatCount = 5;
    //是否开启下一轮
    private boolean mShouldStartNextTurn = true;
    /**
     * Integer the next animation starts counting from; at the end of a spin it is set to that
     * spin's target, so the highlight resumes from the cell it stopped on.
     */
    private int mStartLuckPosition = 0;
    //当前位置
    private int mCurrentPosition = -1;
    //中奖位置
    private int mLuckNum = 3;
    /**
     * Index in the id array last matched by setSelectId.
     */
    private int selectPos;
    //标记是否为开始按钮
    private boolean mShouldStartFlag;
    private OnLuckAnimationEndListener mLuckAnimationEndListener;
    private OnLuckStartListener mOnLuckStartListener;
    /**
     * Fill colours for unhighlighted ring cells, chosen by index parity; both entries hold the
     * same colour, so the ring looks uniform.
     */
    private int[] mItemColor = new int[]{Color.parseColor("#E6F0D8"),
            Color.parseColor("#E6F0D8")};

    /**
     * The other two constructors chain here, so init runs once per instance whichever constructor
     * is used.
     */
    public LuckyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public LuckyView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public LuckyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    /**
     * Converts corner radius and stroke width from dp to pixels so they scale with density, and
     * creates the fill and border paints; mPaint's colour, style and text size are changed again
     * and again while drawing.
     */
    private void init() {
        cornerRadius = DensityUtil.dip2px(mContext, 6f);
        mStrokeWidth = DensityUtil.dip2px(mContext, 1.5f);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(mStrokeWidth);
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(mStrokeWidth);
        mRectFs = new ArrayList<>();
    }

    public void setLuckAnimationEndListener(OnLuckAnimationEndListener luckAnimationEndListener) {
        this.mLuckAnimationEndListener = luckAnimationEndListener;
    }

    public void setOnLuckStartListener(OnLuckStartListener onLuckStartListener) {
        this.mOnLuckStartListener = onLuckStartListener;
    }

    public int getLuckNum() {
        return mLuckNum;
    }

    /**
     * 只能在主线程进行设置
     */
    public void setLuckNum(int luckNum) {
        mLuckNum = luckNum;
        startAnim();
    }

    /**
     * Only triggers a redraw; a list whose size is not nine leaves the board blank because onDraw
     * returns early.
     */
    public void setData(List<LotteryListBean> lettersBeans) {
        this.lettersBeans = lettersBeans;
        invalidate();
    }

    public List<LotteryListBean> getData() {
        return this.lettersBeans;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cell side comes from the screen width, not the view's own width: 90% of the screen
        // minus 48dp, split in three. For example, a 1080 px screen at density 3 gives (972 − 144)
        // / 3 = 276 px.
        mRectSize = ((int) (ScreenUtil.getScreenWidth(mContext) * 0.9f) - ScreenUtil.dip2px(mContext, 48)) / 3;
        // initNineRect appends, so without this clear a second size change would keep stale
        // rectangles and move the centre cell away from the last index.
        mRectFs.clear();
        initNineRect();

    }

    /**
     * Builds the nine cells with a 1dp outer margin and about 8dp gutters, with s as mRectSize.
     * Columns span 1dp..s, s+8dp..2s+8dp and 2s+16dp..3s+15dp; rows span 1dp..s, s+8dp..2s+8dp and
     * 2s+16dp..3s+16dp. In both loops the switch cases replace the generic left, right, top and
     * bottom values for every index produced.
     */
    private void initNineRect() {
        float left;
        float right;
        float top;
        float bottom;
        float tw = getWidth();
        for (int i = 0; i < 3; i++) {
            left = mRectSize * i + 5;
            right = mRectSize * (i + 1);
            top = DensityUtil.dip2px(mContext, 1);
            bottom = mRectSize;
            switch (i) {
                case 0:
                    left = DensityUtil.dip2px(mContext, 1);
                    right = mRectSize ;
                    break;
                case 1:
                    left = mRectSize + DensityUtil.dip2px(mContext, 8);
                    right = mRectSize * 2 + DensityUtil.dip2px(mContext, 8);
                    break;
                case 2:
                    left = (float) (mRectSize * 2 + DensityUtil.dip2px(mContext, 16));
                    right = mRectSize * 3 + DensityUtil.dip2px(mContext, 15);
                    break;
            }
            RectF rectF = new RectF(left, top, right, bottom);
            mRectFs.add(rectF);
        }
        // Index 3: right column, middle row.
        mRectFs.add(new RectF((float) (mRectSize * 2 + DensityUtil.dip2px(mContext, 16)), mRectSize + DensityUtil.dip2px(mContext, 8), mRectSize * 3 + DensityUtil.dip2px(mContext, 15), mRectSize * 2 + DensityUtil.dip2px(mContext, 8)));
        // Counting i down from 3 adds the bottom row from right to left, which keeps the ring
        // clockwise.
        for (int i = 3; i > 0; i--) {
            left = tw - (4 - i) * mRectSize + 5;
            right = tw - (3 - i) * mRectSize;
            top = mRectSize * 2 + 5;
            bottom = mRectSize * 3;
            switch (i) {
                case 3:
                    left = (float) (mRectSize * 2 + DensityUtil.dip2px(mContext, 16));
                    right = mRectSize * 3 + DensityUtil.dip2px(mContext, 15);
                    top = mRectSize * 2 + DensityUtil.dip2px(mContext, 16);
                    bottom = mRectSize * 3 + DensityUtil.dip2px(mContext, 16);
                    break;
                case 2:
                    left = mRectSize + DensityUtil.dip2px(mContext, 8);
                    right = mRectSize * 2 + DensityUtil.dip2px(mContext, 8);
                    top = mRectSize * 2 + DensityUtil.dip2px(mContext, 16);
                    bottom = mRectSize * 3 + DensityUtil.dip2px(mContext, 16);
                    break;
                case 1:
                    left = (float) (DensityUtil.dip2px(mContext, 1));
                    right = mRectSize;
                    top = mRectSize * 2 + DensityUtil.dip2px(mContext, 16);
                    bottom = mRectSize * 3 + DensityUtil.dip2px(mContext, 16);
                    break;
            }
            RectF rectF = new RectF(left, top, right, bottom);
            mRectFs.add(rectF);

        }
        //左侧中间位置与正中间位置
        mRectFs.add(new RectF((float) (DensityUtil.dip2px(mContext, 1)), mRectSize + DensityUtil.dip2px(mContext, 8), mRectSize, mRectSize * 2 + DensityUtil.dip2px(mContext, 8)));
        // Centre cell, added last so that index 8 is the start button for drawing and touch
        // handling.
        mRectFs.add(new RectF(mRectSize + DensityUtil.dip2px(mContext, 8), mRectSize + DensityUtil.dip2px(mContext, 8), mRectSize * 2 + DensityUtil.dip2px(mContext, 8), mRectSize * 2 + DensityUtil.dip2px(mContext, 8)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until nine beans exist, since the bitmap and text passes read
        // lettersBeans.get(i) for every cell.
        if (lettersBeans==null||lettersBeans.size()!=9) return;

        drawNineRect(canvas);
        //绘制奖品图标与中心logo
        drawNineBitmaps(canvas);

        drawNineText(canvas);

    }

    /**
     * Scratch coordinates reused by drawNineBitmaps for each icon's position.
     */
    private float left, top;

    /**
     * Each icon is scaled to half the cell side and offset by a quarter of it, which centres it
     * horizontally. Ring icons sit 20 px above centre to leave room for the title below. Prize
     * type 0 picks one icon and any other type picks the second, while the centre cell shows the
     * logo. Bitmaps are decoded and scaled again on every draw.
     */
    private void drawNineBitmaps(Canvas canvas) {

        for (int i = 0; i < mRectFs.size(); i++) {

            RectF rect = mRectFs.get(i);

            left = rect.left + mRectSize / 4;
            LotteryListBean lotteryListBean = lettersBeans.get(i);
            Bitmap bitmap = null;
            if (i == 8) {
                top = rect.top + mRectSize / 4 ;
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.lottery_logo_icon);
            } else {
                top = rect.top + mRectSize / 4 - 20;
                if (lotteryListBean.getPrizeType() == 0) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.lotter_wabi_icon);
                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.lottery_youhui_icon);
                }
            }
            Bitmap squareBitmap = Bitmap.createScaledBitmap
                    (bitmap, mRectSize / 2, mRectSize / 2, true);
            canvas.drawBitmap(squareBitmap, left, top, null);

        }
    }

    private void drawNineText(Canvas canvas) {

        for (int i = 0; i < mRectFs.size(); i++) {

            RectF rect = mRectFs.get(i);
            float x = rect.left + mRectSize / 4;
            // The title baseline sits 30 px above the cell's bottom edge.
            float y = rect.top + mRectSize - 30;
            float right=0;
            LotteryListBean lotteryListBean = lettersBeans.get(i);


            // Despite its name, right ends up as the sum of the cell's left and right edges (1dp
            // more in the right column), so subtracting the text width and halving centres the
            // title. For index 1: left is s+8dp and right is computed as 3s+16dp, giving x = 1.5s
            // + 8dp − width/2, which is the cell's midpoint less half the text.
            switch (i) {
                case 0:
                    right = rect.left + mRectSize;
                    break;
                case 1:
                    right = rect.left + mRectSize * 2 + DensityUtil.dip2px(mContext, 8f);
                    break;
                case 2:
                    right = rect.left + mRectSize * 3 + DensityUtil.dip2px(mContext, 16f);
                    break;
                case 3:
                    right = rect.left + mRectSize * 3 + DensityUtil.dip2px(mContext, 16f);
                    break;
                case 4:
                    right = rect.left + mRectSize * 3 + DensityUtil.dip2px(mContext, 16f);
                    break;
                case 5:
                    right = rect.left + mRectSize * 2 + DensityUtil.dip2px(mContext, 8f);
                    break;
                case 6:
                    right = rect.left + mRectSize;
                    break;
                case 7:
                    right = rect.left + mRectSize ;
                    break;

            }
            Log.e("----矩形","left="+right+"x="+x+",i="+i+",mRectSize="+mRectSize+",title="+lotteryListBean.getTitle());
            mPaint.setColor(Color.parseColor("#080808"));
            mPaint.setStyle(Paint.Style.FILL);
            // Text size is 30 raw pixels and is not scaled by density.
            mPaint.setTextSize(30);
            // The centre cell gets an empty string, so only ring cells show titles.
            if (i == mRectFs.size() - 1) {
                canvas.drawText("", x, y, mPaint);
            } else {
                x = (right - mPaint.measureText(lotteryListBean.getTitle())) / 2;

                canvas.drawText(lotteryListBean.getTitle(), x, y, mPaint);
            }


        }
    }

    private void drawNineRect(Canvas canvas) {

        for (int i = 0; i < mRectFs.size(); i++) {

            RectF rect = mRectFs.get(i);

            // The centre cell gets a dark border and gold fill and is never highlighted. Among
            // ring cells, the one at mCurrentPosition is filled with the border colour; the
            // initial value of −1 highlights none.
            if (i == mRectFs.size() - 1) {
                borderPaint.setColor(Color.parseColor("#080808"));
                mPaint.setColor(Color.parseColor("#ffEDC674"));
            } else {
                borderPaint.setColor(Color.parseColor("#9CC569"));
                if (mCurrentPosition == i) {
                    mPaint.setColor(Color.parseColor("#9CC569"));
                } else {
                    //背景色间隔
                    mPaint.setColor(mItemColor[i % 2]);
                }
            }

            //先填充后画笔
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, mPaint);
            // The border is drawn after the fill so the stroke stays visible on top.
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);

        }

    }

    /**
     * A start needs both the press and the release inside the centre cell, and mShouldStartFlag
     * carries the press result to the release. Returning true on ACTION_DOWN keeps the rest of the
     * gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mShouldStartFlag = mRectFs.get(mRectFs.size() - 1).contains(event.getX(), event.getY());
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mShouldStartFlag) {
                if (mRectFs.get(mRectFs.size() - 1).contains(event.getX(), event.getY())) {
                    if (mOnLuckStartListener != null) {
                        mOnLuckStartListener.onLuckStart();
                    }
                }
                // Reset after every release so the next gesture starts fresh.
                mShouldStartFlag = false;
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * Counts from mStartLuckPosition to mRepeatCount*8+mLuckNum over 5 s, and each value mod 8
     * selects the highlighted ring cell, giving five full laps before landing. Example: start 0
     * and target 3 run 0..43 and end on 43 % 8 = 3; a next target of 6 runs 3..46 and ends on 6.
     * The mod 8 means the centre index 8 is never highlighted. While a spin runs, this returns at
     * once.
     */
    private void startAnim() {
        if (!mShouldStartNextTurn) {
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(mStartLuckPosition, mRepeatCount * 8 + mLuckNum).setDuration(5000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();

                setCurrentPosition(value % 8);
                // Set on each frame rather than at start(), and cleared again in onAnimationEnd.
                mShouldStartNextTurn = false;
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mShouldStartNextTurn = true;
                // The next spin begins from this value so the highlight does not jump back.
                mStartLuckPosition = mLuckNum;
                if (mLuckAnimationEndListener != null) {
                    // Reports the cell highlighted by the final frame, which is mLuckNum % 8;
                    // lettersBeans must be set and hold that index.
                    mLuckAnimationEndListener.onLuckAnimationEnd(mCurrentPosition, lettersBeans.get(mCurrentPosition));
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * 设置当前位置
     *
     * @param position 位置
     */
    private void setCurrentPosition(int position) {
        // position is a ring index 0–7 from the animator; the redraw shows the new highlight.
        mCurrentPosition = position;
        invalidate();
    }

    /**
     * 九个图标
     */
    private Bitmap[] bitmaps;
    private String[] luckyName;
    private String[] id;

    /**
     * Of these three arrays, only id is read in this class, by setSelectId.
     */
    public void setBitmap(Bitmap[] bitmaps, String[] luckyname, String[] id) {
        this.bitmaps = bitmaps;
        this.luckyName = luckyname;
        this.id = id;
        invalidate();
    }

    /**
     * 根据id记录选中位置并开始动画
     */
    public void setSelectId(int id) {
        // Compares the id in decimal string form against each stored string, and the last matching
        // index wins. While a spin runs, the target is left unchanged and startAnim returns
        // without effect. If no entry matches, the spin still starts with the previous mLuckNum.
        String sed = id + "";
        if (null != this.id && this.id.length != 0) {
            for (int i = 0; i < this.id.length; i++) {
                if (this.id[i].equals(sed)) {
                    selectPos = i;
                    if (mShouldStartNextTurn) {
                        mLuckNum = selectPos;
                    }
                }
            }
        }
        startAnim();

    }


    /**
     * Fired when a tap completes on the centre cell; the view does not spin by itself, and
     * spinning starts only when setLuckNum or setSelectId is called.
     */
    public interface OnLuckStartListener {
        void onLuckStart();
    }

    /**
     * Receives the final ring index 0–7 and the bean at that index.
     */
    public interface OnLuckAnimationEndListener {
        void onLuckAnimationEnd(int position, LotteryListBean lotteryListBean);
    }
}
