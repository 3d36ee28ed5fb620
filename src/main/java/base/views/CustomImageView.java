/*
 * An image view that measures its height from its given width so the drawable keeps its aspect
 * ratio. It also records the last bitmap passed to setImageBitmap in a static field that any code
 * can read through getCurrentBitmap. The other setter overrides only delegate to the superclass.
 */
package base.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageView extends AppCompatImageView {


    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // The field is static, so the last setImageBitmap call on any instance wins; setting a
        // resource, drawable or URI does not update it.
        currentBitmap = bm;
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
    }

    /**
     * Returns null until some instance has received a bitmap.
     */
    public static Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();

        if (drawable != null) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Multiplies before dividing to limit integer truncation; for a width of 1080 and a
            // 400x300 drawable the height is 1080 * 300 / 400 = 810.
            int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            setMeasuredDimension(width, height);
        }
        else
        {
            // With no drawable there is no ratio to keep, so the normal measurement applies.
            super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        }

    }

    public static Bitmap currentBitmap;



}
