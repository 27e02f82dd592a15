/*
 * Composes a selectable surface that hosts content. invoke chains the stored modifier with the
 * resolved surface color, shape, border, shadow and a ripple. It then emits one box layout node
 * carrying that chain and runs the content inside it. When ComposerImpl.shouldExecute rejects the
 * call, the body is skipped to the group end instead.
 */
package unnamed;

public final class ThemedSurfaceContent implements Function2 {
    public final Modifier modifier;
    public final InteractionSourceRef interactionSource;
    public final ShapeSpec shape;
    public final long color;
    public final float tonalElevation;
    public final BorderSpec border;
    public final boolean selected;
    public final boolean enabled;
    public final ZeroArgFunction onClick;
    public final float shadowElevation;
    public final androidx.compose.runtime.internal.a content;

    public ThemedSurfaceContent(
            Modifier modifier,
            InteractionSourceRef interactionSource,
            ShapeSpec shape,
            long color,
            float tonalElevation,
            BorderSpec border,
            boolean selected,
            boolean enabled,
            ZeroArgFunction onClick,
            float shadowElevation,
            androidx.compose.runtime.internal.a content) {
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.color = color;
        this.tonalElevation = tonalElevation;
        this.border = border;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits decide this: changed 6 gives 6 & 3 = 2, so shouldCompose is false,
        // while 7 gives 3, so it is true.
        boolean shouldCompose = (changed & 3) != 2;
        // Bit 0 is passed to shouldExecute separately from the two-bit test.
        int skipFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(skipFlag, shouldCompose)) {
            MaterialThemeObject materialTheme = androidx.compose.material3.t.a_2;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier base = this.modifier.then(companion);
            CompositionLocalKey rippleConfigKey = Ripples.LOCAL_CONFIG;
            ((RippleConfig) impl.consume(rippleConfigKey)).getClass();
            Modifier sized = base.then(PresetModifier.INSTANCE);
            // The helper resolves the final color from the stored color and tonalElevation, using
            // the composer.
            long surfaceColor = SurfaceHelpers.resolveColor(color, tonalElevation, impl);
            // Converts shadowElevation to pixels with the density local before it is given to the
            // surface modifier.
            float shadowPx = ((DensityProvider) impl.consume(CompositionLocals.LOCAL_DENSITY)).toPx(shadowElevation);
            ShapeSpec shape = this.shape;
            Modifier surface = SurfaceHelpers.applySurface(sized, shape, surfaceColor, border, shadowPx);
            ((RippleConfig) impl.consume(rippleConfigKey)).getClass();
            // The ripple uses the same shape that bounds the surface.
            RippleIndication ripple = Ripples.create(false, 0L, shape, 215);
            Modifier selectable = ModifierUtils.decorate(
                    SelectionModifiers.selectable(surface, selected, this.interactionSource, ripple, enabled, null, this.onClick));
            LayoutPolicy measurePolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, true);
            // Read before the node starts, so the node records this call site's composite key
            // hash.
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            LocalMap locals = impl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(impl, selectable);
            NodeFactory.INSTANCE.getClass();
            // emits the layout node that hosts the content
            impl.startReusableNode();
            // During insertion a new node is created; on recomposition the existing node is
            // reused.
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                impl.useNode();
            }
            // The measure policy, locals, key hash and modifier are all set before the content
            // runs, so the content composes into a fully configured parent.
            NodeUpdater.set(impl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(impl, NodeSetters.SET_LOCALS, locals);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(impl, NodeSetters.SET_KEY_HASH, keyHashBoxed);
            NodeUpdater.updateCompositeKey(impl);
            NodeUpdater.set(impl, NodeSetters.SET_MODIFIER, materialized);
            ContentCalls.invokeContent(0, content, impl, true);
        } else {
            // Skipping leaves the node and content emitted earlier as they are.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
