/*
 * Re-runs the certification badge on restart. It passes the captured changed bits and
 * certification text, along with the composer and the new changed value, to
 * callCertificationBadgeLambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * CertificationBadge's restart block.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class CertificationBadgeLambda implements Function2 {
    public final String certification;
    public final int changed;
    /**
     * Stored but never read by invoke, so every instance calls the same accessor whatever its
     * kind.
     */
    public final byte kind;

    public CertificationBadgeLambda(String certification, int changed, byte kind) {
        this.certification = certification;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // The captured changed comes before the certification in this call, unlike the
        // constructor's order.
        return TraktMovieDetailComposablesKt.callCertificationBadgeLambda(this.changed, certification, (Composer) composer, ((Integer) changed).intValue());
    }
}
