/*
 * Builds two static int tables that map each Lottie enum constant's ordinal to a fixed small
 * number, one for mask modes and one for layer types. A switch can index a table with a constant's
 * ordinal() and branch on the stored number, so it does not depend on the order of the library's
 * enum. Both tables are filled once, in the static initializer, when the class is first used.
 */
package unnamed;

import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.layer.Layer;

public abstract class LottieSwitchMaps {
   // Ordinal lookup tables for switches over Lottie mask modes and layer types.
   public static final int[] $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode = new int[Mask.MaskMode.values().length];
   public static final int[] $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType;

   static {
      try {
         // Example: the slot at MASK_MODE_NONE.ordinal() gets 1; a constant that is never listed,
         // or whose entry failed, keeps the array default of 0.
         $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode[Mask.MaskMode.MASK_MODE_NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // An absent constant throws NoSuchFieldError; catching it skips only that entry, so the
         // remaining ones are still filled.
         ;
      }

      try {
         $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode[Mask.MaskMode.MASK_MODE_SUBTRACT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode[Mask.MaskMode.MASK_MODE_INTERSECT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode[Mask.MaskMode.MASK_MODE_ADD.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      // Sized from values() of the loaded enum, so every ordinal indexes within bounds.
      $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType = new int[Layer.LayerType.values().length];

      try {
         $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.SHAPE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.PRE_COMP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.SOLID.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.IMAGE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.NULL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.TEXT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.UNKNOWN.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
         ;
      }

   }
}
