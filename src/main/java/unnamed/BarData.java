/*
 * Final pair of a label and a value list; equality and hash use both fields, the label must be
 * non-null (getClass throws on null), and toString prints the pair as Bars(...).
 */
package unnamed;

import java.util.List;

public final class BarData {
    public final String label;
    public final List values;

    public BarData(String label, List values) {
        label.getClass();
        this.label = label;
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof BarData) && KotlinHelpers.areEqual(this.label, ((BarData) obj).label) && this.values.equals(((BarData) obj).values));
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Bars(label=" + this.label + ", values=" + this.values + ")";
    }
}
