/*
 * Gathers sixteen values for rendering a BaseTMDBCard: the card data, title and subtitle strings,
 * two styling holders, a color, an elevation, the DashboardCard, a genre list and seven click
 * callbacks. It is a two-argument function. Each invoke forwards all sixteen captured values, then
 * the Composer and the unboxed int, to BaseTMDBCardKt.m. Nothing is computed here, and m's result
 * is returned unchanged.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.BaseTMDBCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.List;

public final class BaseTmdbCardLambda implements DualArgFunction {
    public final DashboardCardData.BaseTMDBCard card;
    public final String title;
    public final String subtitle;
    /**
     * Holds a TextStyleHolder, which m receives as its fourth argument.
     */
    public final TextStyleHolder painter;
    public final ShapeHolder shape;
    public final long color;
    public final Function0Type onClick;
    public final Function0Type onLongClick;
    public final float elevation;
    public final Function0Type onBadgeClick;
    public final DashboardCard dashboardCard;
    public final Function1Type onItemClick;
    public final List genres;
    public final Function1Type onPosterClick;
    public final Function1Type onTrailerClick;
    public final Function1Type onMoreClick;

    /**
     * Three Function0Type and four Function1Type callbacks are interleaved with the data
     * parameters. Each parameter is stored in its same-named field, and m receives them in field
     * declaration order.
     */
    public BaseTmdbCardLambda(DashboardCardData.BaseTMDBCard card, String title, String subtitle, TextStyleHolder painter,
                       ShapeHolder shape, long color, Function0Type onClick, Function0Type onLongClick,
                       float elevation, Function0Type onBadgeClick, DashboardCard dashboardCard,
                       Function1Type onItemClick, List genres, Function1Type onPosterClick,
                       Function1Type onTrailerClick, Function1Type onMoreClick) {
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.painter = painter;
        this.shape = shape;
        this.color = color;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.elevation = elevation;
        this.onBadgeClick = onBadgeClick;
        this.dashboardCard = dashboardCard;
        this.onItemClick = onItemClick;
        this.genres = genres;
        this.onPosterClick = onPosterClick;
        this.onTrailerClick = onTrailerClick;
        this.onMoreClick = onMoreClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // If p0 is not a Composer, or p1 is null or not an Integer, an exception is thrown before
        // m is called.
        return BaseTMDBCardKt.m(this.card, this.title, this.subtitle, this.painter, this.shape, this.color,
                this.onClick, this.onLongClick, this.elevation, this.onBadgeClick, this.dashboardCard, this.onItemClick,
                this.genres, this.onPosterClick, this.onTrailerClick, this.onMoreClick, (Composer) p0,
                ((Integer) p1).intValue());
    }
}
