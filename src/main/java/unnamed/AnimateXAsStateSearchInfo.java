/*
 * Wraps an AnimationToolingHandle so tooling can find and drive an animate-as-state animation. It
 * exposes the handle's animatable as the animation object and that animatable's c field as the
 * label. It builds an AnimateXAsStateComposeAnimation from the handle's spec, the animatable and a
 * ValueRef made at construction. Equality and hashing use only the handle, so two infos wrapping
 * equal handles count as the same. createInteraction expects the ComposeAnimation that
 * createComposeAnimation returned.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;

public final class AnimateXAsStateSearchInfo implements AnimationHost {

    public final ValueRef animationDescriptor;

    public final androidx.compose.animation.core.a animatable;

    public final AnimationToolingHandle toolingHandle;

    public AnimateXAsStateSearchInfo(AnimationToolingHandle toolingHandle) {
        this.toolingHandle = toolingHandle;
        // d() is read only once, here; createComposeAnimation reuses this ValueRef instead of
        // reading d() again.
        this.animationDescriptor = new ValueRef(toolingHandle.animatable.d());
        this.animatable = toolingHandle.animatable;
    }

    @Override
    public final Object getAnimationObject() {
        return this.animatable;
    }

    @Override
    public final String getLabel() {
        return this.toolingHandle.animatable.c;
    }

    @Override
    public final ComposeAnimation createComposeAnimation() {
        AnimateXAsStateComposeAnimation animateXAsStateComposeAnimation = null;
        // Yields null when the API flag is false or d() is currently null, so callers must handle
        // a null ComposeAnimation.
        if (AnimateXAsStateComposeAnimation.apiAvailable && this.toolingHandle.animatable.d() != null) {
            ValueAnimationSpec spec = this.toolingHandle.spec;
            androidx.compose.animation.core.a animatable = this.toolingHandle.animatable;
            ValueRef valueRef = this.animationDescriptor;
            animateXAsStateComposeAnimation = new AnimateXAsStateComposeAnimation(valueRef, spec, animatable);
        }
        return (ComposeAnimation) animateXAsStateComposeAnimation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AnimateXAsStateSearchInfo) && this.toolingHandle.equals(((AnimateXAsStateSearchInfo) other).toolingHandle);
    }

    @Override
    public final PreviewInteraction createInteraction(ComposeAnimation composeAnimation, PreviewClock clock) {
        // Any ComposeAnimation of another class fails this cast with a ClassCastException; the
        // clock argument is not used.
        return new AnimateXAsStatePreviewInteraction((AnimateXAsStateComposeAnimation) composeAnimation);
    }

    @Override
    public final int hashCode() {
        return this.toolingHandle.hashCode();
    }

    @Override
    public final String toString() {
        return "AnimateXAsStateSearchInfo(toolingHandle=" + this.toolingHandle + ')';
    }
}
