// Stand-in for the SuperBottomSheet library (com.andrefrsousa, not served by the registry): only the members this app calls.
package com.andrefrsousa.superbottomsheet;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A material bottom sheet with rounded top corners that opens at {@link #getPeekHeight()} and
 * can be dragged up to full height.
 */
public class SuperBottomSheetFragment extends BottomSheetDialogFragment {

    /** The height, in pixels, the sheet shows when it opens; by default half the screen. */
    public int getPeekHeight() {
        return getResources().getDisplayMetrics().heightPixels / 2;
    }

    /** Whether back press (and, with {@link #isSheetCancelableOnTouchOutside()}, a tap outside) closes the sheet. */
    public boolean isSheetCancelable() {
        return true;
    }

    /** Whether a tap outside the sheet closes it. */
    public boolean isSheetCancelableOnTouchOutside() {
        return true;
    }

    /** The sheet's background colour (ARGB). */
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View view = getView();
        if (!(dialog instanceof BottomSheetDialog) || view == null || !(view.getParent() instanceof View)) return;
        View sheet = (View) view.getParent();
        float radius = getCornerRadius();
        GradientDrawable background = new GradientDrawable();
        background.setColor(getBackgroundColor());
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        if (view.getBackground() == null) view.setBackground(background);
        sheet.setBackgroundColor(Color.TRANSPARENT);
        setCancelable(isSheetCancelable());
        dialog.setCanceledOnTouchOutside(isSheetCancelable() && isSheetCancelableOnTouchOutside());
        BottomSheetBehavior<FrameLayout> behavior = ((BottomSheetDialog) dialog).getBehavior();
        if (tintStatusBar() && dialog.getWindow() != null) dialog.getWindow().setStatusBarColor(getBackgroundColor());
        behavior.setPeekHeight(getPeekHeight());
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
    /**
     * The behavior of the sheet's dialog (null before the dialog exists); subclasses add their
     * callbacks to it and read its state.
     */
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        Dialog dialog = getDialog();
        return dialog instanceof BottomSheetDialog ? ((BottomSheetDialog) dialog).getBehavior() : null;
    }

    /** Moves the sheet to a BottomSheetBehavior state (collapsed, expanded, hidden...). */
    public void setState(int state) {
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        if (behavior != null) behavior.setState(state);
    }

    /** The radius, in pixels, of the sheet's top corners; 16 dp by default. */
    public float getCornerRadius() {
        return 16 * getResources().getDisplayMetrics().density;
    }

    /** Whether the status bar takes the sheet's background colour while the sheet is open. */
    public boolean tintStatusBar() {
        return true;
    }
}
