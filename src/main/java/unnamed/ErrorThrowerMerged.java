// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ErrorThrower.java.
package unnamed;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.view.View;

import com.fasterxml.jackson.core.JsonParseException;
import com.google.firebase.components.DependencyException;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.nzbget.NZBgetFragment;
import com.solvonix.nzb360.readarr.ReadarrInteractiveManualImportView;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragment;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Fragment;

import java.io.InvalidObjectException;
import java.util.List;

/**
 * Implements seven callback interfaces in one class; the byte type picks the body only in
 * onAnimationUpdate, dispatchEvent and onActivityResult, while the other overrides and all static
 * throw helpers ignore it.
 */
public final class ErrorThrowerMerged implements PurchasesUpdatedCallback, CursorCheck, ActivityResultHandler, DoubleMapper, OnMenuToggleListener, ViewAnimationUpdater, ProviderHandler {
   /**
    * Read by three switches: 0 and 1 choose translation and scale in the animator update, 7 makes
    * dispatchEvent do nothing, and 5 and 24 pick the permission handler; any other value falls to
    * that switch's default branch.
    */
   public final byte type;

   public ErrorThrowerMerged(byte type) {
      this.type = type;
   }

   private final void consume(ValueProvider provider) {
   }

   /**
    * Throws with no message, so the stack trace is the only pointer to the caller.
    */
   public static void throwUnsupported(){
      throw new IllegalArgumentException();
   }

   // The first argument is only the builder's initial capacity, not part of the message.
   public static void throwIllegalArgument(int startIdx1, int endIdx2, Object str){
      // The message is str followed by endIdx2, e.g. (16, 9, "index ") gives "index 9"; a null str
      // is appended as "null".
      throw new IllegalArgumentException(new StringBuilder(startIdx1).append(str).append(endIdx2).toString());
   }

   public static void throwIllegalState(int start1, String check2){
      // The int comes first in the signature but last in the message: (3, "count ") gives "count
      // 3".
      throw new IllegalStateException(check2 + start1);
   }

   public static void throwIllegalStateFromObject(Object tpl){
      // A null tpl makes toString throw NullPointerException instead of the IllegalStateException.
      throw new IllegalStateException(tpl.toString());
   }

   public static void throwMalformedNumber(Object value, JsonTokenParser parser, Throwable cause){
      // JsonParseException is checked, so it is thrown and caught at once to pass through rethrow,
      // which lets this method declare no throws clause.
      try {
         throw new JsonParseException(parser, "Malformed numeric value (" + value + ")", cause);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void throwIllegalStateWithCause(Object first, Object key, Object value, Throwable msg){
      // The leading "" turns the sum into string concatenation, so null parts read "null"; msg
      // becomes the cause and is not part of the text.
      throw new IllegalStateException("" + first + key + value, msg);
   }

   public static void throwIllegalStateWithPrefix(Object stateArg, String prefix){
      throw new IllegalStateException((prefix + stateArg).toString());
   }

   public static void throwDependency(String s, Object s2, Object registered){
      throw new DependencyException(s + s2 + registered);
   }

   public static void throwIllegalArgumentWithThree(String id, Object identifier, Object oobErrorMessage, Object suffix){
      throw new IllegalArgumentException(id + identifier + oobErrorMessage + suffix);
   }

   public static void throwIllegalStateWithFour(String evt, Object axis, Object direction, Object defaultValue, Object msg){
      throw new IllegalStateException((evt + axis + direction + defaultValue + msg).toString());
   }

   public static void throwRuntimeWithCause(String input, Object byM, Throwable s){
      throw new RuntimeException(input + byM, s);
   }

   public static void throwRuntime(String name, Throwable debugInfo){
      throw new RuntimeException(name, debugInfo);
   }
   /**
    * Appends the index to the caller's own builder before throwing, so that builder keeps the
    * extra digits afterwards.
    */
   public static void throwIndexOutOfBounds(StringBuilder msg, int i1){
      msg.append(i1);
      throw new IndexOutOfBoundsException(msg.toString());
   }

   public static void throwIllegalStateWithIndex(int index, String errorMessage){
      throw new IllegalStateException((errorMessage + index).toString());
   }

   public static void throwIllegalArgumentWithObject(Object object, String errorMessage){
      throw new IllegalArgumentException((errorMessage + object).toString());
   }

   public static void throwInvalidObject(int captureLength, String buildMessage) throws InvalidObjectException {
      // The only helper whose signature declares a checked exception; (4, "length ") yields
      // "length 4.".
      throw new InvalidObjectException(buildMessage + captureLength + '.');
   }
   public static void throwIllegalArgumentWithDot(Object currentValue, String currentValue1){
      // Prefix, value, then a period, e.g. ("x", "bad ") gives "bad x.".
      throw new IllegalArgumentException(currentValue1 + currentValue + '.');
   }

   public static void throwIllegalArgumentWithSuffix(Object value, String prefix){
      throw new IllegalArgumentException(prefix + value);
   }


   @Override
   public final void onPurchasesUpdated(PurchaseResult result, List purchases) {
      NZB360LicenseHelper.onPurchasesUpdated(result, purchases);
   }

   @Override
   public final Object apply(Object cursor) {
      // Boxed true when the cursor has at least one row, false for an empty one; a non-Cursor
      // argument throws ClassCastException.
      return ((Cursor)cursor).getCount() > 0;
   }

   @Override
   public final double transform(double value) {
      // Identity mapping: every input comes back unchanged, NaN and infinities included.
      return value;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator, View view) {
      // The animated value must be a Float; 0 moves the view vertically, 1 scales both axes by the
      // same factor, and every other type sets alpha.
      switch(this.type) {
      case 0:
         view.setTranslationY((Float)animator.getAnimatedValue());
         return;
      case 1:
         Float animatedValue = (Float)animator.getAnimatedValue();
         view.setScaleX(animatedValue);
         view.setScaleY(animatedValue);
         return;
      default:
         view.setAlpha((Float)animator.getAnimatedValue());
      }
   }

   @Override
   public final void dispatchEvent(ValueProvider provider) {
      // Type 7 ignores the provider. Any other type calls provider.get(); a null result makes
      // getClass() throw NullPointerException, otherwise the method ends in ClassCastException.
      switch(this.type) {
      case 7:
         return;
      default:
         provider.get().getClass();
         throw new ClassCastException();
      }
   }

   @Override
   public final void onActivityResult(Object result) {
      // The result must be a Boolean; types 5 and 24 send it to the two fragment handlers named
      // there, and any other type to the notification-permission handler.
      Boolean granted = (Boolean)result;
      switch(this.type) {
      case 5:
         NZBgetFragment.handleFlag(granted);
         return;
      case 24:
         SABnzbdFragment.handlePermissionResult(granted);
         return;
      default:
         Sabnzbd2Fragment.onNotificationPermissionResult(granted);
      }
   }

   @Override
   public final void onMenuToggle(boolean opened) {
      ReadarrInteractiveManualImportView.onMenuToggled(opened);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased, so the checked throwable leaves unchanged without a throws clause; the
      // RuntimeException return type only lets callers write throw rethrow(...), since nothing is
      // ever returned.
      throw (T)thrown;
   }
}
