package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrTopAppBarKt;
import com.solvonix.nzb360.unraid.cards.DockerCardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument composable lambdas share this class, and kind picks the body.
 */
public final class ComposeLambda implements Function3 {
   // Selects which lambda body invoke runs
   public final byte kind;
   public final Function0 action;
   public final boolean enabled;

   /**
    * This constructor always selects kind 2, which is the default branch.
    */
   public ComposeLambda(Function0 action, boolean enabled) {
      this.kind = 2;
      this.enabled = enabled;
      this.action = action;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      Function0 action = this.action;
      boolean enabled = this.enabled;
      switch(kind) {
      case 0: {
         Modifier modifier = (Modifier)first;
         Composer composer = (Composer)second;
         Composer composerImpl = (Composer)composer;
         // This group must be closed by endGroup before returning.
         composerImpl.startReplaceGroup(-196777734);
         long handleColor = ((SelectionColors)composerImpl.consume(SelectionColorLocals.localSelectionColors)).selectionHandleColor;
         // Non-short-circuit | makes all three changed checks run every time. The drawer is
         // rebuilt on first composition or when color, action or enabled changes.
         boolean changed = composerImpl.changed(handleColor) | composerImpl.changedInstance(action) | composerImpl.changed(enabled);
         Object remembered = composerImpl.rememberedValue();
         if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new HandleDrawer(handleColor, action, enabled);
            composerImpl.updateRememberedValue(remembered);
         }

         Modifier result = ColorResources.withDraw(modifier, (Function1)remembered);
         composerImpl.endReplaceGroup();
         return result;
      }
      case 1:
         return ArrTopAppBarKt.arrLayoutToggleContent(action, enabled, (AnimatedVisibilityScope)first, (Composer)second, (Integer)third);
      default:
         return DockerCardKt.toggleContent(action, enabled, (AnimatedVisibilityScope)first, (Composer)second, (Integer)third);
      }
   }

   public ComposeLambda(byte kind, Function0 action, boolean enabled) {
      this.kind = kind;
      this.action = action;
      this.enabled = enabled;
   }
}
