// Stand-in for the BubbleSeekBar library (not served by any registry here): a plain SeekBar (no
// bubble) whose integer steps map onto a float range min..max: the layout's bsb_min, bsb_max and
// bsb_progress (0, 100, 0 when absent) until a config is built.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
    private static final int STEPS = 1000;
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private float min = 0;
    private float max = 100;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(STEPS);
        if (attrs != null) {
            min = attrs.getAttributeFloatValue(RES_AUTO, "bsb_min", min);
            max = attrs.getAttributeFloatValue(RES_AUTO, "bsb_max", max);
            setProgress(attrs.getAttributeFloatValue(RES_AUTO, "bsb_progress", min));
        }
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int step, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(BubbleSeekBar.this, Math.round(getProgressFloat()), getProgressFloat(), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    int progress = Math.round(getProgressFloat());
                    listener.getProgressOnActionUp(BubbleSeekBar.this, progress, getProgressFloat());
                    listener.getProgressOnFinally(BubbleSeekBar.this, progress, getProgressFloat(), true);
                }
            }
        });
    }

    /**
     * Inherited getProgress and getMax here give the SeekBar's steps, 0 to 1000, unlike the
     * library, whose getProgress gives the rounded value in min..max; only getProgressFloat gives
     * the value.
     */
    public float getProgressFloat() {
        return min + (max - min) * super.getProgress() / STEPS;
    }

    /** Moves the thumb to value, clamped to min..max; the listener hears it with fromUser false. */
    public void setProgress(float value) {
        super.setProgress(max == min ? 0 : Math.round((value - min) / (max - min) * STEPS));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public class ConfigBuilder {
        private float min = BubbleSeekBar.this.min;
        private float max = BubbleSeekBar.this.max;
        private float progress = getProgressFloat();

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        /** Section marks are not drawn; the slider stays continuous. */
        public ConfigBuilder sectionCount(int count) {
            return this;
        }

        public void build() {
            BubbleSeekBar.this.min = min;
            BubbleSeekBar.this.max = max;
            setProgress(progress);
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
