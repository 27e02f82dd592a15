/*
 * Edge effect that stores a scale based on density and resets pullOffset to zero before each pull,
 * absorb or release is passed to the platform effect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
    public final float scale;
    public float pullOffset;

    public ScaledEdgeEffect(Context context) {
        super(context);
        // The 1.0f factor leaves the display density from the context unchanged.
        this.scale = PowerCardIconCache.get(context).density * 1.0f;
    }

    @Override
    public final void onAbsorb(int velocity) {
        pullOffset = 0;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        pullOffset = 0;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        pullOffset = 0;
        super.onRelease();
    }

    @Override
    public final void onPull(float deltaDistance) {
        pullOffset = 0;
        super.onPull(deltaDistance);
    }
}
