/*
 * Holds a cast member, a crew member, the person and media type, a position, the dashboard helper
 * and three callbacks. Each invoke passes these with two int flags to PersonBottomSheetScreenKt.k,
 * ending with the composer and changed value. Both castMember and crewMember are always captured
 * and forwarded together. Any choice between them is left to k.
 */
package unnamed;

import com.solvonix.nzb360.dashboard.DashboardDataHelper;
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetFragment;
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetScreenKt;
import com.solvonix.nzb360.radarrapi.CastMember;
import com.uwetrottmann.tmdb2.entities.CrewMember;

// Composable lambda that forwards its captured values to PersonBottomSheetScreenKt.k.
public final class PersonBottomSheetContent implements DualArgFunction {
    /**
     * Both fields are stored even when only one applies. The constructor accepts null for either
     * and forwards it as is.
     */
    public final CastMember castMember;
    public final CrewMember crewMember;
    public final PersonBottomSheetFragment.PersonType personType;
    public final PersonBottomSheetFragment.CastCrewMediaType mediaType;
    /**
     * position is a plain int that is forwarded unchanged. No range check is made here.
     */
    public final int position;
    public final DashboardDataHelper dataHelper;
    public final Function1Type onClick;
    /**
     * content is a DualArgFunction, while onClick and onDismiss are Function1Type. Only the two
     * Function1Type fields could be swapped without a compile error.
     */
    public final DualArgFunction content;
    public final Function1Type onDismiss;
    /**
     * changedFlags and defaultFlags are adjacent ints set once at construction. Because they are
     * positional, swapping them would compile.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public PersonBottomSheetContent(CastMember castMember, CrewMember crewMember,
                             PersonBottomSheetFragment.PersonType personType,
                             PersonBottomSheetFragment.CastCrewMediaType mediaType, int position,
                             DashboardDataHelper dataHelper, Function1Type onClick,
                             DualArgFunction content, Function1Type onDismiss,
                             int changedFlags, int defaultFlags) {
        this.castMember = castMember;
        this.crewMember = crewMember;
        this.personType = personType;
        this.mediaType = mediaType;
        this.position = position;
        this.dataHelper = dataHelper;
        this.onClick = onClick;
        this.content = content;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Unlike most neighbours, this method reads the fields without this. The behaviour is the same
     * because no parameter shadows them.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return PersonBottomSheetScreenKt.k(
                castMember, crewMember, personType, mediaType, position,
                dataHelper, onClick, content, onDismiss, changedFlags,
                defaultFlags, (Composer) composer, (Integer) changed);
    }
}
