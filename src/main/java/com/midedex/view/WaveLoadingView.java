/*
 * Draws a round progress gauge. The circle is filled from the bottom up to a level set by the
 * progress value, the top edge of the fill is a sine wave, and the circle is then outlined and
 * labelled with a title. Each setter stores a colour, the clamped progress or the title and calls
 * invalidate. onDraw rebuilds both paths from the current view size on every pass, so a change
 * only shows at the next draw.
 */
package com.midedex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle filled with a wave up to the progress value (0 to 100), with a coloured border and a
 * title drawn in its upper part.
 */
public class WaveLoadingView extends View {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Path circle = new Path();
    private int progress;
    private String topTitle = "";

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.parseColor("#21A7FF"));
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border is two density-independent pixels wide. onDraw takes this width off the
        // radius, so the stroke, which is centred on the circle, stays inside the view.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(wavePaint.getColor());
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setWaveColor(int color) {
        wavePaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setProgressValue(int progress) {
        // Values outside 0..100 are clamped, so 150 becomes 100 and -5 becomes 0, which keeps
        // onDraw's fill level inside the circle.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setTopTitle(String title) {
        topTitle = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2 - borderPaint.getStrokeWidth();
        // The level rises linearly from the circle's bottom (cy + r) at 0 to its top (cy - r) at
        // 100. With r = 100 and progress 25, it lies at cy + 50.
        float level = cy + r - 2 * r * progress / 100f;
        // An empty or full gauge gets a flat edge. Otherwise the wave swings a tenth of the radius
        // above and below the level.
        float amplitude = progress == 0 || progress == 100 ? 0 : r / 10;
        path.reset();
        path.moveTo(cx - r, level);
        // One point is added every two pixels across the diameter. Because x/r runs from -1 to 1,
        // the edge shows exactly one full sine period.
        for (float x = -r; x <= r; x += 2) {
            path.lineTo(cx + x, level + amplitude * (float) Math.sin(Math.PI * x / r));
        }
        // Closing the shape along the bottom of the circle's bounding square makes the area below
        // the wave solid. The circular clip then trims the corners.
        path.lineTo(cx + r, cy + r);
        path.lineTo(cx - r, cy + r);
        path.close();
        // The clip is saved and then restored, so the border and title drawn after it are not cut
        // to the circle.
        canvas.save();
        circle.reset();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.clipPath(circle);
        canvas.drawPath(path, wavePaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, r, borderPaint);
        textPaint.setTextSize(r / 2.5f);
        // The text size follows the radius, and the baseline sits a third of the radius above the
        // centre.
        canvas.drawText(topTitle, cx, cy - r / 3, textPaint);
    }
}
