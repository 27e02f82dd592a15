/*
 * Restart block for the movie detail's cast member item. The fields keep the member, the click
 * handler, the modifier and the change and default masks from the first call. When Compose
 * recomposes the item, invoke hands all of these, plus the new composer and flags, to
 * TraktMovieDetailComposablesKt.accessCastMemberItemLambda1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.solvonix.nzb360.radarrapi.CastMember;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * CastMemberItem's restart block.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class DashboardContentLambda implements Function2 {
    public final CastMember member;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final byte kind;
    public final boolean unused;

    public DashboardContentLambda(CastMember member, Function0 onClick, Modifier modifier, int changed, int defaults, byte kind, boolean unused) {
        this.member = member;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
        this.unused = unused;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // The parameter named changed hides the field. this.changed is the mask captured from the
        // first call, while the unboxed argument is this restart's own flags. kind and unused are
        // stored but not read here.
        return TraktMovieDetailComposablesKt.accessCastMemberItemLambda1(member, onClick, modifier, this.changed, defaults, (Composer) composer, ((Integer) changed).intValue());
    }
}
