/*
 * Shareable state behind FocusRingDrawable: newDrawable hands this object to each new drawable,
 * and the copy constructor makes an independent duplicate. Copying first resets every field to an
 * unset marker. When a source is given, it then copies the source's values, rebuilding shape
 * models and duplicating the bounds and color array while sharing the delegate state.
 * getChangingConfigurations reports this state's own flags combined with the delegate's.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingConstantState extends Drawable.ConstantState {
    /**
     * Shared by reference between copies and never cloned here.
     */
    public Drawable.ConstantState delegateState;
    public int changingFlags;
    public boolean autoMirrored;
    public int tintStartPadding;
    public boolean hasTint;
    public int leftPadding;
    public int topPadding;
    public int rightPadding;
    public int bottomPadding;
    public float ringWidthFraction;
    public int ringWidthPx;
    public float ringScaleFraction;
    public int ringScalePx;
    public float ringAlphaFraction;
    public int ringAlphaPx;
    public float strokeFraction;
    public int strokePx;
    public float cornerFraction;
    public int cornerPx;
    public ShapeDefinition shapeAppearance;
    public int strokeColorIndex;
    public int fillColorIndex;
    public Rect bounds;
    public int[] stateColors;

    public FocusRingConstantState(FocusRingConstantState copy){
        changingFlags = 0;
        autoMirrored = false;
        // Integer.MIN_VALUE marks an int setting as not set; the same marker is used for every
        // padding, pixel size and color index below.
        tintStartPadding = Integer.MIN_VALUE;
        hasTint = false;
        leftPadding = Integer.MIN_VALUE;
        topPadding = Integer.MIN_VALUE;
        rightPadding = Integer.MIN_VALUE;
        bottomPadding = Integer.MIN_VALUE;
        // NaN marks a fraction as not set; since NaN never equals itself, test it with Float.isNaN
        // rather than ==.
        ringWidthFraction = Float.NaN;
        ringWidthPx = Integer.MIN_VALUE;
        ringScaleFraction = Float.NaN;
        ringScalePx = Integer.MIN_VALUE;
        ringAlphaFraction = Float.NaN;
        ringAlphaPx = Integer.MIN_VALUE;
        strokeFraction = Float.NaN;
        strokePx = Integer.MIN_VALUE;
        cornerFraction = Float.NaN;
        cornerPx = Integer.MIN_VALUE;
        shapeAppearance = null;
        strokeColorIndex = Integer.MIN_VALUE;
        fillColorIndex = Integer.MIN_VALUE;
        bounds = null;
        // Without a source, this refers to the FocusRingDrawable.H array itself, not to a copy.
        stateColors = FocusRingDrawable.H;
        // A null source leaves every unset marker, a null delegate and null bounds in place.
        if (copy != null){
            delegateState = copy.delegateState;
            changingFlags = copy.changingFlags;
            autoMirrored = copy.autoMirrored;
            tintStartPadding = copy.tintStartPadding;
            hasTint = copy.hasTint;
            leftPadding = copy.leftPadding;
            topPadding = copy.topPadding;
            rightPadding = copy.rightPadding;
            bottomPadding = copy.bottomPadding;
            ringWidthFraction = copy.ringWidthFraction;
            ringWidthPx = copy.ringWidthPx;
            ringScaleFraction = copy.ringScaleFraction;
            ringScalePx = copy.ringScalePx;
            ringAlphaFraction = copy.ringAlphaFraction;
            ringAlphaPx = copy.ringAlphaPx;
            strokeFraction = copy.strokeFraction;
            strokePx = copy.strokePx;
            cornerFraction = copy.cornerFraction;
            cornerPx = copy.cornerPx;
            strokeColorIndex = copy.strokeColorIndex;
            fillColorIndex = copy.fillColorIndex;
            ShapeDefinition copyShape = copy.shapeAppearance;
            // Shape models are rebuilt so the copy does not share mutable state
            if (copyShape instanceof ShapeModel){
                shapeAppearance = ((ShapeModel)copyShape).toBuilder().build();
            } else if(copyShape instanceof StateListShapeModel){
                shapeAppearance = ((StateListShapeModel)copyShape).toBuilder().build();
            } else {
                // Other shape types, and null, are shared as they are.
                shapeAppearance = copyShape;
            }

            if (copy.bounds != null) {
                // A new Rect, so later changes to either state's bounds do not reach the other.
                bounds = new Rect(copy.bounds);
            }
            // Copied so color edits stay per state; a null source array throws
            // NullPointerException.
            stateColors = Arrays.copyOf(copy.stateColors, copy.stateColors.length);
        }
    }

    @Override
    public int getChangingConfigurations() {
        // With no delegate, only this state's own flags count.
        int delegateConfig = (delegateState != null) ? delegateState.getChangingConfigurations() : 0;
        // Bitwise OR, so own flags 0x1 with delegate flags 0x4 give 0x5.
        return changingFlags | delegateConfig;
    }

    @Override
    public Drawable newDrawable() {
        // No Resources are passed on this path.
        return new FocusRingDrawable(this, null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new FocusRingDrawable(this, res);
    }
}
