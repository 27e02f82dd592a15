package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.uwetrottmann.tmdb2.entities.CrewMember;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A crew chip's click: hands the member to onCrewClick.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class CrewMemberClickLambda implements Function0 {
    public final Function1 onCrewClick;
    public final CrewMember member;
    public final byte kind;

    public CrewMemberClickLambda(Function1 onCrewClick, CrewMember member, byte kind) {
        this.onCrewClick = onCrewClick;
        this.member = member;
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        return TraktMovieDetailComposablesKt.onCrewMemberClick(onCrewClick, member);
    }
}
