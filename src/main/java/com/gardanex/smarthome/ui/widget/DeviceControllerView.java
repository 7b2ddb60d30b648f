package com.gardanex.smarthome.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 温度控制表盘：an arc open at the bottom, from START_ANGLE clockwise through SWEEP_ANGLE degrees,
 * with a thumb at the current value. The value runs from 0 at the left end to maxValue at the
 * right end. Dragging the thumb along the ring reports each new value to the ValueCallback and,
 * when the finger lifts, the final value to the value-change callback.
 */
public class DeviceControllerView extends View {

    /** 表盘最大值，0 到 maxValue 对应整条圆弧 */
    public static final int maxValue = 160;

    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private int currentValue = 0;
    private int startColor = Color.parseColor("#00FFFFFF");
    private int endColor = Color.parseColor("#FFCEFFFC");

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float ringWidth;
    private final float thumbRadius;
    private boolean isTracking = false;

    private ValueCallback valueCallback;
    private ValueChangeCallback valueChangeCallback;

    /** 拖动中数值变化 */
    public interface ValueCallback {
        void onUpdateValue(int value);
    }

    /** 拖动结束时的数值 */
    public interface ValueChangeCallback {
        void onValueChange(int value);
    }

    public DeviceControllerView(Context context) {
        this(context, null);
    }

    public DeviceControllerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringWidth = 6 * density;
        thumbRadius = 12 * density;

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(ringWidth);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(ringWidth);

        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(Color.WHITE);
    }

    public int getCurrentValue() {
        return currentValue;
    }

    /**
     * Values outside 0..maxValue are clamped. Setting the value reports to no callback.
     */
    public void setCurrentValue(int value) {
        currentValue = Math.max(0, Math.min(maxValue, value));
        invalidate();
    }

    public ValueCallback getValueCallback() {
        return valueCallback;
    }

    public void setValueCallback(ValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }

    public void setValueChangeCallback(ValueChangeCallback valueChangeCallback) {
        this.valueChangeCallback = valueChangeCallback;
    }

    /**
     * 圆弧渐变色：the lit part of the arc fades from startColor at the left end to endColor at the
     * current value.
     */
    public void changeColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    /** 选中部分的颜色 */
    public void setSelectedColor(int color) {
        this.endColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = getRingRadius();
        if (radius <= 0) return;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);

        float sweep = SWEEP_ANGLE * currentValue / maxValue;
        if (sweep > 0) {
            // The gradient is laid out from the arc's start, so its end colour lands on the thumb.
            SweepGradient gradient = new SweepGradient(cx, cy,
                    new int[]{startColor, endColor, endColor},
                    new float[]{0f, sweep / 360f, 1f});
            Matrix matrix = new Matrix();
            matrix.setRotate(START_ANGLE, cx, cy);
            gradient.setLocalMatrix(matrix);
            progressPaint.setShader(gradient);
            canvas.drawArc(arcRect, START_ANGLE, sweep, false, progressPaint);
        }

        double angle = Math.toRadians(START_ANGLE + sweep);
        float tx = (float) (cx + radius * Math.cos(angle));
        float ty = (float) (cy + radius * Math.sin(angle));
        canvas.drawCircle(tx, ty, thumbRadius, thumbPaint);
    }

    private float getRingRadius() {
        return Math.min(getWidth(), getHeight()) / 2f - thumbRadius;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the ring starts a drag; the middle of the dial is left alone.
                if (!isOnRing(event.getX(), event.getY())) return false;
                isTracking = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                updateByTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isTracking) updateByTouch(event.getX(), event.getY());
                return isTracking;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isTracking) return false;
                isTracking = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (valueChangeCallback != null) valueChangeCallback.onValueChange(currentValue);
                return true;
            default:
                return isTracking;
        }
    }

    private boolean isOnRing(float x, float y) {
        double distance = Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
        return Math.abs(distance - getRingRadius()) <= thumbRadius * 2;
    }

    /**
     * Turns the touch angle into a value. A touch in the gap below the dial keeps the last value.
     */
    private void updateByTouch(float x, float y) {
        double degrees = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        double fromStart = (degrees - START_ANGLE + 720) % 360;
        if (fromStart > SWEEP_ANGLE) return;
        int value = (int) Math.round(fromStart / SWEEP_ANGLE * maxValue);
        if (value == currentValue) return;
        setCurrentValue(value);
        if (valueCallback != null) valueCallback.onUpdateValue(currentValue);
    }
}
