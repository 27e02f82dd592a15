/*
 * Captures the display inputs of one media poster item and implements a three-argument callback
 * whose first argument is an EditFormState. Each invoke casts its arguments and passes them, after
 * the ten captured values, to MediaPosterListItemKt.mediaPosterItemContent.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.MediaPosterListItemKt;
import com.solvonix.nzb360.dashboard2.composables.cards.Type;
import com.solvonix.nzb360.tracearr.TracearrWatchAudience;

public final class MediaPosterListItemLambda implements Function3 {
    /**
     * Typed as Object, so any value is accepted here and its type is left for the target method to
     * deal with.
     */
    public final Object $item$inlined;
    /**
     * A boxed Boolean, so it can hold null, unlike the primitive isWatched below.
     */
    public final Boolean $isSelected$inlined;
    public final ColorsHolder $textStyle$inlined;
    public final StateHolder $onClick$inlined;
    public final double $rating$inlined;
    public final boolean $isWatched$inlined;
    public final Type $cardType$inlined;
    public final String $subtitle$inlined;
    public final TracearrWatchAudience $audience$inlined;
    public final String $posterUrl$inlined;

    public MediaPosterListItemLambda(Object item, Boolean isSelected, ColorsHolder textStyle, StateHolder onClick, double rating, boolean isWatched, Type cardType, String subtitle, TracearrWatchAudience audience, String posterUrl) {
        this.$item$inlined = item;
        this.$isSelected$inlined = isSelected;
        this.$textStyle$inlined = textStyle;
        this.$onClick$inlined = onClick;
        this.$rating$inlined = rating;
        this.$isWatched$inlined = isWatched;
        this.$cardType$inlined = cardType;
        this.$subtitle$inlined = subtitle;
        this.$audience$inlined = audience;
        this.$posterUrl$inlined = posterUrl;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A first argument that is not an EditFormState fails this cast with ClassCastException; a
        // null passes the cast and is forwarded as null.
        EditFormState editFormState = (EditFormState) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        return MediaPosterListItemKt.mediaPosterItemContent(this.$item$inlined, this.$isSelected$inlined, this.$textStyle$inlined, this.$onClick$inlined, this.$rating$inlined, this.$isWatched$inlined, this.$cardType$inlined, this.$subtitle$inlined, this.$audience$inlined, this.$posterUrl$inlined, editFormState, composer, intValue);
    }
}
