package unnamed;

/**
 * Stores a start/end pair and maps it onto startValue/endValue, swapped when isRtl is set;
 * Integer.MIN_VALUE leaves the mapped value unchanged.
 */
public final class RelativeRangeState {
    public int paddingStart;
    public int paddingEnd;
    public int startValue;
    public int endValue;
    public boolean hasExplicitRange;
    public boolean isRtl;
    public int lastFirst;
    public int lastSecond;

    /**
     * lastFirst and lastSecond keep the unswapped inputs, including MIN_VALUE, whatever isRtl is.
     */
    public final void setRelativeRange(int start, int end) {
        lastFirst = start;
        lastSecond = end;
        hasExplicitRange = true;
        if (isRtl) {
            // In RTL the pair is swapped; for example, (10, 20) gives startValue 20 and endValue
            // 10.
            if (end != Integer.MIN_VALUE) startValue = end;
            if (start != Integer.MIN_VALUE) endValue = start;
        } else {
            if (start != Integer.MIN_VALUE) startValue = start;
            if (end != Integer.MIN_VALUE) endValue = end;
        }
    }
}
