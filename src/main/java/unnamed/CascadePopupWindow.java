/*
 * Popup window styled from the platform popup-menu theme. The constructor reads the background,
 * elevation and list-choice indicator attributes and fails if any of them is missing. Its content
 * is a height-animatable view flipper that carries the themed background and clips to its outline,
 * while the window's own background is cleared. Both show methods widen the window by the
 * horizontal shadow padding before showing, then apply that padding to the content's parent view.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;

import java.util.Objects;

import me.saket.cascade.HeightAnimatableViewFlipper;

public final class CascadePopupWindow extends PopupWindow {
   public final SessionSettings indicatorHolder;
   public final Rect shadowPadding;

   public CascadePopupWindow(Context context) {
      super(context, null, 0, android.R.style.Widget_Material_PopupMenu);

      // Each attribute's position is found with indexOf rather than hard-coded, so reordering this
      // array does not break the reads below.
      int[] attrs = new int[]{android.R.attr.popupBackground, android.R.attr.popupElevation, android.R.attr.listChoiceBackgroundIndicator};
      // Values resolve through the popupMenuStyle theme attribute, with the material popup menu
      // style as the fallback default.
      TypedArray a = context.obtainStyledAttributes(null, attrs, android.R.attr.popupMenuStyle, android.R.style.Widget_Material_PopupMenu);
      int index = ArrayUtils.indexOf(attrs, android.R.attr.popupElevation);
      // A missing attribute fails with this message before any value is read from the array.
      if (!a.hasValue(index)) {
         CoroutineErrors.fail("Attribute not defined in set.");
         throw null;
      } else {
         float elevation = a.getDimension(index, 0.0F);
         index = ArrayUtils.indexOf(attrs, android.R.attr.popupBackground);
         if (!a.hasValue(index)) {
            CoroutineErrors.fail("Attribute not defined in set.");
            throw null;
         } else {
            Drawable popupBackground = a.getDrawable(index);
            // The background must resolve to a drawable, and null fails here.
            Objects.requireNonNull(popupBackground);
            // The wrapped drawable goes on the content view, not on the window.
            Drawable background = new ZeroPaddingDrawable(popupBackground, (byte) 0);
            index = ArrayUtils.indexOf(attrs, android.R.attr.listChoiceBackgroundIndicator);
            if (!a.hasValue(index)) {
               CoroutineErrors.fail("Attribute not defined in set.");
               throw null;
            } else {
               int indicator = a.getResourceId(index, 0);
               SessionSettings settings = new SessionSettings();
               settings.resourceId = indicator;
               // Recycled only after all three values are read, and the array is not used
               // afterwards.
               a.recycle();
               this.indicatorHolder = settings;
               // Starts as an empty Rect, so until its fields are set the show methods add no
               // width and no padding.
               this.shadowPadding = new Rect();
               this.setFocusable(true);
               this.setOutsideTouchable(true);
               // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not need to
               // interact with a soft keyboard.
               this.setInputMethodMode(2);
               // The window background is cleared because the themed background is set on the
               // content view, which clips to its outline.
               this.setBackgroundDrawable(null);
               this.setOverlapAnchor(true);
               this.setElevation(elevation);
               View contentView = new HeightAnimatableViewFlipper(context);
               contentView.setBackground(background);
               contentView.setClipToOutline(true);
               this.setContentView(contentView);
            }
         }
      }
   }

   @Override
   public final HeightAnimatableViewFlipper getContentView() {
      // The cast relies on the content view still being the flipper set in the constructor.
      View contentView = super.getContentView();
      return (HeightAnimatableViewFlipper) contentView;
   }

   @Override
   public final void showAsDropDown(View anchor, int xOffset, int yOffset, int gravity) {
      // Example: a width of 200 with shadow padding of 8 on the left and 8 on the right becomes
      // 216, and the 8+8 padding applied after showing leaves 200 for the content.
      this.setWidth(this.shadowPadding.left + this.shadowPadding.right + this.getWidth());
      super.showAsDropDown(anchor, xOffset, yOffset, gravity);
      // The content's parent view is known only after the window is shown, so padding is set after
      // the super call, and a parent that is not a View is skipped.
      ViewParent parent = this.getContentView().getParent();
      View parentView;
      if (parent instanceof View) {
         parentView = (View) parent;
      } else {
         parentView = null;
      }

      if (parentView != null) {
         parentView.setPaddingRelative(this.shadowPadding.left, this.shadowPadding.top, this.shadowPadding.right, this.shadowPadding.bottom);
      }
   }

   @Override
   public final void showAtLocation(View parent, int gravity, int x, int y) {
      // Same widening and padding steps as in showAsDropDown.
      this.setWidth(this.shadowPadding.left + this.shadowPadding.right + this.getWidth());
      super.showAtLocation(parent, gravity, x, y);
      ViewParent contentParent = this.getContentView().getParent();
      View parentView;
      if (contentParent instanceof View) {
         parentView = (View) contentParent;
      } else {
         parentView = null;
      }

      if (parentView != null) {
         parentView.setPaddingRelative(this.shadowPadding.left, this.shadowPadding.top, this.shadowPadding.right, this.shadowPadding.bottom);
      }
   }

}
