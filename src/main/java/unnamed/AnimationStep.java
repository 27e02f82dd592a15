/*
 * Holds one step of an animation: an id, an optional interpolator, a duration and a mutable
 * progress value that callers set and then read back through the interpolator. Subclasses add
 * their own behaviour and may override the default scale of 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationStep {
    public final int id;
    public final Interpolator interpolator;
    public float progress;
    public final long duration;

    public AnimationStep(int id, Interpolator interpolator, long duration) {
        this.id = id;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getScale() {
        return 1.0F;
    }

    public long getDuration() {
        return duration;
    }

    public float getInterpolatedProgress() {
        // Returns the raw progress when no interpolator is set. Otherwise the interpolator's curve
        // maps it, so 0.5 may come back as another value.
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
