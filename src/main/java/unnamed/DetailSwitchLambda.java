/*
 * A Function2 that makes one of two composable calls, chosen by kind. Kind 0 calls material3's m.b
 * with the stored state, modifier, colors, style, two content lambdas, flag and focus requester,
 * then returns Unit. Any other kind renders the Lidarr artist detail content and returns that
 * call's result. The arguments are kept in generic slots and cast back inside invoke.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DetailSwitchLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * This constructor always gives kind 0, and flags is not kept, because case 0 builds its
     * changed value from a constant.
     */
    public DetailSwitchLambda(ComponentState componentState, Modifier modifier, ComponentColors componentColors, ComponentStyle componentStyle, androidx.compose.runtime.internal.a content, androidx.compose.runtime.internal.a secondContent, boolean flag, FocusRequester focusRequester, int flags) {
        this.kind = (byte) 0;
        this.first = componentState;
        this.second = modifier;
        this.flag = flag;
        this.third = componentColors;
        this.fourth = componentStyle;
        this.fifth = content;
        this.sixth = secondContent;
        this.seventh = focusRequester;
    }

    /**
     * This constructor always gives kind 1. Its slot order must match the casts in the default
     * branch: for example, fourth is the first Map and sixth the second.
     */
    public DetailSwitchLambda(Lidarr2Artist lidarr2Artist, List list, boolean flag, Function1 function1, Map map, Set set, Map map2, Function1 function12) {
        this.kind = (byte) 1;
        this.first = lidarr2Artist;
        this.second = list;
        this.flag = flag;
        this.third = function1;
        this.fourth = map;
        this.fifth = set;
        this.sixth = map2;
        this.seventh = function12;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                Modifier modifier = (Modifier) second;
                // changedArg is not used here; the changed mask comes from
                // ChangedFlags.update(1572865).
                androidx.compose.material3.m.b((ComponentState) first, modifier, (ComponentColors) third, (ComponentStyle) fourth, (androidx.compose.runtime.internal.a) fifth, (androidx.compose.runtime.internal.a) sixth, this.flag, (FocusRequester) seventh, composer, ChangedFlags.update(1572865));
                break;
            default:
                return Lidarr2ArtistDetailViewKt.artistDetailContent((Lidarr2Artist) first, (List) second, this.flag, (Function1) third, (Map) fourth, (Set) fifth, (Map) sixth, (Function1) seventh, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
        // Only case 0 reaches this line.
        return Unit.INSTANCE;
    }
}
