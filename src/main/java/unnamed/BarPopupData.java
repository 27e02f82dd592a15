/*
 * Value object with four final fields, a chart entry, its bounds and two indexes; equals, hashCode
 * and toString all cover the same four fields, so equal popups hash alike.
 */
package unnamed;

public final class BarPopupData {
    public final ChartEntry bar;
    public final int dataIndex;
    public final RectBounds rect;
    public final int valueIndex;

    public BarPopupData(ChartEntry bar, RectBounds rect, int dataIndex, int valueIndex) {
        this.bar = bar;
        this.rect = rect;
        this.dataIndex = dataIndex;
        this.valueIndex = valueIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise bar and rect are compared with equals and the
        // two indexes with ==, so bar must not be null.
        if (this != obj) {
            if (obj instanceof BarPopupData) {
                BarPopupData barPopupData = (BarPopupData) obj;
                if (this.bar.equals(barPopupData.bar) && this.rect.equals(barPopupData.rect) && this.dataIndex == barPopupData.dataIndex && this.valueIndex == barPopupData.valueIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds bar into rect with the factor 31, multiplies by 31, passes that with dataIndex
        // through mixHash, then adds valueIndex's hash; bar and rect must be non-null.
        return Integer.hashCode(this.valueIndex) + AnalyticsTracker.mixHash(this.dataIndex, (this.rect.hashCode() + (this.bar.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("BarPopupData(bar=");
        m.append(this.bar);
        m.append(", rect=");
        m.append(this.rect);
        m.append(", dataIndex=");
        m.append(this.dataIndex);
        m.append(", valueIndex=");
        return HashCombiner.appendClosing(m, this.valueIndex, ')');
    }
}
