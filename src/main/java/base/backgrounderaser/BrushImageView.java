package base.backgrounderaser;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Eraser indicator drawn over the image. (centerx, centery) is the finger; the brush ring, of
 * radius width, sits offset pixels above it, where the eraser works. When offset is more than 0 a
 * dot marks the finger and a line joins it to the ring.
 */
public class BrushImageView extends AppCompatImageView {

    public float width, centerx, centery;
    public int offset;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushImageView(Context context) {
        this(context, null);
    }

    public BrushImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.WHITE);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(4 * density);
        shadowPaint.setColor(Color.argb(120, 0, 0, 0));
        pointPaint.setStrokeWidth(2 * density);
        pointPaint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float brushY = centery - offset;
        canvas.drawCircle(centerx, brushY, width, shadowPaint);
        canvas.drawCircle(centerx, brushY, width, ringPaint);
        if (offset > 0) {
            if (offset > width) canvas.drawLine(centerx, brushY + width, centerx, centery, pointPaint);
            canvas.drawCircle(centerx, centery, 4 * getResources().getDisplayMetrics().density, pointPaint);
        }
    }
}
