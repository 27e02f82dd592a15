/*
 * Draws a dashboard background that is either a blurred fanart image loaded with Glide or a radial
 * gradient tinted with a given colour. BackgroundImageLayer_qv6_RXM decides which branch is wanted
 * and puts each in its own animated-visibility block with fade in and fade out, so a switch
 * crosses one fade with the other. The fanart branch crossfades between URLs and lays a vertical
 * gradient strip over the image. configureImageRequest shrinks and blurs the image, and
 * graphics-layer lambdas set its alpha. The public methods at the end forward to the private
 * bodies used by the lambdas and the restart scope.
 */
package com.solvonix.nzb360.dashboard2.composables;

import unnamed.AnimationTransitions;

import com.bumptech.glide.integration.compose.GlideImageKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;

import java.util.List;

import unnamed.Alignments;
import unnamed.AlphaContentLambda;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import unnamed.BackgroundKt;
import unnamed.BlurTransformation;
import unnamed.BoxComposable;
import unnamed.ChangedFlags;
import unnamed.ClampedAlphaLambda;
import unnamed.CollectionUtils;
import unnamed.ColorModifiers;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.CrossfadeComposable;
import unnamed.DividerComposable;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import unnamed.FloatLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.ImageLambdaAdapter;
import com.bumptech.glide.RequestBuilder;
import androidx.compose.ui.layout.ContentScale;
import unnamed.LayerModifiers;
import unnamed.MathUtils;
import unnamed.NodeUpdater;
import unnamed.RadialGradientBrush;
import unnamed.SizeModifiers;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BackgroundImageLayerKt {

    /**
     * i and i2 are the caller's change flags and default mask; the body folds fresh change checks
     * into i3 and uses it to decide whether the whole layer can be skipped.
     */
    public static final void BackgroundImageLayer_qv6_RXM(boolean showFanartBackground, float backgroundImageOverlayOpacity, String fanartUrl, long backgroundSize, long backgroundColor, boolean animate, Composer composer, int i, int i2) {
        int i3;
        // A null URL throws here, before any group is started.
        fanartUrl.getClass();
        Composer impl = (Composer) composer;
        // Opens a restartable group that endRestartGroup below closes on both the compose and the
        // skip path.
        impl.startRestartGroup(-1606780914);
        // Each parameter owns a slot of bits in the flags. When the caller left a slot at zero,
        // the composer is asked whether the value changed, and the slot gets the higher bit for
        // changed or the lower for unchanged, e.g. 4 or 2 for showFanartBackground, 32 or 16 for
        // the opacity.
        if ((i & 6) == 0) {
            i3 = i | (impl.changed(showFanartBackground) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= impl.changed(backgroundImageOverlayOpacity) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= impl.changed(fanartUrl) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= impl.changed(backgroundSize) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= impl.changed(backgroundColor) ? 16384 : 8192;
        }
        // Bit 32 of i2 means the caller omitted animate; its slot is then marked with both bits
        // and the value is forced to false below, so animate defaults to false.
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= impl.changed(animate) ? 131072 : 65536;
        }
        // The body is skipped only when the masked flags equal 74898 and the composer allows
        // skipping; a changed argument or the low force bit runs it.
        if ((i3 & 74899) != 74898 || !impl.getSkipping()) {
            if ((i2 & 32) != 0) {
                animate = false;
            }
            // The fanart branch needs both the switch and a non-empty URL; for example
            // showFanartBackground true with fanartUrl "" hides it and shows the gradient branch
            // instead.
            boolean z = showFanartBackground && fanartUrl.length() > 0;
            EnterTransition f = AnimationTransitions.fadeIn(null, 0.0f, 3);
            ExitTransition g = AnimationTransitions.fadeOut(null, 0.0f, 3);
            // A separate copy of animate is needed because the lambda captures it and animate may
            // be reassigned above, which Java does not allow for captured locals.
            boolean z2 = animate;
            DividerComposable.animatedVisibility(z, null, f, g, null, ComposableLambdaFactory.composableLambda(-732042522,
                    (Function3) (scope, c, changed) -> fanartBackgroundContent(fanartUrl, z2, backgroundImageOverlayOpacity,
                    (AnimatedVisibilityScope) scope, (Composer) c, (Integer) changed), impl), impl, 200064, 18);
            // This condition is the exact negation of the one above, so exactly one branch is the
            // visibility target at any time.
            DividerComposable.animatedVisibility(!showFanartBackground || fanartUrl.length() == 0, null, AnimationTransitions.fadeIn(null, 0.0f, 3), AnimationTransitions.fadeOut(null, 0.0f, 3), null,
                    ComposableLambdaFactory.composableLambda(-364073123,
                    (Function3) (scope, c, changed) -> gradientBackgroundContent(backgroundImageOverlayOpacity, backgroundColor, backgroundSize,
                    (AnimatedVisibilityScope) scope, (Composer) c, (Integer) changed), impl), impl, 200064, 18);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the registered lambda
        // repeats the call with the same arguments and flags.
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            boolean z3 = animate;
            scopeUpdate.updateScope((c, changed) -> restartBackgroundImageLayer(showFanartBackground, backgroundImageOverlayOpacity, fanartUrl,
                    backgroundSize, backgroundColor, z3, i, i2, (Composer) c, (Integer) changed));
        }
    }

    /**
     * Builds a Box holding a crossfade keyed on the URL, so a new URL fades from the old image to
     * the new one, followed by a full-width strip 322 high with a vertical gradient ending in the
     * background colour. Being the later child, the strip draws over the image.
     */
    private static final Unit BackgroundImageLayer_qv6_RXM$lambda$0(String s, boolean z, float f, AnimatedVisibilityScope scope, Composer composer, int i) {
        scope.getClass();
        boolean z1 = (i & 0x11) != 16;
        int i1 = i & 1;
        Composer impl = (Composer) composer;
        if (z1 || !impl.getSkipping()) {
            // box layout node: created or reused, then given its policy, locals, key hash and modifier
            MeasurePolicy policy = BoxComposable.measurePolicy(Alignments.CONTENT_ALIGNMENT, false);
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = ComposeNodeHelper.materializeModifier(impl, companion);
            // startReusableNode is matched by endNode below, after both children have been emitted
            // into this node.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            NodeUpdater.commitKeyHash(impl);
            NodeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), modifier);
            // The crossfade content receives the opacity and the animate flag through
            // AlphaContentLambda.
            CrossfadeComposable.crossfade(s, null, null, null, ComposableLambdaFactory.composableLambda(-975147094, new AlphaContentLambda(f, z), impl), impl, 24576, 14);
            Modifier gradientModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 322.0F);
            ColorModifiers[] colors = new ColorModifiers[3];
            colors[0] = new ColorModifiers(0L);
            colors[1] = new ColorModifiers(0L);
            long bgColor_0d7_KjU = NColor.Companion.getBgColor_0d7_KjU();
            colors[2] = new ColorModifiers(bgColor_0d7_KjU);
            // The gradient colours are two entries built from 0L followed by the background
            // colour, spread over the strip's height.
            BoxComposable.box(BackgroundKt.background(gradientModifier, ComposeSetters.verticalGradient(CollectionUtils.asList(colors), 0.0F, 0.0F, 14), null, 0.0F, 6), impl, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes one image: the URL's change state is added to the flags, the alpha lambda is
     * remembered and rebuilt whenever the animate flag or opacity changes, and Glide draws the
     * image with Crop scaling into a full-width area 322 high.
     */
    private static final Unit BackgroundImageLayer_qv6_RXM$lambda$0$0$0(boolean z, float f, String s, Composer composer, int i) {
        s.getClass();
        if ((i & 6) == 0) {
            i |= ((Composer) composer).changed(s) ? 4 : 2;
        }
        boolean z1 = (i & 0x13) != 18;
        int i1 = i & 1;
        Composer impl = (Composer) composer;
        if (z1 || !impl.getSkipping()) {
            Modifier modifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(Modifier.Companion, 322.0F), 1.0F);
            // The non-short-circuit | makes both changed() calls run, so the composer records both
            // values on every pass.
            boolean z2 = impl.changed(z) | impl.changed(f);
            Object o = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z2 || o == empty) {
                o = new ClampedAlphaLambda(f, z);
                impl.updateRememberedValue(o);
            }
            Modifier layered = LayerModifiers.withLayer(modifier, (Function1) o);
            // The request-builder adapter takes no inputs and is remembered once, so Glide sees
            // the same function object across recompositions.
            Object o1 = impl.rememberedValue();
            if (o1 == empty) {
                o1 = new ImageLambdaAdapter((byte) 5);
                impl.updateRememberedValue(o1);
            }
            Function1 requestBuilder = (Function1) o1;
            GlideImageKt.GlideImage(s, null, layered, null, ContentScale.Companion.getCrop(), 0.0F, null, null, null, null, requestBuilder, impl, i & 0xe | 0x6030, 6, 1000);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Example: with opacity 0.95 and animate false the layer alpha becomes 0.8, and -0.1 becomes
     * 0; with animate true 0.95 passes through unchanged.
     */
    private static final Unit BackgroundImageLayer_qv6_RXM$lambda$0$0$0$0$0(boolean z, float f, GraphicsLayerScope scope) {
        scope.getClass();
        // without animation the image alpha is capped at 0.8
        float f1 = !z ? MathUtils.clamp(f, 0.0F, 0.8F) : f;
        scope.setAlpha(f1);
        return Unit.INSTANCE;
    }

    /**
     * Shapes the Glide request: the bitmap is downsampled with CENTER_INSIDE and overridden to 300
     * by 100 before the blur transformation, so the blur runs on a small decode rather than the
     * full-size image. A null builder throws.
     */
    private static final RequestBuilder BackgroundImageLayer_qv6_RXM$lambda$0$0$0$1$0(RequestBuilder builder) {
        builder.getClass();
        DownsampleStrategy mode = DownsampleStrategy.CENTER_INSIDE;
        RequestBuilder options = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) builder.downsample(mode)).override(300, 100))
                .transform(new BlurTransformation(125, 1));
        return (RequestBuilder) options;
    }

    /**
     * Builds a full-width box 422 high whose layer alpha follows f (the alpha lambda is rebuilt
     * when f changes). It is filled with a radial gradient from the tint at 30% alpha to the
     * background colour, sized from the width held in layerSize.
     */
    private static final Unit gradientOverlayContent(float f, long tintColor, long layerSize, AnimatedVisibilityScope columnScope2, Composer composer, int i) {
        columnScope2.getClass();
        boolean z = (i & 0x11) != 16;
        int i1 = i & 1;
        Composer impl = (Composer) composer;
        if (z || !impl.getSkipping()) {
            Modifier n = SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 422.0f);
            boolean d1 = impl.changed(f);
            Object o = impl.rememberedValue();
            if (d1 || o == Composer.Companion.getEmpty()) {
                o = new FloatLambda(f, (byte) 0);
                impl.updateRememberedValue(o);
            }
            Modifier n1 = LayerModifiers.withLayer(n, (Function1) o);
            ColorModifiers[] colors = new ColorModifiers[2];
            long faded = ColorModifiers.withAlpha(0.3f, tintColor);
            colors[0] = new ColorModifiers(faded);
            long bgColor_0d7_KjU = NColor.Companion.getBgColor_0d7_KjU();
            colors[1] = new ColorModifiers(bgColor_0d7_KjU);
            List list = CollectionUtils.asList(colors);
            // the high 32 bits of the size hold its width as float bits
            float width = Float.intBitsToFloat((int) (layerSize >> 32));
            // Example: a width of 400 gives radius 800 and a centre at (400, -460), above the
            // box's top edge.
            float radius = width * 2.0f;
            // centre packed as an offset of (width, -1.15 * width)
            long center = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(-width * 1.15f) & 0xffffffffL;
            BoxComposable.box(BackgroundKt.background(n1, new RadialGradientBrush(list, null, center, radius), null, 0.0f, 6), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the layer alpha straight to f with no clamping, unlike the image alpha.
     */
    private static final Unit BackgroundImageLayer_qv6_RXM$lambda$1$0$0(float f, GraphicsLayerScope scope) {
        scope.getClass();
        scope.setAlpha(f);
        return Unit.INSTANCE;
    }

    /**
     * Repeats the layer call with the captured arguments. The caller's flags get the low bit set
     * and pass through ChangedFlags.update, while the default mask passes unchanged.
     */
    private static final Unit BackgroundImageLayer_qv6_RXM$lambda$2(boolean z, float f, String s, long l, long l1,
            boolean z1, int i, int i1, Composer composer, int i2) {
        BackgroundImageLayer_qv6_RXM(z, f, s, l, l1, z1, composer, ChangedFlags.update(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Each public method here passes its arguments unchanged to the matching private body;
     * fanartBackgroundContent and gradientBackgroundContent are called by the two visibility
     * lambdas, and restartBackgroundImageLayer by the restart scope.
     */
    public static Unit applyOverlayAlpha(float f, GraphicsLayerScope scope) {
        return BackgroundImageLayer_qv6_RXM$lambda$1$0$0(f, scope);
    }

    public static RequestBuilder configureImageRequest(RequestBuilder builder) {
        return BackgroundImageLayer_qv6_RXM$lambda$0$0$0$1$0(builder);
    }

    public static Unit fanartImageContent(boolean z, float f, String s, Composer composer, int i) {
        return BackgroundImageLayer_qv6_RXM$lambda$0$0$0(z, f, s, composer, i);
    }

    public static Unit restartBackgroundImageLayer(boolean z, float f, String s, long l, long l1, boolean z1, int i, int i1, Composer composer,
            int i2) {
        return BackgroundImageLayer_qv6_RXM$lambda$2(z, f, s, l, l1, z1, i, i1, composer, i2);
    }

    public static Unit fanartBackgroundContent(String s, boolean z, float f, AnimatedVisibilityScope scope, Composer composer, int i) {
        return BackgroundImageLayer_qv6_RXM$lambda$0(s, z, f, scope, composer, i);
    }

    public static Unit gradientBackgroundContent(float f, long color, long size, AnimatedVisibilityScope scope, Composer composer, int i) {
        return gradientOverlayContent(f, color, size, scope, composer, i);
    }

    public static Unit applyImageAlpha(boolean z, float f, GraphicsLayerScope scope) {
        return BackgroundImageLayer_qv6_RXM$lambda$0$0$0$0$0(z, f, scope);
    }
}
