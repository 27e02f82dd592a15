/*
 * Picks one of three composable bodies by the kind byte and runs it with the stored action and
 * enabled flag. Kind 0 adds a remembered drawing step to a modifier, kind 1 builds the top app
 * bar's layout-toggle content, and every other kind builds a card's toggle content.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrTopAppBarKt;
import com.solvonix.nzb360.unraid.cards.DockerCardKt;

public final class ComposeLambda implements TernaryFunction {
   // Selects which lambda body invoke runs
   public final byte kind;
   public final ZeroArgFunction action;
   public final boolean enabled;

   /**
    * Fixes kind at 2, so this constructor always produces the card toggle body.
    */
   public ComposeLambda(ZeroArgFunction action, boolean enabled) {
      this.kind = 2;
      this.enabled = enabled;
      this.action = action;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      ZeroArgFunction action = this.action;
      boolean enabled = this.enabled;
      switch(kind) {
      case 0: {
         ModifierChain modifier = (ModifierChain)first;
         ComposerHandle composer = (ComposerHandle)second;
         ComposerHandleImpl composerImpl = (ComposerHandleImpl)composer;
         // startGroup and the endGroup(false) call below must stay paired so that the remembered
         // slot read in between belongs to this fixed group key.
         composerImpl.startGroup(-196777734);
         long handleColor = ((SelectionColors)composerImpl.consume(SelectionColorLocals.localSelectionColors)).selectionHandleColor;
         // All three changed checks run, because | does not short-circuit. The drawer is rebuilt
         // when the handle color, the action or the enabled flag differs from the previous pass,
         // and it is reused otherwise.
         boolean changed = composerImpl.changedLong(handleColor) | composerImpl.changedObject(action) | composerImpl.changedBoolean(enabled);
         Object remembered = composerImpl.rememberedValue();
         if (changed || remembered == ComposerEmpty.EMPTY) {
            remembered = new HandleDrawer(handleColor, action, enabled);
            composerImpl.updateRememberedValue(remembered);
         }

         ModifierChain result = ColorResources.withDraw(modifier, (UnaryFunction)remembered);
         composerImpl.endGroup(false);
         return result;
      }
      case 1:
         // Casts first to ColumnScope2 and third to Integer; other argument types throw
         // ClassCastException.
         return ArrTopAppBarKt.arrLayoutToggleContent(action, enabled, (ColumnScope2)first, (ComposerHandle)second, (Integer)third);
      default:
         return DockerCardKt.toggleContent(action, enabled, (ColumnScope2)first, (ComposerHandle)second, (Integer)third);
      }
   }

   public ComposeLambda(byte kind, ZeroArgFunction action, boolean enabled) {
      this.kind = kind;
      this.action = action;
      this.enabled = enabled;
   }
}
