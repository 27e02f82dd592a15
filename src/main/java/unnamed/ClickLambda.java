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
        switch (kind) {
            // The section card's edit buttons: each sends its EditOption to onOption (held in
            // onCastClick).
            case 11:
                return com.solvonix.nzb360.dashboard2.composables.cards.SectionCardKt.invokeMoveUp(onCastClick);
            case 12:
                return com.solvonix.nzb360.dashboard2.composables.cards.SectionCardKt.invokeMoveDown(onCastClick);
            case 13:
                return com.solvonix.nzb360.dashboard2.composables.cards.SectionCardKt.invokeConfig(onCastClick);
            case 14:
                return com.solvonix.nzb360.dashboard2.composables.cards.SectionCardKt.invokeDelete(onCastClick);
            default:
                break;
        }
        return TraktMovieDetailComposablesKt.accessCastGridLambda3000000(onCastClick, member);
    }

    /** Kinds 11 to 14: the section card's move up / move down / config / delete buttons. */
    public ClickLambda(Function1 onOption, byte kind) {
        this.onCastClick = onOption;
        this.member = null;
        this.kind = kind;
    }
}
