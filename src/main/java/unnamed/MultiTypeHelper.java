/*
 * Backs several unrelated callbacks with one object: each constructor puts into state the object
 * that one role later casts it to, such as a Handler, StringBuilder, JsonBuffer,
 * BottomSheetBehavior, menu holder or transport client. flag changes meaning with the role: a
 * re-entry guard while closing a menu or running a task, a nothing-written-yet marker for
 * appendItem, the fallback answer of isRtlText, a do-not-send switch for submitRequest and a
 * gesture-inset switch for onApplyInsets.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.datatransport.Priority;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Collections;

// Shared holder; what state and flag mean depends on the constructor used.
public class MultiTypeHelper implements InsetsListener2, MenuCallback, ValueSink, Closeable2 {
   public static final MultiTypeHelper EMPTY = new MultiTypeHelper(true, null, null);
   public Object state;
   public boolean flag;

   /**
    * Kind 5 holds a one-element list of null with flag set, kind 7 holds a main-looper Handler for
    * dispatch, and any other kind holds a bare Object.
    */
   public MultiTypeHelper(byte kind) {
      switch (kind) {
         case 5:
            this.state = Collections.singletonList(null);
            this.flag = true;
            break;
         case 7:
            this.state = new Handler(Looper.getMainLooper(), new HandlerCallback((byte)1));
            break;
         default:
            this.state = new Object();
      }
   }

   public static MultiTypeHelper ofMessage(String message) {
      return new MultiTypeHelper(false, message, null);
   }

   public static MultiTypeHelper ofError(String message, Exception error) {
      return new MultiTypeHelper(false, message, error);
   }

   @Override
   public final void onMenuClosed(Token2 menu, boolean allMenus) {
      MenuBuilderHolder holder = (MenuBuilderHolder)this.state;
      // flag is set while closing, so a call made while one is already in progress returns at
      // once; the overflow popup is dismissed before the window callback hears of the close.
      if (this.flag) {
         return;
      }
      this.flag = true;
      ActionMenuView menuView = holder.toolbarWrapper.a.c;
      if (menuView != null) {
         androidx.appcompat.widget.b presenter = menuView.K;
         if (presenter != null) {
            presenter.f();
            OverflowPopup overflowPopup = presenter.L;
            if (overflowPopup != null && overflowPopup.isShowing()) {
               overflowPopup.popup.dismiss();
            }
         }
      }
      holder.windowCallback.onPanelClosed(108, menu);
      this.flag = false;
   }

   @Override
   public final void appendItem(JsonItem item, int value) {
      StringBuilder builder = (StringBuilder)this.state;
      // flag true means nothing has been written yet: the first call clears it and skips the
      // separator, so values 3 then 5 give "3, 5"; item is not used.
      if (this.flag) {
         this.flag = false;
      } else {
         builder.append(", ");
      }

      builder.append(value);
   }

   public final boolean isFlagSet() {
      return this.flag;
   }

   public final boolean isRtlText(int length, CharSequence text) {
      // text must be non-null and length must lie within 0..text.length(); otherwise
      // ErrorThrower.throwUnsupported is called, and false is returned if it comes back. A null
      // state returns flag.
      if (text != null && length >= 0 && text.length() - length >= 0) {
         if ((pp2)this.state == null) {
            return this.isFlagSet();
         } else {
            // 0 = right-to-left, 1 = left-to-right, 2 = no strong character yet
            int result = 2;

            // Scans up to length characters and stops at the first whose directionality is 0, 1, 2
            // or 14 to 17: codes 1, 2, 16 and 17 give 0, codes 0, 14 and 15 give 1, and other
            // codes leave 2.
            for (int i = 0; i < length && result == 2; i++) {
               byte directionality = Character.getDirectionality(text.charAt(i));
               MultiTypeHelper heuristic = FlagConstants.nullWithoutFlag;
               if (directionality != 0) {
                  if (directionality == 1 || directionality == 2) {
                     result = 0;
                     continue;
                  }
                  switch (directionality) {
                     case 14:
                     case 15:
                        break;
                     case 16:
                     case 17:
                        result = 0;
                        continue;
                     default:
                        result = 2;
                        continue;
                  }
               }

               result = 1;
            }

            // Result 0 answers true and 1 answers false; 2, meaning no deciding character was
            // seen, falls back to flag.
            if (result != 0) {
               return result != 1 ? this.isFlagSet() : false;
            } else {
               return true;
            }
         }
      } else {
         ErrorThrower.throwUnsupported();
         return false;
      }
   }

   public final void resetFlag() {
      this.flag = false;
   }

   /**
    * Reserves one slot at count, writes value there and moves count past it.
    */
   public final void appendChar(char value) {
      JsonBuffer buffer = (JsonBuffer)this.state;
      buffer.ensureCapacity(buffer.count, 1);
      char[] chars = buffer.chars;
      int position = buffer.count++;
      chars[position] = value;
   }

   /**
    * Writes value as a double-quoted string escaped through JsonEscapes; a null value throws
    * NullPointerException from getClass. The fast path copies the whole string after the opening
    * quote, reserving room for both quotes.
    */
   public final void appendJsonString(String value) {
      value.getClass();
      JsonBuffer buffer = (JsonBuffer)this.state;
      int end = value.length();
      buffer.ensureCapacity(buffer.count, end + 2);
      char[] chars = buffer.chars;
      int scratch = buffer.count;
      int pos = scratch + 1;
      chars[scratch] = '"';
      end = value.length();
      value.getChars(0, end, chars, pos);
      end += pos;

      // copy as-is until the first character that needs escaping, then escape the rest
      for (int start = pos; pos < end; pos++) {
         char ch = chars[pos];
         String[] replacements = JsonEscapes.replacements;
         // At the first control character, quote or backslash, copying restarts from that source
         // index (pos - start) and keeps the verbatim prefix: for a"b the a stays and rewriting
         // begins at the quote.
         if (ch <= 31 || ch == '"' || ch == '\\') {
            for (int source = pos - start; source < value.length(); source++) {
               buffer.ensureCapacity(pos, 2);
               ch = value.charAt(source);
               byte[] escapeFlags = JsonEscapes.escapeFlags;
               // A character inside the escapeFlags table is copied when its flag is 0, replaced
               // by its replacements string when the flag is 1, and otherwise written as a
               // backslash followed by the flag value as a character; characters past the table
               // are copied unchanged.
               if (ch < escapeFlags.length) {
                  scratch = escapeFlags[ch];
                  if (scratch != 0) {
                     if (scratch == 1) {
                        String replacement = JsonEscapes.replacements[ch];
                        replacement.getClass();
                        int replacementLength = replacement.length();
                        buffer.ensureCapacity(pos, replacementLength);
                        char[] target = buffer.chars;
                        replacementLength = replacement.length();
                        replacement.getChars(0, replacementLength, target, pos);
                        pos = replacement.length() + pos;
                        buffer.count = pos;
                        continue;
                     }

                     char[] target = buffer.chars;
                     target[pos] = '\\';
                     target[pos + 1] = (char)scratch;
                     pos += 2;
                     buffer.count = pos;
                     continue;
                  }

                  scratch = pos + 1;
                  buffer.chars[pos] = ch;
                  pos = scratch;
                  continue;
               }

               scratch = pos + 1;
               buffer.chars[pos] = ch;
               pos = scratch;
            }

            buffer.ensureCapacity(pos, 1);
            chars = buffer.chars;
            scratch = pos + 1;
            chars[pos] = '"';
            buffer.count = scratch;
            return;
         }
      }

      // No character needed escaping, so only the closing quote is appended.
      chars[end] = '"';
      buffer.count = end + 1;
   }

   public final synchronized void dispatch(PendingTask task, boolean deferred) {
      // flag is set while a task runs inline, so a nested call, like any deferred one, is posted
      // to the Handler in state as message 1 rather than run at once; if run throws, flag stays
      // set and all later tasks are posted.
      if (this.flag || deferred) {
         ((Handler)this.state).obtainMessage(1, task).sendToTarget();
         return;
      }

      this.flag = true;
      task.run();
      this.flag = false;
   }

   public final void onAttached() {
   }

   public final void onDetached() {
   }

   public void onReset() {
   }

   public final void submitRequest(Request request) {
      // With flag set nothing is sent; otherwise the request goes to the TransportClient in state
      // at default priority, and any Throwable it throws is caught and dropped.
      if (this.flag) {
         int level = com.google.android.gms.internal.play_billing.a.a;
      } else {
         try {
            ((TransportClient)this.state).send(new TransportRequest(request, Priority.DEFAULT), new UnreachableBranch((byte)19));
         } catch (Throwable e) {
            int level = com.google.android.gms.internal.play_billing.a.a;
         }
      }
   }

   @Override
   public final WindowInsets2 onApplyInsets(View view, WindowInsets2 insets, InitialPadding initialPadding) {
      InsetsCompat compat = insets.compat;
      jz2 systemInsets = compat.getInsets(519);
      jz2 gestureInsets = compat.getInsets(32);
      BottomSheetBehavior behavior = (BottomSheetBehavior)this.state;
      int insetTop = systemInsets.b;
      int insetRight = systemInsets.c;
      int insetLeft = systemInsets.a;
      behavior.O = insetTop;
      boolean rtl = SpacerComposable.isLayoutRtl(view);
      int paddingBottom = view.getPaddingBottom();
      int paddingLeft = view.getPaddingLeft();
      int paddingRight = view.getPaddingRight();
      boolean bottomPadded = behavior.G;
      if (bottomPadded) {
         paddingBottom = (behavior.N = insets.getBottom()) + initialPadding.bottom;
      }

      if (behavior.H) {
         // In RTL the opposite side's initial padding is the base: with initial left 8, initial
         // right 16 and an inset of 24, left padding becomes 16 + 24 = 40.
         paddingLeft = (rtl ? initialPadding.right : initialPadding.left) + insetLeft;
      }

      if (behavior.I) {
         paddingRight = (rtl ? initialPadding.left : initialPadding.right) + insetRight;
      }

      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
      boolean marginsChanged = false;
      if (behavior.K && layoutParams.leftMargin != insetLeft) {
         layoutParams.leftMargin = insetLeft;
         marginsChanged = true;
      }

      if (behavior.L && layoutParams.rightMargin != insetRight) {
         layoutParams.rightMargin = insetRight;
         marginsChanged = true;
      }

      if (behavior.M && layoutParams.topMargin != systemInsets.b) {
         layoutParams.topMargin = systemInsets.b;
         marginsChanged = true;
      }

      if (marginsChanged) {
         view.setLayoutParams(layoutParams);
      }

      view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
      boolean gestureInsetsEnabled = this.flag;
      if (gestureInsetsEnabled) {
         behavior.E = gestureInsets.d;
      }

      // d0(false) is called only when bottom padding or gesture insets were applied.
      if (!bottomPadded && !gestureInsetsEnabled) {
         return insets;
      } else {
         behavior.d0(false);
         return insets;
      }
   }

   @Override
   public final boolean onMenuOpened(Token2 menu) {
      ((MenuBuilderHolder)this.state).windowCallback.onMenuOpened(108, menu);
      return true;
   }

   public MultiTypeHelper(Object state) {
      this.state = state;
   }

   public MultiTypeHelper(Object state, byte marker) {
      this.state = state;
      this.flag = true;
   }

   public MultiTypeHelper(Object state, boolean flag) {
      this.state = state;
      this.flag = flag;
   }

   /**
    * Only error is kept in state; message is not stored.
    */
   public MultiTypeHelper(boolean flag, String message, Exception error) {
      this.flag = flag;
      this.state = error;
   }

   public MultiTypeHelper(StateHolder holder, int flag) {
      this.state = holder;
      boolean enabled;
      if (flag != 0) {
         enabled = true;
      } else {
         enabled = false;
      }

      this.flag = enabled;
   }

   /**
    * isRtlText checks this pp2 state for null and answers with flag when it is.
    */
   public MultiTypeHelper(pp2 algorithm, boolean flag) {
      this(algorithm);
      this.flag = flag;
   }

   public MultiTypeHelper() {
   }
}
