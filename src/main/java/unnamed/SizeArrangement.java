/*
 * Fits small, medium and large item sizes into the available space for one set of counts and
 * scores the result. The small size is clamped and stretched toward filling the space. The large
 * size then takes the leftover, with medium items counting half, and the medium size sits midway
 * before some large deviation moves into it. findBest builds an arrangement for every count
 * combination and keeps the lowest cost. The cost is Float.MAX_VALUE for unordered sizes, and
 * otherwise the priority times the large size's distance from its target.
 */
package unnamed;

public final class SizeArrangement {
    public final int priority;
    public int smallCount;
    public float smallSize;
    public int mediumCount;
    public float mediumSize;
    public final int largeCount;
    public float largeSize;
    public final float cost;

    public SizeArrangement(int priority, float targetSmallSize, float minSmallSize, float maxSmallSize, int smallCount, float mediumSize, int mediumCount, float largeSize, int largeCount, float availableSpace) {
        this.priority = priority;
        float newSmall = RectFactory.clamp(targetSmallSize, minSmallSize, maxSmallSize);
        this.smallSize = newSmall;
        this.smallCount = smallCount;
        this.mediumSize = mediumSize;
        this.mediumCount = mediumCount;
        this.largeSize = largeSize;
        this.largeCount = largeCount;
        float largeCountF = largeCount;
        float smallCountF = smallCount;
        // This is the space left with every item at its current size; for example, 300 with 2
        // small at 40, 1 medium at 60 and 1 large at 100 leaves 300 - 240 = 60.
        float remaining = availableSpace - (newSmall * smallCountF + (mediumSize * mediumCount + largeSize * largeCountF));
        if (smallCount > 0) {
            if (remaining > 0.0f) {
                // The leftover is spread over the small items without passing maxSmallSize; for
                // example, 60 over 2 items, at 40 with a max of 50, adds min(30, 10) = 10.
                newSmall += Math.min(remaining / smallCountF, maxSmallSize - newSmall);
                this.smallSize = newSmall;
            } else if (remaining < 0.0f) {
                // Both terms are zero or negative, so max picks the smaller shrink and the size
                // never drops below minSmallSize.
                newSmall += Math.max(remaining / smallCountF, minSmallSize - newSmall);
                this.smallSize = newSmall;
            }
        }
        int currentSmallCount = this.smallCount;
        if (currentSmallCount <= 0) {
            // Without small items the small size counts as 0 in the later formulas.
            newSmall = 0.0f;
        }
        this.smallSize = newSmall;
        int currentMediumCount = this.mediumCount;
        float mediumCountF = currentMediumCount;
        float halfMedium = mediumCountF / 2.0f;
        // The large size fills the space left after the small items and half the medium items,
        // each taken at the small size, divided among the large items plus half the medium ones.
        // For example, 300 with 2 small at 50, 1 medium and 1 large gives (300 - 2.5 * 50) / 1.5 =
        // 116.67, and medium becomes 83.33.
        float newLarge = (availableSpace - (currentSmallCount + halfMedium) * (currentSmallCount > 0 ? newSmall : 0.0f)) / (halfMedium + largeCountF);
        this.largeSize = newLarge;
        float newMedium = (newSmall + newLarge) / 2.0f;
        this.mediumSize = newMedium;
        // Move part of the large items' deviation from their target size into the medium items.
        if (currentMediumCount > 0 && newLarge != largeSize) {
            float largeDelta = (largeSize - newLarge) * largeCountF;
            // The shift is capped at 10% of the medium size per medium item. Continuing the
            // example with a large target of 100, the delta is -16.67 and the shift is min(16.67,
            // 8.33) = 8.33, so medium rises to 91.67 and large falls to 108.33, still summing to
            // 300.
            float shift = Math.min(Math.abs(largeDelta), newMedium * 0.1f * mediumCountF);
            float mediumBefore = this.mediumSize;
            currentMediumCount = this.mediumCount;
            if (largeDelta > 0.0f) {
                newMedium = mediumBefore - shift / currentMediumCount;
                this.mediumSize = newMedium;
                newLarge = shift / largeCountF + this.largeSize;
                this.largeSize = newLarge;
            } else {
                newMedium = shift / currentMediumCount + mediumBefore;
                this.mediumSize = newMedium;
                newLarge = this.largeSize - shift / largeCountF;
                this.largeSize = newLarge;
            }
        }
        // Arrangements whose sizes are not ordered large > medium > small get the highest cost.
        this.cost = (largeCount > 0 && this.smallCount > 0 && currentMediumCount > 0
                ? !(newLarge > newMedium) || !(newMedium > this.smallSize)
                : largeCount > 0 && this.smallCount > 0 && !(newLarge > this.smallSize))
                ? Float.MAX_VALUE : priority * Math.abs(largeSize - newLarge);
    }

    public static SizeArrangement findBest(float f, float f2, float f3, float f4, int[] iArr, float f5, int[] iArr2, float f6, int[] iArr3) {
        // Priorities count up from 1 in loop order, with large counts outermost and small counts
        // innermost, so earlier combinations get smaller cost multipliers. For example, priority 3
        // with a large deviation of 8.33 costs 25.
        int i = 1;
        SizeArrangement sizeArrangement = null;
        for (int i2 : iArr3) {
            for (int i3 : iArr2) {
                for (int i5 : iArr) {
                    SizeArrangement sizeArrangement2 = new SizeArrangement(i, f2, f3, f4, i5, f5, i3, f6, i2, f);
                    // Only a strictly lower cost replaces the best, so ties keep the earlier
                    // arrangement. A cost of 0 cannot be beaten and returns at once, and if any
                    // count array is empty the result is null.
                    if (sizeArrangement == null || sizeArrangement2.cost < sizeArrangement.cost) {
                        if (sizeArrangement2.cost == 0.0f) {
                            return sizeArrangement2;
                        }
                        sizeArrangement = sizeArrangement2;
                    }
                    i++;
                }
            }
        }
        return sizeArrangement;
    }

    public final String toString() {
        return "Arrangement [priority=" + this.priority + ", smallCount=" + this.smallCount + ", smallSize=" + this.smallSize + ", mediumCount=" + this.mediumCount + ", mediumSize=" + this.mediumSize + ", largeCount=" + this.largeCount + ", largeSize=" + this.largeSize + ", cost=" + this.cost + "]";
    }
}
