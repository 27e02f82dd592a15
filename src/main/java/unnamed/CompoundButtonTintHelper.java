/*
 * Holds button tint settings for a text view that is either a compound button or a checked text
 * view. loadFromAttributes reads a button drawable, a tint list and a tint mode from styled
 * attributes and sets them directly on the compound button. The two apply methods put the stored
 * tint list and mode, each only when its has-flag is set, onto the mutated button or check-mark
 * drawable and set that drawable back. Each method casts the held view to the type it needs, so
 * calling the wrong one throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public final class CompoundButtonTintHelper {
   public final TextView view;
   public ColorStateList buttonTintList;
   public PorterDuff.Mode buttonTintMode;
   public boolean hasButtonTint;
   public boolean hasButtonTintMode;
   public boolean hasPendingUpdate;

   /**
    * Nothing is tinted until a has-flag is set, and both flags start false.
    */
   public CompoundButtonTintHelper(TextView view) {
      this.view = view;
      this.buttonTintList = null;
      this.buttonTintMode = null;
      this.hasButtonTint = false;
      this.hasButtonTintMode = false;
   }

   public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      CompoundButton button = (CompoundButton) this.view;
      Context context = button.getContext();
      int[] styleable = StyleableAttributes.chipAttrs;
      // Attributes are obtained with defStyleAttr and no default style resource, and the wrapper
      // is recycled in the finally block.
      StyledAttributes styled = StyledAttributes.obtain(defStyleAttr, 0, context, attrs, styleable);
      TypedArray array = (TypedArray) styled.array;
      ViewCompatHelper.recordStyleable(button, button.getContext(), styleable, attrs, (TypedArray) styled.array, defStyleAttr);

      try {
         // The labeled block lets a successful load from index 1 skip the index-0 fallback. A zero
         // id or a NotFoundException at index 1 falls through to index 0.
         drawableLoaded: {
            if (array.hasValue(1)) {
               int resId = array.getResourceId(1, 0);
               // A resource id of 0 means no resource, so no load is tried.
               if (resId != 0) {
                  try {
                     button.setButtonDrawable(FontLoadCallback.loadDrawable(button.getContext(), resId));
                     break drawableLoaded;
                  } catch (Resources.NotFoundException ignored) {
                     // falls back to the drawable at index 0
                  }
               }
            }

            if (array.hasValue(0)) {
               int fallbackResId = array.getResourceId(0, 0);
               if (fallbackResId != 0) {
                  button.setButtonDrawable(FontLoadCallback.loadDrawable(button.getContext(), fallbackResId));
               }
            }
         }

         if (array.hasValue(2)) {
            button.setButtonTintList(styled.getColorStateList(2));
         }

         if (array.hasValue(3)) {
            // The stored int is read with -1 as its default, and null is passed as the fallback
            // mode.
            button.setButtonTintMode(TintModeParser.parse(array.getInt(3, -1), (PorterDuff.Mode) null));
         }
      } finally {
         // Recycling in finally releases the typed array even when a drawable load throws.
         styled.recycle();
      }
   }

   public final void applyCheckMarkTint() {
      AppCompatCheckedTextView textView = (AppCompatCheckedTextView) this.view;
      Drawable checkMark = textView.getCheckMarkDrawable();
      if (checkMark != null) {
         // With neither flag set, the check mark is left untouched.
         if (!this.hasButtonTint && !this.hasButtonTintMode) {
            return;
         }

         // mutate() keeps the tint from reaching other drawables that share the same constant
         // state.
         Drawable drawable = checkMark.mutate();
         if (this.hasButtonTint) {
            drawable.setTintList(this.buttonTintList);
         }

         if (this.hasButtonTintMode) {
            drawable.setTintMode(this.buttonTintMode);
         }

         // A stateful drawable is given the view's current state so the tint matches it
         // immediately.
         if (drawable.isStateful()) {
            drawable.setState(textView.getDrawableState());
         }

         // Setting the drawable again makes the view use the changed instance.
         textView.setCheckMarkDrawable(drawable);
      }

   }

   public final void applyButtonTint() {
      CompoundButton button = (CompoundButton) this.view;
      Drawable buttonDrawable = button.getButtonDrawable();
      if (buttonDrawable != null) {
         if (!this.hasButtonTint && !this.hasButtonTintMode) {
            return;
         }

         // Mutated for the same reason as the check mark, so the tint stays local to this button.
         Drawable drawable = buttonDrawable.mutate();
         if (this.hasButtonTint) {
            drawable.setTintList(this.buttonTintList);
         }

         if (this.hasButtonTintMode) {
            drawable.setTintMode(this.buttonTintMode);
         }

         if (drawable.isStateful()) {
            drawable.setState(button.getDrawableState());
         }

         // Setting it again applies the tinted drawable to the button.
         button.setButtonDrawable(drawable);
      }

   }
}
