/*
 * Animation callbacks for a SheetLayout's mode view, where kind decides how owner is cast and what
 * runs. Kinds 0 and 1 make the view visible on start and restore full alpha on end; kind 0 reaches
 * the sheet through a ModeCallback and kind 1 is handed the sheet directly. Any other kind does
 * nothing on start. On end it hides the view, dismisses the popup or requests insets on the
 * parent, resets the view and requests insets on the decor view. Every end path detaches the
 * listener from fadeAnimation and clears that field.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewAnimListener extends ViewAnimationHooks {
  public final byte kind;
  public final Object owner;

  public ViewAnimListener(Object target, byte kind) {
    this.kind = kind;
    this.owner = target;
  }

  @Override
  public final void onEnd(View view) {
      switch (kind) {
          case 0: {
              SheetLayout sheetLayout = ((ModeCallback) owner).sheet;
              sheetLayout.modeView.setAlpha(1f);
              // fadeAnimation is used here without a null check, so it must still be set when the
              // animation ends.
              sheetLayout.fadeAnimation.setListener(null);
              sheetLayout.fadeAnimation = null;
              break;
          }
          case 1: {
              SheetLayout sheetLayout = (SheetLayout) owner;
              sheetLayout.modeView.setAlpha(1f);
              sheetLayout.fadeAnimation.setListener(null);
              sheetLayout.fadeAnimation = null;
              break;
          }
          default: {
              ChoreographerHolder choreographerHolder = (ChoreographerHolder) owner;
              SheetLayout sheetLayout = (SheetLayout) choreographerHolder.target;
              sheetLayout.modeView.setVisibility(View.GONE);
              // If the mode view is shown in a popup, dismissing the popup removes it. Otherwise
              // the parent is asked to re-apply insets now that the view is gone.
              PopupWindow popup = sheetLayout.modePopup;
              if (popup != null) {
                  popup.dismiss();
              } else if (sheetLayout.modeView.getParent() instanceof View) {
                  View parent = (View) sheetLayout.modeView.getParent();
                  WeakHashMap tags = ViewCompatHelper.tags;
                  parent.requestApplyInsets();
              }
              sheetLayout.modeView.reset();
              sheetLayout.fadeAnimation.setListener(null);
              sheetLayout.fadeAnimation = null;
              // The decor view is asked for insets again on every default-kind end, whether or not
              // a popup was used.
              View backgroundView = sheetLayout.decorView;
              WeakHashMap tags = ViewCompatHelper.tags;
              backgroundView.requestApplyInsets();
              break;
          }
      }
  }

  @Override
  public final void onStart() {
      switch (kind) {
          case 0: {
              ModeCallback modeCallback = (ModeCallback) owner;
              modeCallback.sheet.modeView.setVisibility(View.VISIBLE);
              break;
          }
          case 1: {
              SheetLayout sheetLayout = (SheetLayout) owner;
              sheetLayout.modeView.setVisibility(View.VISIBLE);
              // Only a parent that is itself a View is asked for insets; a parent that is only a
              // ViewParent is skipped.
              if (sheetLayout.modeView.getParent() instanceof View) {
                  View parent = (View) sheetLayout.modeView.getParent();
                  WeakHashMap tags = ViewCompatHelper.tags;
                  parent.requestApplyInsets();
              }
              break;
          }
          default:
              break;
      }
  }
}
