/*
 * Draws a progress ring and reports when it fills. setProgress stores the value in a volatile
 * field and asks for a redraw with postInvalidate, which works off the main thread. onDraw then
 * sweeps the arc from that value. The crossing to 300 is checked against the old value, and the
 * listener call is posted to the main looper through mainHandler.
 */
package com.wellaro.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Reading-progress ring: an arc over a faint full circle, full at 300 steps. setProgress may be
 * called from any thread; the listener hears of a full ring once, on the main thread.
 */
public class CompletedView extends View {
    private static final int MAX_PROGRESS = 300;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile, so a value written by a worker thread is seen by onDraw on the main thread.
     */
    private volatile int progress;
    private OnLoadingCompleteListener onLoadingCompleteListener;

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp in pixels, for example 9 px at density 3, used as the width of both strokes.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#F5A623"));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Compared before the write, so only a move from below 300 to 300 or more fires. Repeated
        // calls at 300 fire once, and falling below then crossing again fires again.
        boolean completed = this.progress < MAX_PROGRESS && progress >= MAX_PROGRESS;
        this.progress = progress;
        postInvalidate();
        if (completed) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The listener is read when the posted task runs, so whichever one is set at
                    // that moment is called.
                    if (onLoadingCompleteListener != null) {
                        onLoadingCompleteListener.onComplete();
                    }
                }
            });
        }
    }

    public void setOnLoadingCompleteListener(OnLoadingCompleteListener onLoadingCompleteListener) {
        this.onLoadingCompleteListener = onLoadingCompleteListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the ring's outer edge inside the padding instead of
        // being clipped.
        float inset = ringPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(oval, ringPaint);
        // The arc starts at -90 degrees, the top, and sweeps clockwise. Progress 150 gives 180
        // degrees, and anything past 300 stays at a full 360.
        canvas.drawArc(oval, -90, 360f * Math.min(progress, MAX_PROGRESS) / MAX_PROGRESS, false, progressPaint);
    }

    public interface OnLoadingCompleteListener {
        void onComplete();
    }
}
