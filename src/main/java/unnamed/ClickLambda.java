package unnamed;

import com.solvonix.nzb360.radarrapi.CastMember;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A cast tile's click: hands the member to onCastClick.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class ClickLambda implements Function0 {
    public final Function1 onCastClick;
    public final CastMember member;
    public final byte kind;

    public ClickLambda(Function1 onCastClick, CastMember member, byte kind) {
        this.onCastClick = onCastClick;
        this.member = member;
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        return TraktMovieDetailComposablesKt.accessCastGridLambda3000000(onCastClick, member);
    }
}
