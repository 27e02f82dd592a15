// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is LinearProgressIndicators.java.
package unnamed;

/**
 * Two Compose draw entry points for linear progress indicators, each following the runtime's
 * restart-group protocol by hand. Each one opens a restart group under a fixed key and builds a
 * dirty mask from $changed and the Composer's change checks. It then either resolves defaults and
 * emits content or skips, and finally closes the group and registers a restart block that carries
 * the arguments. drawLinearProgressIndicator lays out a box node holding a full-width spacer whose
 * modifier draws the stroke and the track. drawLinearWavyProgressIndicator drives four looping
 * keyframe values from one infinite transition and passes them as readers to a wavy draw modifier.
 * The two static fields hold 500 ms tween specs with different cubic easings.
 */
public abstract class LinearProgressIndicatorsMerged {
    /**
     * A 500 ms tween with no delay on a cubic easing whose first control point is (0.2, 0) and
     * second (0, 1).
     */
    public static final SharedFlow trackSpec = AnimationSpecs.tween(500, 0, new CubicEasing(0.2f, 0.0f, 0.0f, 1.0f), 2);
    /**
     * The same 500 ms tween length, but with control points (0.3, 0) and (0.8, 0.15).
     */
    public static final SharedFlow wavySpec = AnimationSpecs.tween(500, 0, new CubicEasing(0.3f, 0.0f, 0.8f, 0.15f), 2);

