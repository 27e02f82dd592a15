package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;

/**
 * The movie detail's bounce-in easing (kind 11): a damped oscillation that settles at 1.
 */
public final class EasingLambda implements EasingCurve {
    public final byte kind;

    public EasingLambda(byte kind) {
        this.kind = kind;
    }

    @Override // EasingCurve (animation-core Easing)
    public final float transform(float fraction) {
        return TraktMovieDetailComposablesKt.accessBounceInEasingLambda0(fraction);
    }
}
