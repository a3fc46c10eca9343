/*
 * Custom view that draws one image, taken from a Bitmap, a Drawable, a file, an InputStream or a
 * URL fetched with OkHttp, stretched over its bounds, and shows a built-in error drawable while
 * none is set. Every setter stores the image in _bitmap or _drawable and then calls reset, posted
 * to the UI thread where the call may come from elsewhere, so onMeasure and onDraw pick it up.
 * sourceUrl names the URL currently wanted; the view is its own OkHttp callback, and onResponse
 * drops any response whose URL no longer matches it. Decoded images can also be written as JPEG to
 * the file given to save.
 */
package com.velvador.block.base.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.velvador.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ScaleImageView extends View implements Callback {

    /** 提供Mode模式*/
    public static int
            MODE_NULL = 0,
            MODE_WIDTH_AUTO = 1,
            MODE_HEIGHT_AUTO = 2;

    /** 当前Mode*/
    private int _mode = MODE_NULL;
    /** View画笔*/
    private Paint _paint;
    /** 当前数据源地址*/
    private volatile String sourceUrl;
    /** 外返数据流*/
    private Bitmap _bitmap;
    private AnimatedImageDrawable _drawable;
    /** 磁盘存储*/
    private File save;
    /** Bitmap编码配置*/
    private Options _options;

    /** 无数据时显示的默认图*/
    private Drawable _default;

    public ScaleImageView(Context context) {
        super(context);
        onInit();
    }
    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInit();
    }
    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInit();
    }
    private void onInit() {
        _paint = new Paint();
        _paint.setAntiAlias(true);
        _paint.setFilterBitmap(true);
        _options = new Options();
        _options.inMutable = true;
        // Decoding at ARGB_4444 halves memory against ARGB_8888 at the cost of colour depth;
        // inMutable keeps the decoded bitmap modifiable.
        _options.inPreferredConfig = Config.ARGB_4444;
        // Drawn by onDraw whenever neither _bitmap nor _drawable is set, e.g. while a URL is
        // loading or after it failed.
        _default = getResources().getDrawable(R.drawable.v2_error_02, null);
    }


    /** 配置数据流*/
    public void setDataSources(final Bitmap bitmap){
        if(bitmap == null) throw new NullPointerException("Bitmap cannot be empty ...");
        // Clearing sourceUrl makes onResponse discard any download still in flight, so it cannot
        // replace this bitmap.
        sourceUrl = null;
        _bitmap = bitmap;
        post(new Runnable() {
            @Override
            public void run() {
                reset();
            }
        });
    }
    public void setDataSources(final Drawable drawable){
        if(drawable == null) throw new NullPointerException("Drawable cannot be empty ...");
        sourceUrl = null;
        if(drawable instanceof AnimatedImageDrawable) {
            // onDraw prefers _bitmap, so it is cleared for the animated drawable to show.
            _bitmap = null;
            _drawable = (AnimatedImageDrawable) drawable;
            _drawable.start();
            post(new Runnable() {
                @Override
                public void run() {
                    reset();
                }
            });
        }
        // _drawable keeps its old value here, but the bitmap wins in onDraw; drawables of any
        // other type change only sourceUrl and trigger no redraw.
        if(drawable instanceof BitmapDrawable) {
            _bitmap = ((BitmapDrawable) drawable).getBitmap();
            post(new Runnable() {
                @Override
                public void run() {
                    reset();
                }
            });
        }
    }
    public void setDataSources(final File file){
        // Reads on a new thread; an IOException such as a missing file is ignored and the current
        // image stays.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (FileInputStream stream = new FileInputStream(file)) {
                    setDataSources(stream);
                } catch (IOException e) {
                }
            }
        }).start();
    }
    public void setDataSources(final String source){
        try {
            // sourceUrl is set before the request starts so onResponse can match it, and clearing
            // the image shows the default while loading; reset runs directly, so requestLayout
            // happens on the calling thread.
            sourceUrl = source;
            _bitmap = null;
            _drawable = null;
            reset();
            // enqueue runs asynchronously and reports to onFailure or onResponse on an OkHttp
            // thread; a malformed URL throws IllegalArgumentException, which is caught, leaving
            // the default image.
            new OkHttpClient()
                    .newCall(new Request.Builder()
                            .url(source)
                            .build())
                    .enqueue(this);
        } catch (IllegalArgumentException e) {
        }
    }
    public void setDataSources(final InputStream stream){
        if(stream == null) throw new NullPointerException("The data stream cannot be empty");
        sourceUrl = null;
        try {
            // Rewinds to the last mark when marks are supported; if that fails, decoding starts
            // wherever the stream stands.
            if(stream.markSupported()) stream.reset();
        } catch (IOException e) {
        }
        // A null result means the data could not be decoded, and onDraw then falls through to
        // _drawable or the default.
        _bitmap = BitmapFactory.decodeStream(stream, null, _options);
        if(save != null){
            try {
                final FileOutputStream outputStream = new FileOutputStream(save);
                // The save file is truncated first, then written at JPEG quality 100, which
                // carries no alpha channel.
                _bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
            }
        }
        // Posted because this overload also runs on the worker thread started for a File, and
        // requestLayout belongs on the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                reset();
            }
        });
    }

    /** 链式编程模式*/
    public ScaleImageView setMode(final int model){
        _mode = model;
        reset();
        return this;
    }
    /**
     * Applies to images decoded after this call; null stops saving.
     */
    public ScaleImageView save(final File save){
        this.save = save;
        return this;
    }

    /** 重新布局并重绘*/
    private void reset(){
        requestLayout();
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Only MODE_HEIGHT_AUTO changes the height: the image's aspect ratio at the given width,
        // or 750 when nothing is loaded; e.g. width 1080 with a 500 x 1000 bitmap gives 2160.
        if(_mode == MODE_HEIGHT_AUTO){
            /** 设置默认高度*/
            height = 750;
            /** 计算高度*/
            try { if(_bitmap != null) height = computedHeight(width, _bitmap.getHeight(), _bitmap.getWidth()); else if(_drawable != null) height = computedHeight(width, _drawable.getIntrinsicHeight(), _drawable.getIntrinsicWidth()); } catch (NullPointerException |IllegalArgumentException e){}
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Network errors are ignored, so the default image shown since setDataSources(String) stays.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        /** 网络访问过程中发生错误*/
    }
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Runs on an OkHttp thread; the request URL text must equal sourceUrl exactly, otherwise a
        // newer setter replaced it and the response is closed unused.
        final String url = call.request().url().toString();
        if(!url.equals(sourceUrl)) {
            response.close();
            return;
        }
        // Only status 200 with a body is decoded; every other response is closed and ignored.
        if(response.code() == 200 && response.body() != null){
            final Options options = new Options();
            options.inMutable = true;
            options.inPreferredConfig = Config.ARGB_4444;
            final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream(), null, options);
            response.close();
            // Checked again because sourceUrl may have changed while the body was read; a failed
            // decode (null) is dropped as well.
            if(!url.equals(sourceUrl) || bitmap == null) return;
            _bitmap = bitmap;
            if(save != null){
                try {
                    final FileOutputStream stream = new FileOutputStream(save);
                    _bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                } catch (Exception e) {
                }
            }
            post(new Runnable() {
                @Override
                public void run() {
                    reset();
                }
            });
        } else {
            response.close();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        /** 需要显示的图层*/
        final Rect target = new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // Priority is bitmap, then animated drawable, then default, then plain View drawing; the
        // whole bitmap is scaled into the whole view, so its aspect ratio holds only when
        // onMeasure matched it.
        if(_bitmap != null) {
            final Rect bound = new Rect(0, 0, _bitmap.getWidth(), _bitmap.getHeight());
            canvas.drawBitmap(_bitmap, bound, target, _paint);
        }
        else if(_drawable != null) {
            _drawable.setBounds(target);
            _drawable.draw(canvas);
        }
        else {
            if(_default != null){
                _default.setBounds(target);
                _default.draw(canvas);
            }
            else
                super.onDraw(canvas);
        }
    }

    // 计算视图高度
    private int computedHeight(final int viewWidth, final int h, final int w){
        // Scales h by viewWidth / w in float and truncates; e.g. h 300, w 400, viewWidth 1000
        // gives 300 x 2.5 = 750.
        return (int) (h * ((float)viewWidth / w));
    }
}
