package base.classes;

import android.graphics.drawable.AnimationDrawable;

/**
 * An AnimationDrawable with the frames of another one that reports each frame it shows.
 */
public class ExtendedAnimationDrawable extends AnimationDrawable {

    public interface OnFrameChangeListener {
        void onFrameChanged(int frameIndex);
    }

    private OnFrameChangeListener frameChangeListener;

    public ExtendedAnimationDrawable(AnimationDrawable animationDrawable) {
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            addFrame(animationDrawable.getFrame(i), animationDrawable.getDuration(i));
        }
        setOneShot(animationDrawable.isOneShot());
    }

    public void setFrameChangeListener(OnFrameChangeListener frameChangeListener) {
        this.frameChangeListener = frameChangeListener;
    }

    /**
     * The animation selects every frame it shows through here, the first one on start().
     */
    @Override
    public boolean selectDrawable(int index) {
        boolean changed = super.selectDrawable(index);
        if (frameChangeListener != null) {
            frameChangeListener.onFrameChanged(index);
        }
        return changed;
    }
}
