// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is TransitionFactory.java.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

public interface TransitionFactoryMerged {
   /**
    * scope must be a TransitionHolder, otherwise the cast throws. createSingle passes only the
    * width.
    */
   static Modifier createPair(TransitionFactoryMerged scope) {
      TransitionHolder holder = (TransitionHolder)scope;
      u94 width = holder.width;
      u94 height = holder.height;
      return new SizeAnimationElement(width, height);
   }

   /**
    * All three specs use the arguments 0 and 400. Only the placement spec also carries a g03
    * value.
    */
   static Modifier applyAnimations(TransitionFactoryMerged scope, Modifier modifier) {
      ee6 fadeInSpec = ColorValue.springSpec(0.0F, 400.0F, null, 5);
      ee6 placementSpec = ColorValue.springSpec(0.0F, 400.0F, new g03(4294967297L), 1);
      ee6 fadeOutSpec = ColorValue.springSpec(0.0F, 400.0F, null, 5);
      ((TransitionHolder)scope).getClass();
      return modifier.B(new pb3(fadeInSpec, placementSpec, fadeOutSpec));
   }

   static Modifier createSingle(TransitionFactoryMerged scope) {
      u94 width = ((TransitionHolder)scope).width;
      return new SizeAnimationElement(width, null, 4);
   }
}
