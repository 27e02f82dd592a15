/*
 * Tests two child coordinates against two anchor coordinates under a bitmask held in gravity.
 * Callers set the five public fields and then call matchesGravity, which fails at the first
 * constraint that does not hold.
 */
package unnamed;

public final class GravityMatcher {
    public int gravity;
    public int anchorLeft;
    public int anchorTop;
    public int childLeft;
    public int childTop;

    public GravityMatcher() {
    }

    // Each 4-bit group of the flags allows "greater" (1), "equal" (2) or "less" (4) for one comparison.
    public final boolean matchesGravity() {
        // The low nibble compares childLeft with anchorLeft, and a zero nibble means no
        // constraint. For example, gravity 0x21 with childLeft 5 and anchorLeft 3 gives 1, which
        // is allowed.
        if ((this.gravity & 7) != 0) {
            int i = 4;
            if (this.childLeft > this.anchorLeft) {
                i = 1;
            } else if (this.childLeft == this.anchorLeft) {
                i = 2;
            }
            if ((this.gravity & i) == 0) {
                return false;
            }
        }
        // The second nibble compares childLeft with anchorTop. With gravity 0x21 and both at 5,
        // the result is 2, shifted to 0x20, which is allowed.
        if ((this.gravity & 112) != 0) {
            int i2 = 4;
            if (this.childLeft > this.anchorTop) {
                i2 = 1;
            } else if (this.childLeft == this.anchorTop) {
                i2 = 2;
            }
            if (((i2 << 4) & this.gravity) == 0) {
                return false;
            }
        }
        // The third nibble compares childTop with anchorLeft.
        if ((this.gravity & 1792) != 0) {
            int i3 = 4;
            if (this.childTop > this.anchorLeft) {
                i3 = 1;
            } else if (this.childTop == this.anchorLeft) {
                i3 = 2;
            }
            if (((i3 << 8) & this.gravity) == 0) {
                return false;
            }
        }
        // The fourth nibble compares childTop with anchorTop.
        if ((this.gravity & 28672) != 0) {
            int i4 = 4;
            if (this.childTop > this.anchorTop) {
                i4 = 1;
            } else if (this.childTop == this.anchorTop) {
                i4 = 2;
            }
            if (((i4 << 12) & this.gravity) == 0) {
                return false;
            }
        }
        // Reached when every nonzero nibble allowed its outcome, so gravity 0 always matches.
        return true;
    }
}
