// Stand-in for the CircleProgressView library (at.grabner.circleprogress), which no registry
// serves: a ring whose bar covers value/max of the circle, with the value or a text in its centre.
// Only the members the app calls are here. The setters may be called from any thread, so they
// redraw through postInvalidate.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CircleProgressView extends View {

    private static final long ANIMATION_MILLIS = 300;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();

    private volatile float maxValue = 100;
    private volatile float value;
    private volatile float animationStartValue;
    private volatile long animationStartTime;
    private volatile String text = "";
    private volatile TextMode textMode = TextMode.TEXT;
    private volatile float textScale = 1f;
    private volatile boolean seekModeEnabled;

    public CircleProgressView(Context context, AttributeSet attrs) {
        // Unlike the library, no cpv_ layout attributes are read here: colours, max value, text
        // and mode come only from the setters and the defaults below.
        super(context, attrs);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.BLUE);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        postInvalidate();
    }

    public void setValue(float value) {
        this.value = value;
        animationStartTime = 0;
        postInvalidate();
    }

    /**
     * Moves the bar from the value now shown to the new one over a short time.
     */
    public void setValueAnimated(float value) {
        animationStartValue = shownValue();
        animationStartTime = SystemClock.uptimeMillis();
        this.value = value;
        postInvalidate();
    }

    public void setText(String text) {
        this.text = text;
        postInvalidate();
    }

    public void setTextMode(TextMode textMode) {
        this.textMode = textMode;
        postInvalidate();
    }

    /**
     * Text size as a share of the inner circle's radius.
     */
    public void setTextScale(float textScale) {
        this.textScale = textScale;
        postInvalidate();
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        postInvalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        postInvalidate();
    }

    /**
     * In seek mode a touch sets the value from its angle, clockwise from the top.
     */
    public void setSeekModeEnabled(boolean seekModeEnabled) {
        this.seekModeEnabled = seekModeEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!seekModeEnabled) {
            return super.onTouchEvent(event);
        }
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        setValue((float) ((angle + 360) % 360 / 360 * maxValue));
        return true;
    }

    private float shownValue() {
        long elapsed = SystemClock.uptimeMillis() - animationStartTime;
        if (elapsed >= ANIMATION_MILLIS) {
            return value;
        }
        return animationStartValue + (value - animationStartValue) * elapsed / ANIMATION_MILLIS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float barWidth = size / 12;
        rimPaint.setStrokeWidth(barWidth);
        barPaint.setStrokeWidth(barWidth);
        circleBounds.set((getWidth() - size) / 2 + barWidth, (getHeight() - size) / 2 + barWidth,
                (getWidth() + size) / 2 - barWidth, (getHeight() + size) / 2 - barWidth);
        canvas.drawArc(circleBounds, 0, 360, false, rimPaint);

        float shown = shownValue();
        if (maxValue > 0) {
            canvas.drawArc(circleBounds, -90, 360 * shown / maxValue, false, barPaint);
        }

        textPaint.setTextSize((size - 4 * barWidth) * textScale / 2);
        String centreText = textMode == TextMode.VALUE ? String.valueOf(Math.round(shown)) : text;
        canvas.drawText(centreText, getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        if (shown != value) {
            postInvalidateOnAnimation();
        }
    }
}