    /**
     * startRestartGroup here and endRestartGroup at the end run on every path, including the skip
     * branch, so the Composer's group stack stays balanced; an early return between them would
     * break that pairing.
     */
    public static final void drawLinearProgressIndicator(Modifier modifier, long color, long trackColor, DrawStroke stroke, DrawStroke trackStroke, float gapSize, float amplitude, float wavelength, float waveSpeed, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(958856149);
        // The colour adds 32 to the dirty mask when the Composer reports it changed since the last
        // composition and 16 when not; the other parameters are folded in as fixed bits rather
        // than checked one by one.
        int dirty = changed | 6 | (composerImpl.changedLong(color) ? 32 : 16) | 0x2db2480;
        Modifier resolvedModifier;
        DrawStroke resolvedTrackStroke;
        DrawStroke resolvedStroke;
        // shouldExecute chooses between running the body and skipping it, based on the lowest
        // dirty bit and on whether the masked dirty bits differ from a fixed pattern.
        if (composerImpl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composerImpl.startDefaults();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // With the lowest bit of changed set and defaults still valid, the caller's modifier
            // and strokes are reused as given; otherwise the defaults block below recomputes them.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedStroke = stroke;
                resolvedTrackStroke = trackStroke;
            } else {
                float defaultWavelength = WavyIndicatorDefaults.indeterminateWavelength;
                // In this branch the passed track colour, gap, wavelength, wave speed and
                // amplitude are all overwritten, not only the missing ones: the track colour comes
                // from ColorTokens, gap and wavelength from WavyIndicatorDefaults, wave speed
                // equals the wavelength and amplitude becomes 1.
                trackColor = ColorTokens.colorFor(composerImpl, 31);
                ComposeSpec localDensity = SelectionPolicy.localDensity;
                // Stroke widths are 4 dp converted to pixels through the density read from the
                // composition, so at a density of 2.5 each stroke is 10 px wide.
                float strokeWidth = ((DensityScope) composerImpl.consume(localDensity)).toPx(4.0f);
                resolvedStroke = new DrawStroke(strokeWidth, 0.0f, 1, 0, null, 26);
                float trackStrokeWidth = ((DensityScope) composerImpl.consume(localDensity)).toPx(4.0f);
                resolvedTrackStroke = new DrawStroke(trackStrokeWidth, 0.0f, 1, 0, null, 26);
                gapSize = WavyIndicatorDefaults.linearGapSize;
                wavelength = WavyIndicatorDefaults.linearWavelength;
                waveSpeed = wavelength;
                amplitude = 1.0f;
                // The caller's modifier is replaced by the empty modifier whenever defaults are
                // resolved.
                resolvedModifier = emptyModifier;
            }
            // endDefaults closes the startDefaults block and has to come before any node is
            // emitted.
            composerImpl.endDefaults();
            // The box gets the fixed linear container height and merged semantics (the true
            // argument) on top of the resolved modifier.
            Modifier semanticsModifier = SemanticsModifiers.semantics(SizeModifiers.height(resolvedModifier, WavyIndicatorDefaults.linearContainerHeight), true, new SemanticsLambda((byte) 29));
            MeasurePolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(Alignments.contentAlignment, false);
            // The key hash and composition-local map are read before startReusableNode, then
            // stored on the node by the setters below.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, semanticsModifier);
            composerImpl.startReusableNode();
            // While inserting, a new layout node is created from the factory; on recomposition the
            // existing node is reused instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            // Setters run in this order: measure policy, composition locals, key hash, then the
            // materialized modifier.
            NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerImpl, NodeSetters.setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, NodeSetters.setCompositeKeyHash, keyHash);
            NodeUpdater.updateCompositeKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
            // The spacer is the node's only child; it fills the box width and carries the drawing
            // modifier with the resolved colours, strokes, gap and wave settings.
            SpacerLayout.spacer(composerImpl, IndicatorModifiers.linearIndicator(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), color, trackColor, resolvedStroke, resolvedTrackStroke, gapSize, amplitude, wavelength, waveSpeed));
            // endNode closes the reusable node opened above and must come before endRestartGroup.
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedStroke = stroke;
            resolvedTrackStroke = trackStroke;
        }
        // endRestartGroup returns null when nothing read in this run can invalidate it; otherwise
        // the stored block reruns the composable with the resolved modifier and strokes and the
        // original changed flags.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new LinearIndicatorRestart(resolvedModifier, color, trackColor, resolvedStroke, resolvedTrackStroke, gapSize, amplitude, wavelength, waveSpeed, changed);
        }
    }

    /**
     * Unlike drawLinearProgressIndicator, this method emits no box node: one spacer sized to the
     * wavy container carries the indeterminate drawing, and the caller's modifier is kept.
     */
    public static final void drawLinearWavyProgressIndicator(Modifier modifier, long color, long trackColor, DrawStroke stroke, DrawStroke trackStroke, float gapSize, float amplitude, float wavelength, float waveSpeed, Composer composer, int changed) {
        Float start = 0.0f;
        Float end = 1.0f;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2070567281);
        // The modifier is compared only when the caller left its two changed bits clear, otherwise
        // the given bits are trusted; each colour adds its own changed or unchanged bit, and the
        // rest are fixed bits.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(modifier) ? 4 : 2) : changed) | (composerImpl.changedLong(color) ? 32 : 16) | (composerImpl.changedLong(trackColor) ? 256 : 128) | 0x2db2400;
        DrawStroke resolvedStroke;
        DrawStroke resolvedTrackStroke;
        if (composerImpl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedStroke = stroke;
                resolvedTrackStroke = trackStroke;
            } else {
                float defaultWavelength = WavyIndicatorDefaults.indeterminateWavelength;
                ComposeSpec localDensity = SelectionPolicy.localDensity;
                float strokeWidth = ((DensityScope) composerImpl.consume(localDensity)).toPx(4.0f);
                resolvedStroke = new DrawStroke(strokeWidth, 0.0f, 1, 0, null, 26);
                float trackStrokeWidth = ((DensityScope) composerImpl.consume(localDensity)).toPx(4.0f);
                resolvedTrackStroke = new DrawStroke(trackStrokeWidth, 0.0f, 1, 0, null, 26);
                // Defaults here use the indeterminate gap and wavelength rather than the linear
                // ones; wave speed again equals the wavelength.
                gapSize = WavyIndicatorDefaults.indeterminateGapSize;
                wavelength = WavyIndicatorDefaults.indeterminateWavelength;
                amplitude = 1.0f;
                waveSpeed = wavelength;
            }
            composerImpl.endDefaults();
            // All four values run on this one infinite transition, so they share a single clock
            // and stay in step.
            androidx.compose.animation.core.c transition = Transitions.rememberInfinite("LinearWavyProgressIndicatorProgress", composerImpl, 0);
            CubicEasing defaultEasing = Easings.linearOutSlowIn;
            // Each keyframe spec spans a 1750 ms cycle and moves from 0 to 1 between two times,
            // eased by linearOutSlowIn from its first keyframe: first head 0–1000 ms, first tail
            // 250–1250, second head 650–1500, second tail 900–1750. At 1000 ms, for example, the
            // first head has reached 1 while the first tail is three quarters through its time
            // span.
            KeyframesConfig firstHeadKeyframes = new KeyframesConfig();
            firstHeadKeyframes.durationMillis = 1750;
            // at returns the keyframe, so its easing can be set; that easing applies from this
            // keyframe to the next one.
            Keyframe firstHeadStart = firstHeadKeyframes.at(start, 0);
            CubicEasing easing = Easings.linearOutSlowIn;
            firstHeadStart.easing = easing;
            firstHeadKeyframes.at(end, 1000);
            // The keyframes are wrapped in infiniteRepeatable so the 1750 ms cycle keeps looping
            // while the indicator stays composed.
            AnimatedFloat firstHead = Transitions.animateFloat(transition, 0.0f, 1.0f, AnimationSpecs.infiniteRepeatable(new KeyframesSpec(firstHeadKeyframes), null, 6), "LinearWavyProgressIndicatorFirstHead", composerImpl, 29112, 0);
            KeyframesConfig firstTailKeyframes = new KeyframesConfig();
            firstTailKeyframes.durationMillis = 1750;
            firstTailKeyframes.at(start, 250).easing = easing;
            firstTailKeyframes.at(end, 1250);
            AnimatedFloat firstTail = Transitions.animateFloat(transition, 0.0f, 1.0f, AnimationSpecs.infiniteRepeatable(new KeyframesSpec(firstTailKeyframes), null, 6), "LinearWavyProgressIndicatorFirstTail", composerImpl, 29112, 0);
            KeyframesConfig secondHeadKeyframes = new KeyframesConfig();
            secondHeadKeyframes.durationMillis = 1750;
            secondHeadKeyframes.at(start, 650).easing = easing;
            secondHeadKeyframes.at(end, 1500);
            AnimatedFloat secondHead = Transitions.animateFloat(transition, 0.0f, 1.0f, AnimationSpecs.infiniteRepeatable(new KeyframesSpec(secondHeadKeyframes), null, 6), "LinearWavyProgressIndicatorSecondHead", composerImpl, 29112, 0);
            KeyframesConfig secondTailKeyframes = new KeyframesConfig();
            secondTailKeyframes.durationMillis = 1750;
            secondTailKeyframes.at(start, 900).easing = easing;
            secondTailKeyframes.at(end, 1750);
            AnimatedFloat secondTail = Transitions.animateFloat(transition, 0.0f, 1.0f, AnimationSpecs.infiniteRepeatable(new KeyframesSpec(secondTailKeyframes), null, 6), "LinearWavyProgressIndicatorSecondTail", composerImpl, 29112, 0);
            // The caller's modifier is extended with the vertical bounds element and merged
            // semantics, then given the fixed wavy container width and height.
            Modifier indicatorModifier = ModifierChains.finish(SizeModifiers.size(SemanticsModifiers.semantics(modifier.then(ModifierElements.verticalBoundsElement), true, new SemanticsLambda((byte) 29)), WavyIndicatorDefaults.containerWidth, WavyIndicatorDefaults.wavyContainerHeight));
            boolean firstHeadChanged = composerImpl.changed(firstHead);
            Object firstHeadReader = composerImpl.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // Each reader is remembered and rebuilt only when its animated value object changes or
            // the slot still holds the EMPTY sentinel; remembered slots are matched by position,
            // so these four blocks must keep their order.
            if (firstHeadChanged || firstHeadReader == empty) {
                // The lambda wraps the animated value object rather than its current number, so
                // the drawing modifier can read the latest value whenever it asks.
                firstHeadReader = new AnimatedValueLambda(firstHead, (byte) 1);
                composerImpl.updateRememberedValue(firstHeadReader);
            }
            ZeroArgFunction firstHeadProgress = (ZeroArgFunction) firstHeadReader;
            boolean firstTailChanged = composerImpl.changed(firstTail);
            Object firstTailReader = composerImpl.rememberedValue();
            if (firstTailChanged || firstTailReader == empty) {
                firstTailReader = new AnimatedValueLambda(firstTail, (byte) 2);
                composerImpl.updateRememberedValue(firstTailReader);
            }
            ZeroArgFunction firstTailProgress = (ZeroArgFunction) firstTailReader;
            boolean secondHeadChanged = composerImpl.changed(secondHead);
            Object secondHeadReader = composerImpl.rememberedValue();
            if (secondHeadChanged || secondHeadReader == empty) {
                secondHeadReader = new AnimatedValueLambda(secondHead, (byte) 3);
                composerImpl.updateRememberedValue(secondHeadReader);
            }
            ZeroArgFunction secondHeadProgress = (ZeroArgFunction) secondHeadReader;
            boolean secondTailChanged = composerImpl.changed(secondTail);
            Object secondTailReader = composerImpl.rememberedValue();
            if (secondTailChanged || secondTailReader == empty) {
                secondTailReader = new AnimatedValueLambda(secondTail, (byte) 4);
                composerImpl.updateRememberedValue(secondTailReader);
            }
            ZeroArgFunction secondTailProgress = (ZeroArgFunction) secondTailReader;
            // Amplitude is clamped to the 0..1 range
            float clampedAmplitude;
            // For example, an amplitude of -0.5 becomes 0, 1.4 becomes 1 and 0.3 passes through
            // unchanged.
            if (amplitude < 0.0f) {
                clampedAmplitude = 0.0f;
            } else {
                clampedAmplitude = amplitude;
            }
            if (clampedAmplitude > 1.0f) {
                clampedAmplitude = 1.0f;
            }
            // Only the drawing modifier gets the clamped amplitude; the restart block below keeps
            // the value from before clamping, so the clamp is applied again on every run.
            SpacerLayout.spacer(composerImpl, WavyIndicatorModifiers.indeterminateWavy(indicatorModifier, firstHeadProgress, firstTailProgress, secondHeadProgress, secondTailProgress, color, trackColor, resolvedStroke, resolvedTrackStroke, gapSize, clampedAmplitude, wavelength, waveSpeed));
        } else {
            // On skip the spacer emitted earlier stays as it was, and only the passed strokes are
            // carried into the restart block.
            composerImpl.skipToGroupEnd();
            resolvedStroke = stroke;
            resolvedTrackStroke = trackStroke;
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // This block passes the caller's original modifier, whereas
            // drawLinearProgressIndicator passes its resolved one.
            updateScope.block = new WavyIndicatorRestart(modifier, color, trackColor, resolvedStroke, resolvedTrackStroke, gapSize, amplitude, wavelength, waveSpeed, changed);
        }
    }
}
