/*
 * Zero-argument action bound to a drag node, with the kind byte selecting one of two jobs. The
 * default kind returns the node's fling spec. It rebuilds and caches that spec when the theme,
 * edge or effect read from composition locals differ from the values stored on the node. Kind 0
 * attaches or detaches a settle-callback child node, depending on whether an effect local is
 * present.
 */
package unnamed;

public final class CalendarSyncAction implements ZeroArgFunction {
    public final byte kind;
    public final AnchoredDragNode host;
    
    public CalendarSyncAction(AnchoredDragNode host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                ThemeValue theme = ((ThemeHolder) NodeLocals.currentValueOf(host, ThemeLocals.LOCAL_THEME)).theme;
                EdgeConfig edge = (EdgeConfig) NodeLocals.currentValueOf(host, EdgeLocals.LOCAL_EDGE);
                EffectConfig effect = (EffectConfig) NodeLocals.currentValueOf(host, EdgeLocals.LOCAL_EFFECT);
                FlingSpec flingSpec = host.flingSpec;
                // Rebuild the spec only when it is missing or one of its inputs changed
                if (flingSpec == null || !ObjectEquality.areEqual(host.edgeConfig, edge) || 
                        !ObjectEquality.areEqual(host.onDragStart, effect) || 
                        !ObjectEquality.areEqual(host.animatable, theme)) {
                    // Each flag chooses between a shared disabled instance and a fresh active
                    // behaviour object, so specs with a flag switched off reuse the same object.
                    SnapBehavior snapBehavior = !host.snapEnabled ? PreferencesSerializer.DISABLED_SNAP : 
                            new ActiveSnapBehavior();
                    ReverseBehavior reverseBehavior = !host.reverse ? 
                            TypeAdapters.DISABLED_REVERSE : new ActiveReverseBehavior();
                    ClipBehavior clipBehavior = !host.clipped ? TaggedValue.DISABLED_CLIP : 
                            new ActiveClipBehavior();
                    NestedConsumeBehavior nestedConsumeBehavior = !host.consumeNested ? MultiRoleInstance.DISABLED_NESTED_CONSUME : 
                            new ActiveNestedConsumeBehavior();
                    FlingSpec newFlingSpec = new FlingSpec(host.enabled, host.threshold, 
                            host.dragHandler, snapBehavior, reverseBehavior, clipBehavior, nestedConsumeBehavior);
                    // The edge, effect and theme are stored in edgeConfig, onDragStart and
                    // animatable next to the spec. The next call compares against them and returns
                    // the cached spec when nothing changed.
                    host.flingSpec = newFlingSpec;
                    host.edgeConfig = edge;
                    host.onDragStart = effect;
                    host.animatable = theme;
                    return newFlingSpec;
                }
                return flingSpec;
            case 0:
                EffectConfig effect0 = (EffectConfig) NodeLocals.currentValueOf(host, EdgeLocals.LOCAL_EFFECT);
                EmptyNode onSettled = host.onSettled;
                
                // With no effect, any settle node attached earlier is undelegated and the
                // reference cleared, so a later effect can attach a new one.
                if (effect0 == null) {
                    if (onSettled != null) {
                        host.undelegate(onSettled);
                    }
                    host.onSettled = null;
                } else if (onSettled == null) {
                    DensityProvider density = host.density;
                    CalendarSyncAction settleHandler = host.settleHandler;
                    LocalKey effectKey = EffectLocals.KEY;
                    EmptyNode newOnSettled = new EmptyNode();
                    SettleCallbackNode handler = new SettleCallbackNode(density, settleHandler);
                    newOnSettled.delegate(handler);
                    host.delegate(newOnSettled);
                    host.onSettled = newOnSettled;
                }
                // Always returns the unit value; this kind is used only for its side effects.
                return UnitValue.INSTANCE;
        }
    }
}
