/*
 * Freezes nineteen values describing a poster list item: position, text, poster, rating, flags, a
 * click callback, size, style and three layout ints. On every invoke it hands them, plus the
 * caller's Composer and int, to MediaPosterListItemKt.mediaPosterListItemContent in the
 * constructor's parameter order.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.MediaPosterListItemKt;
import com.solvonix.nzb360.dashboard2.composables.cards.Type;
import com.solvonix.nzb360.tracearr.TracearrWatchAudience;

public final class MediaPosterListItemSecondaryLambda implements Function2 {
    public final int $position$inlined;
    /**
     * title, overview and subtitle are Strings stored as given, with no null check.
     */
    public final String $title$inlined;
    public final String $overview$inlined;
    /**
     * Typed as Object, so the constructor accepts any value and leaves its meaning to the target
     * method.
     */
    public final Object $poster$inlined;
    public final double $rating$inlined;
    public final boolean $isWatched$inlined;
    public final Type $cardType$inlined;
    public final String $subtitle$inlined;
    public final TracearrWatchAudience $audience$inlined;
    public final String $posterUrl$inlined;
    /**
     * isSelected and isEnabled are boxed Booleans and may be null, whereas isWatched is a
     * primitive and cannot be.
     */
    public final Boolean $isSelected$inlined;
    public final Boolean $isEnabled$inlined;
    public final Function0 $onClick$inlined;
    /**
     * width and height are adjacent floats, so swapping them at a call site compiles silently.
     */
    public final float $width$inlined;
    public final float $height$inlined;
    public final ColorsHolder $textStyle$inlined;
    /**
     * padding, elevation and maxLines are three consecutive ints; only their position in the
     * constructor and in the forwarded call keeps them apart.
     */
    public final int $padding$inlined;
    public final int $elevation$inlined;
    public final int $maxLines$inlined;

    public MediaPosterListItemSecondaryLambda(int position, String title, String overview, Object poster, double rating, boolean isWatched, Type cardType, String subtitle, TracearrWatchAudience audience, String posterUrl, Boolean isSelected, Boolean isEnabled, Function0 onClick, float width, float height, ColorsHolder textStyle, int padding, int elevation, int maxLines) {
        this.$position$inlined = position;
        this.$title$inlined = title;
        this.$overview$inlined = overview;
        this.$poster$inlined = poster;
        this.$rating$inlined = rating;
        this.$isWatched$inlined = isWatched;
        this.$cardType$inlined = cardType;
        this.$subtitle$inlined = subtitle;
        this.$audience$inlined = audience;
        this.$posterUrl$inlined = posterUrl;
        this.$isSelected$inlined = isSelected;
        this.$isEnabled$inlined = isEnabled;
        this.$onClick$inlined = onClick;
        this.$width$inlined = width;
        this.$height$inlined = height;
        this.$textStyle$inlined = textStyle;
        this.$padding$inlined = padding;
        this.$elevation$inlined = elevation;
        this.$maxLines$inlined = maxLines;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // Returns whatever the target returns; nothing is kept between calls except the final
        // fields.
        return MediaPosterListItemKt.mediaPosterListItemContent(this.$position$inlined, this.$title$inlined, this.$overview$inlined, this.$poster$inlined, this.$rating$inlined, this.$isWatched$inlined, this.$cardType$inlined, this.$subtitle$inlined, this.$audience$inlined, this.$posterUrl$inlined, this.$isSelected$inlined, this.$isEnabled$inlined, this.$onClick$inlined, this.$width$inlined, this.$height$inlined, this.$textStyle$inlined, this.$padding$inlined, this.$elevation$inlined, this.$maxLines$inlined, composer, intValue);
    }
}
