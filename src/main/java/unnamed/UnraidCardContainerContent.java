/*
 * Captures content and header lambdas, a holder, two booleans, a title and subtitle, a long and a
 * trailing lambda. It forwards them to UnraidCardContainerKt.d on each invoke, followed by the
 * call-time config state, composer and changed value, and returns d's result.
 */
package unnamed;

import com.solvonix.nzb360.unraid.cards.common.UnraidCardContainerKt;

// Card content lambda that forwards its captured values to UnraidCardContainerKt.d.
public final class UnraidCardContainerContent implements Function3Type {
    /**
     * content and header are both DualArgFunction and are separated by layoutState. A swap
     * compiles but exchanges what d receives.
     */
    public final DualArgFunction content;
    public final TextStyleHolder layoutState;
    public final DualArgFunction header;
    /**
     * isExpanded and isLoading are adjacent booleans, and title and subtitle adjacent strings.
     * Each pair depends only on argument order.
     */
    public final boolean isExpanded;
    public final boolean isLoading;
    public final String title;
    public final String subtitle;
    public final long backgroundColor;
    public final Function0Type trailing;

    public UnraidCardContainerContent(DualArgFunction content, TextStyleHolder layoutState,
                               DualArgFunction header, boolean isExpanded,
                               boolean isLoading, String title, String subtitle,
                               long backgroundColor, Function0Type trailing) {
        this.content = content;
        this.layoutState = layoutState;
        this.header = header;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.title = title;
        this.subtitle = subtitle;
        this.backgroundColor = backgroundColor;
        this.trailing = trailing;
    }

    /**
     * configState is cast to EditFormState. An object of another type throws ClassCastException
     * before d runs.
     */
    @Override
    public final Object invoke(Object configState, Object composer, Object changed) {
        return UnraidCardContainerKt.d(
                this.content, this.layoutState, this.header,
                this.isExpanded, this.isLoading, this.title,
                this.subtitle, this.backgroundColor, this.trailing,
                (EditFormState) configState, (Composer) composer,
                (Integer) changed);
    }
}
