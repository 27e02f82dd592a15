/*
 * Holds the settings for a chart's vertical indicators, with value equality, hashing and a
 * readable form. The constructor fixes enabled, the count, a bottom position and an empty
 * indicator list, leaving only the text style and content builder to the caller. A padding of 12
 * is not stored but written as a constant into equals, hashCode and toString.
 */
package unnamed;

import ir.ehsannarmani.compose_charts.models.IndicatorPosition$Vertical;

import java.util.List;

import kotlin.collections.EmptyList;

public final class VerticalIndicatorProperties extends FontLoadCallback {
    public final boolean enabled;
    public final TextStyleValue textStyle;
    public final IndicatorCount count;
    public final IndicatorPosition$Vertical position;
    public final ch2 contentBuilder;
    public final List indicators;

    public VerticalIndicatorProperties(
            TextStyleValue textStyle,
            ch2 contentBuilder,
            int i
    ) {
        // The caller's int is a flag mask; only bit 0x20 is read, and it replaces the given
        // content builder with a default one.
        super();
        IndicatorCount indicatorCount = new IndicatorCount();
        IndicatorPosition$Vertical vertical = IndicatorPosition$Vertical.Bottom;
        // For example i = 32 (0x20) ignores the passed builder and uses DefaultContentBuilder with
        // byte 17; i = 0 keeps the caller's builder.
        contentBuilder = (i & 0x20) != 0 ? new DefaultContentBuilder((byte) 17) : contentBuilder;

        List emptyList = EmptyList.INSTANCE;
        // Enabled, count, position and indicators are never taken from the caller.
        this.enabled = true;
        this.textStyle = textStyle;
        this.count = indicatorCount;
        this.position = vertical;
        this.contentBuilder = contentBuilder;
        this.indicators = emptyList;
    }

    public final boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalIndicatorProperties)) {
            return false;
        }
        VerticalIndicatorProperties verticalIndicatorProperties = (VerticalIndicatorProperties) obj;
        // Every stored field takes part, with position compared by identity.
        return this.enabled == verticalIndicatorProperties.enabled && this.textStyle.equals(verticalIndicatorProperties.textStyle) && this.count.equals(verticalIndicatorProperties.count) && this.position == verticalIndicatorProperties.position && vr1.b(12.0F, 12.0F) && this.contentBuilder.equals(verticalIndicatorProperties.contentBuilder) && this.indicators.equals(verticalIndicatorProperties.indicators);
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, but count contributes the
        // constant 5 rather than its own hash, so equal objects still hash alike.
        return this.indicators.hashCode() + ((this.contentBuilder.hashCode() + ((Float.hashCode(12.0F) + ((this.position.hashCode() + ((5 + ((this.textStyle.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The padding is rendered through vr1.c(12.0F) rather than from a field.
        return "VerticalIndicatorProperties(enabled=" + this.enabled + ", textStyle=" + this.textStyle + ", count=" + this.count + ", position=" + this.position + ", padding=" + vr1.c(12.0F) + ", contentBuilder=" + this.contentBuilder + ", indicators=" + this.indicators + ")";
    }
}
