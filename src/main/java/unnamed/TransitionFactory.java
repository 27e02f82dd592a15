package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Static helpers R8 merged under this name (the name also stood for compose's LazyItemScope, which
 * the callers now name directly); each forwards to its library. The merged copy is kept aside in
 * TransitionFactoryMerged.java.
 */
public final class TransitionFactory {
   private TransitionFactory() {
   }

   /** LazyItemScope.fillParentMaxWidth on an empty modifier: the item takes the list's full width. */
   public static Modifier createSingle(LazyItemScope scope) {
      return scope.fillParentMaxWidth(Modifier.Companion, 1.0F);
   }

   /** Glide's cross-fade transition for drawables. */
   public static DrawableTransitionOptions crossFade() {
      return DrawableTransitionOptions.withCrossFade();
   }

   /** compose animation-core's rememberInfiniteTransition with the given label. */
   public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
      return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
   }

   /** compose animation-core's InfiniteTransition.animateFloat (the masks are the library's). */
   public static State animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
         InfiniteRepeatableSpec animationSpec, String label, Composer composer, int changed, int defaults) {
      return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, animationSpec, label, composer, changed, defaults);
   }
}
