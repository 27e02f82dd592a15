/*
 * Mutable holder of layout-pass values whose toString reports available, current position, item
 * and layout directions and the start and end lines, but none of the three boolean flags.
 */
package unnamed;

public final class LayoutState {
   public boolean recycle;
   public int available;
   public int currentPosition;
   public int itemDirection;
   public int layoutDirection;
   public int startLine;
   public int endLine;
   public boolean stopInLayout;
   public boolean infinite;

   @Override
   public final String toString() {
      return StringBuilders.finish(new StringBuilder("LayoutState{mAvailable=").append(this.available).append(", mCurrentPosition=").append(this.currentPosition)
              .append(", mItemDirection=").append(this.itemDirection).append(", mLayoutDirection=").append(this.layoutDirection).append(", mStartLine=")
              .append(this.startLine).append(", mEndLine="), this.endLine, '}');
   }
}
