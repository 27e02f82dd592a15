/*
 * Compose content for a popup, in two stages chosen by variant. Variant 0 provides Boolean.TRUE
 * through a composition local and wraps a variant-1 copy as a composable lambda. Variant 1 emits
 * one layout node and runs the content from contentState inside it. That node's modifier adds
 * semantics, reports global positioning to the PopupLayout, and keeps alpha 0 until the position
 * can be calculated. Both variants skip their body when the composer allows it.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

public final class PopupContent implements TwoArgFunction {
  // Selects which composable body runs
  public final byte variant;
  public final PopupLayout popupLayout;
  public final StateValue contentState;

  public PopupContent(final PopupLayout popupLayout, final StateValue contentState, final byte variant) {
    this.variant = variant;
    this.popupLayout = popupLayout;
    this.contentState = contentState;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    byte variant = this.variant;
    UnitValue unit = UnitValue.INSTANCE;
    StateValue contentState = this.contentState;
    PopupLayout popupLayout = this.popupLayout;
    ComposeRuntime composer = (ComposeRuntime) o;
    int changedFlags = (Integer) o2;
    switch (variant) {
      case 0: {
        // When the low two bits of changedFlags equal 2, shouldRun is false and shouldCompose may
        // allow the skip. For example, flags 2 gives shouldRun false and forceFlag 0, while flags
        // 3 gives true and 1.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposeRuntimeImpl composerImpl = (ComposeRuntimeImpl) composer;
        if (composerImpl.shouldCompose(forceFlag, shouldRun)) {
          // The nested instance captures the same layout and state, so variant 1 composes inside
          // the provided value.
          CompositionLocalProviders.provide(androidx.compose.ui.window.a.b_2.a(Boolean.TRUE),
              RuntimeFactories.composableLambda(1022273628, new PopupContent(popupLayout, contentState, (byte) 1), composerImpl), composerImpl, 56);
        } else {
          // Keeps the output this group produced last time when nothing needs recomposing.
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposeRuntimeImpl composerImpl = (ComposeRuntimeImpl) composer;
        if (composerImpl.shouldCompose(forceFlag, shouldRun)) {
          // Remembered slots are read in a fixed order on every composition, so these three
          // rememberedValue calls must stay in this sequence. EMPTY marks a slot that has not been
          // filled yet, as on first composition.
          Object semanticsBlock = composerImpl.rememberedValue();
          EmptyMarker empty = ComposerSlots.EMPTY;
          if (semanticsBlock == empty) {
            semanticsBlock = new ModifierLambdas((byte) 29);
            composerImpl.updateRememberedValue(semanticsBlock);
          }
          OneArgFunction semanticsProperties = (OneArgFunction) semanticsBlock;
          UiModifier semanticsModifier = SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false, semanticsProperties);
          // The positioning lambda captures popupLayout, so it is rebuilt when that layout
          // changes, not only on first composition.
          boolean layoutChanged = composerImpl.changed(popupLayout);
          Object positionedBlock = composerImpl.rememberedValue();
          if (layoutChanged || positionedBlock == empty) {
            positionedBlock = new PopupLayoutLambdas(popupLayout, (byte) 0);
            composerImpl.updateRememberedValue(positionedBlock);
          }
          // Alpha 0 hides the popup while popupLayout cannot yet calculate its position; it
          // switches to 1 once it can.
          UiModifier modifier = GraphicsModifiers.alpha(LayoutModifiers.onGloballyPositioned(semanticsModifier, (OneArgFunction) positionedBlock), popupLayout.getCanCalculatePosition() ? 1.0F : 0.0F);
          // The content is read from the state on every run, so a newly assigned value is used on
          // the next recomposition.
          TwoArgFunction content = (TwoArgFunction) contentState.getValue();
          Object policyBlock = composerImpl.rememberedValue();
          if (policyBlock == empty) {
            policyBlock = MeasurePolicies.DEFAULT;
            composerImpl.updateRememberedValue(policyBlock);
          }
          BackgroundStyle backgroundStyle = (BackgroundStyle) policyBlock;
          int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
          LocalValues locals = composerImpl.currentLocalMap();
          UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
          ComposeNodeFactory.INSTANCE.getClass();
          composerImpl.startReusableNode();
          // When inserting, a new node is created from the factory; otherwise the node already in
          // this slot is reused and the setters below write to it.
          if (composerImpl.inserting) {
            composerImpl.createNode(androidx.compose.ui.node.b.g0);
          } else {
            composerImpl.useNode();
          }
          ComposeSetters.set(composerImpl, NodeSetters.MEASURE_POLICY, backgroundStyle);
          ComposeSetters.set(composerImpl, NodeSetters.LOCALS, locals);
          Integer hashValue = compositeKeyHash;
          ComposeSetters.set(composerImpl, NodeSetters.COMPOSITE_KEY_HASH, hashValue);
          ComposeSetters.updateNode(composerImpl);
          ComposeSetters.set(composerImpl, NodeSetters.MODIFIER, materialized);
          // The content runs after the node's properties are set.
          ComposeStyleHelper.invokeContent(0, content, composerImpl, true);
        } else {
          // As in variant 0, the previous output is kept when the body is skipped.
          composerImpl.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
