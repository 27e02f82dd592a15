package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationStep {
    public final int id;
    public final Interpolator interpolator;
    public float progress;
    public final short duration;
    private final long fullDuration;

    public AnimationStep(int id, Interpolator interpolator, long duration) {
        this.id = id;
        this.interpolator = interpolator;
        // Narrowed to short, so durations above 32767 wrap around; 40000 becomes -25536.
        this.duration = (short) duration;
        this.fullDuration = duration;
    }

    public float getScale() {
        return 1.0F;
    }

    public long getDuration() {
        return fullDuration;
    }

    /**
     * Without an interpolator the raw progress is returned.
     */
    public float getInterpolatedProgress() {
        float progress = this.progress;
        if (interpolator != null) {
            progress = interpolator.getInterpolation(progress);
        }
        return progress;
    }

    public int getId() {
        return id;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
