/*
 * Computes the pixel offset of one flexible-sheet anchor, or null when that anchor should not
 * exist. The mode flag picks the formula: the skipPartiallyExpanded path measures from
 * sheetHeight, the other path from peekHeight. Ratios come from ColorValue.coerceRatio, using the
 * configured fully-expanded ratio, 0.5 and 0.25. Two booleans read from sheetState can suppress
 * the intermediate and slight anchors.
 */
package unnamed;

import com.skydoves.flexible.core.FlexibleSheetValue;

public final class SheetOffsetCalculator implements Function2 {
    public final boolean skipPartiallyExpanded;
    public final float peekHeight;
    public final float maxHeight;
    public final float sheetHeight;
    public final SheetSizeRatios anchors;
    public final float minOffset;
    public final com.skydoves.flexible.core.a sheetState;

    public SheetOffsetCalculator(boolean skipPartiallyExpanded, float peekHeight, float maxHeight, float sheetHeight, SheetSizeRatios anchors, float minOffset, com.skydoves.flexible.core.a sheetState) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.peekHeight = peekHeight;
        this.maxHeight = maxHeight;
        this.sheetHeight = sheetHeight;
        this.anchors = anchors;
        this.minOffset = minOffset;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        FlexibleSheetValue value = (FlexibleSheetValue)object0;
        PackedLong size = (PackedLong)object1;
        // The low 32 bits of the packed size are taken as the content height.
        int height = ((int)(size.packedValue & 0xFFFFFFFFL));
        boolean skipIntermediate = this.sheetState.a;
        boolean skipSlight = this.sheetState.b_2;
        // All three ratios are computed before the switch, even though each case uses only one of
        // them.
        float fullRatio = ColorValue.coerceRatio(this.anchors.fullyExpanded, this.sheetHeight, this.minOffset);
        float halfRatio = ColorValue.coerceRatio(0.5f, this.sheetHeight, this.minOffset);
        float quarterRatio = ColorValue.coerceRatio(0.25f, this.sheetHeight, this.minOffset);
        if(this.skipPartiallyExpanded) {
            switch(value) {
                case Hidden: {
                    // Hidden sits at maxHeight.
                    return this.maxHeight - 0.0f;
                }
                case FullyExpanded: {
                    if(height != 0) {
                        // Clamped at 0, so a ratio above 1 cannot give a negative offset.
                        return Math.max(0.0f, this.sheetHeight - fullRatio * this.sheetHeight);
                    }
                    break;
                }
                case IntermediatelyExpanded: {
                    float offset = halfRatio * this.sheetHeight;
                    // For example, with sheetHeight 1000 and halfRatio 0.5, the offset is 500; a
                    // height of 800 returns 500, while a height of 400 falls through to null.
                    if(!(height < offset) && !skipIntermediate) {
                        return this.sheetHeight - offset;
                    }
                    break;
                }
                case SlightlyExpanded: {
                    float offset = quarterRatio * this.sheetHeight;
                    if(!(height < offset) && !skipSlight) {
                        return this.sheetHeight - offset;
                    }
                    break;
                }
                default: {
                    WhenBranchErrors.noBranchMatched();
                    return null;
                }
            }
        }
        else {
            float offsetY;
            // Offsets here are rounded to whole pixels before being subtracted from peekHeight;
            // the value computed for Hidden is not used afterwards.
            switch(value) {
                case Hidden: {
                    offsetY = 0.0f;
                    break;
                }
                case FullyExpanded: {
                    offsetY = this.sheetHeight * fullRatio;
                    break;
                }
                case IntermediatelyExpanded: {
                    offsetY = this.sheetHeight * halfRatio;
                    break;
                }
                case SlightlyExpanded: {
                    offsetY = this.sheetHeight * quarterRatio;
                    break;
                }
                default: {
                    WhenBranchErrors.noBranchMatched();
                    return null;
                }
            }

            int roundedOffset = DefaultLambdaFactory.roundToInt(offsetY);
            switch(value) {
                case Hidden: {
                    // In this path Hidden sits at peekHeight and FullyExpanded at 0.
                    return this.peekHeight;
                }
                case FullyExpanded: {
                    if(height != 0) {
                        return 0.0f;
                    }
                    break;
                }
                case IntermediatelyExpanded: {
                    float offset = (float)roundedOffset;
                    // Compares against peekHeight, not the content height. For example, peekHeight
                    // 900 and a rounded offset of 250 give 650; a peekHeight below the offset
                    // drops the anchor.
                    if(!(this.peekHeight < offset) && !skipIntermediate) {
                        return this.peekHeight - offset;
                    }
                    break;
                }
                case SlightlyExpanded: {
                    float offset = (float)roundedOffset;
                    if(!(this.peekHeight < offset) && !skipSlight) {
                        return this.peekHeight - offset;
                    }
                    break;
                }
                default: {
                    WhenBranchErrors.noBranchMatched();
                    return null;
                }
            }
        }

        // Reached when an anchor's condition fails; null means the state has no anchor.
        return null;
    }
}
