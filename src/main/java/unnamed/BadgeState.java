/*
 * Mutable holder of a badge's animation, duration, colors and text size, whose equals, hashCode
 * and toString all cover the same five fields.
 */
package unnamed;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public final class BadgeState {
    public AnimatedBottomBar.BadgeAnimation animation;
    public int animationDuration;
    public int backgroundColor;
    public int textColor;
    public int textSize;

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be a BadgeState with
        // all five fields matching.
        if (this != obj) {
            if (obj instanceof BadgeState) {
                BadgeState badge = (BadgeState) obj;
                if (animation.equals(badge.animation) && animationDuration == badge.animationDuration &&
                        backgroundColor == badge.backgroundColor && textColor == badge.textColor && textSize == badge.textSize) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in the order equals checks them; with every int
        // field 0, the result is animation.hashCode() times 923521, which is 31 to the fourth
        // power.
        return (((((((animation.hashCode() * 31) + animationDuration) * 31) + backgroundColor) * 31)
                + textColor) * 31) + textSize;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Badge(animation=").append(this.animation).append(", animationDuration=").append(this.animationDuration)
                .append(", backgroundColor=").append(this.backgroundColor).append(", textColor=").append(this.textColor).append(", textSize=");
        return AnalyticsTracker.appendAndBuild(this.textSize, ")", builder);
    }
}
