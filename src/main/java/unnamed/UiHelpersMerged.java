// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is UiHelpers.java.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserManager;
import android.view.View;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Density;
import androidx.compose.material3.NavigationBarItemColors;

/**
 * Static helpers grouped in one class, with no shared state besides the two icon caches filled by
 * getPlayCircleOutline and getRemove: pointer-node lookup, pointer offset averaging, line scanning
 * in text, the last value of a stepped range, drawable-to-painter conversion and reduce/map over a
 * JsArray.
 */
public abstract class UiHelpersMerged {
    public static ImageVector cachedIcon;
    public static ImageVector cachedIconAlt;
    /**
     * Null until getPlayCircleOutline first runs; from then on it holds the built icon, so later
     * calls return that same instance.
     */
    public static ImageVector playCircleOutlineIcon;
    /**
     * Filled by getRemove on its first call, in the same way as playCircleOutlineIcon.
     */
    public static ImageVector removeIcon;

    /**
     * Walks the node chain from layoutNode.V.g through each node's w link, and searches every node
     * whose kindSet has bit 8 depth-first through its delegates. It returns a PointerInputNode for
     * the first OptionalPointerModifier it finds; enabled and layoutNode are passed on unchanged.
     */
    public static final PointerInputNode findPointerInputNode(androidx.compose.ui.node.b layoutNode, boolean enabled) {
        ModifierNode modifierNode = (ModifierNode) layoutNode.V.g;
        ModifierNode found = null;
        // Walks the node chain for the first node of kind 8, descending into delegating nodes.
        if ((modifierNode.aggregateChildKindSet & 8) != 0) {
            search:
            for (; modifierNode != null; modifierNode = modifierNode.w) {
                if ((modifierNode.kindSet & 8) != 0) {
                    ModifierNode current = modifierNode;
                    IdentityIndex identityIndex = null;
                    while (current != null) {
                        if (current instanceof OptionalPointerModifier) {
                            found = current;
                            break search;
                        }
                        // A matching ModifierNodeBase is opened: its child list from G is scanned
                        // for children with bit 8. Exactly one match becomes current directly.
                        // With two or more, all of them, plus the child taken first, go into
                        // identityIndex.
                        if ((current.kindSet & 8) != 0 && current instanceof ModifierNodeBase) {
                            ModifierNode child = ((ModifierNodeBase) current).G;
                            int count = 0;
                            for (; child != null; child = child.w) {
                                if ((child.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (identityIndex == null) {
                                            // The index is created lazily with room for 16 nodes,
                                            // so a path with no branching never allocates it.
                                            identityIndex = new IdentityIndex(new ModifierNode[16], 0);
                                        }
                                        if (current != null) {
                                            identityIndex.b(current);
                                            current = null;
                                        }
                                        identityIndex.b(child);
                                    }
                                }
                            }
                            // A single matching child continues the inner loop from that child,
                            // without consulting identityIndex.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // When no single child continues the path, the next candidate comes from
                        // LayoutDirectionResolver.J with the collected index; the inner search
                        // ends when that yields null.
                        current = LayoutDirectionResolver.J(identityIndex);
                    }
                }
                // Stops the outer walk as soon as this node's aggregateChildKindSet lacks bit 8,
                // so nodes further down the chain are never visited.
                if ((modifierNode.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        // Throws NullPointerException when the search found nothing, so callers must only pass a
        // layout node whose chain holds such a modifier.
        found.getClass();
        ModifierNode modifierNode2 = ((ModifierNode) (OptionalPointerModifier) found).c;
        NodeState x = layoutNode.x();
        // A fresh NodeState stands in when layoutNode.x() returns null.
        NodeState nodeState = x == null ? new NodeState() : x;
        return new PointerInputNode(modifierNode2, enabled, layoutNode, nodeState);
    }

    /**
     * Starts from f, or from 0 when f is null. It cancels any running view animation first, so a
     * second call does not stack on the first. f2 is unboxed for alpha(), so it must not be null.
     */
    public static final void animateAlpha(View view, Float f, Float f2, long duration) {
        view.setAlpha(f != null ? f.floatValue() : 0.0f);
        view.clearAnimation();
        view.animate().alpha(f2).setDuration(duration).start();
    }

    /**
     * Takes, for each change whose d and h flags are both true, field c when useCurrent is set and
     * g otherwise, and folds it into sum with OffsetFormatter.j. The result comes from
     * OffsetFormatter.c with the count. When no change qualifies, it returns the sentinel instead.
     */
    public static final long sumVisibleOffsets(PointerEvent pointerEvent, boolean useCurrent) {
        List changes = pointerEvent.a;
        int size = changes.size();
        long sum = 0L;
        int count = 0;
        for (int i = 0; i < size; i++) {
            PointerInputChange pointerInputChange = (PointerInputChange) changes.get(i);
            if (pointerInputChange.d && pointerInputChange.h) {
                sum = OffsetFormatter.j(sum, useCurrent ? pointerInputChange.c : pointerInputChange.g);
                count++;
            }
        }
        if (count == 0) {
            // Packed (NaN, NaN) offset.
            return 9205357640488583168L;
        }
        return OffsetFormatter.c(count, sum);
    }

    /**
     * The average, over the qualifying changes, of OffsetFormatter.e applied to each change's
     * offset against the center from sumVisibleOffsets.
     */
    public static final float averageOffset(PointerEvent pointerEvent, boolean useCurrent) {
        long center = sumVisibleOffsets(pointerEvent, useCurrent);
        float total = 0.0f;
        // The early return on the sentinel also guarantees that count is at least 1 at the
        // division below, because both loops use the same filter.
        if (OffsetFormatter.d(center, 9205357640488583168L)) {
            return 0.0f;
        }
        List changes = pointerEvent.a;
        int size = changes.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            PointerInputChange pointerInputChange = (PointerInputChange) changes.get(i);
            if (pointerInputChange.d && pointerInputChange.h) {
                total = OffsetFormatter.e(OffsetFormatter.i(useCurrent ? pointerInputChange.c : pointerInputChange.g, center)) + total;
                count++;
            }
        }
        return total / count;
    }

    /**
     * Bit 1 of defaultsMask replaces color0 and bit 8 replaces color3 with ColorMath.e(0, 0, 0, 0)
     * in ColorSpaceRegistry.u. No other bit is read, so color1, color2 and color4 always pass
     * through. The last two slots always get that same zero value.
     */
    public static NavigationBarItemColors createTextStyleDefaults(long color0, long color1, long color2, long color3, long color4, Composer composerImpl, int defaultsMask) {
        long first = (defaultsMask & 1) != 0 ? ColorMath.e(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRegistry.u) : color0;
        long fourth = (defaultsMask & 8) != 0 ? ColorMath.e(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRegistry.u) : color3;
        ColorSpaceModel colorSpace = ColorSpaceRegistry.u;
        long unspecified = ColorMath.e(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
        long unspecified2 = ColorMath.e(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
        return getDefaultTextStyle(((ThemeValue) composerImpl.consume(ThemeValueKey.b)).a).a(first, color1, color2, fourth, color4, unspecified, unspecified2);
    }

    /**
     * Returns the index of the first '\n' at or after start, or the length when there is none. For
     * "ab\ncd": start 0 gives 2, start 3 gives 5. A start at or past the length also gives the
     * length.
     */
    public static final int indexOfLineEnd(int start, CharSequence charSequence) {
        int length = charSequence.length();
        int index = start;
        while (index < length) {
            if (charSequence.charAt(index) == '\n') {
                return index;
            }
            index++;
        }
        return charSequence.length();
    }

    /**
     * Moves back until the character before index is '\n' or index reaches 0. For "ab\ncd": start
     * 4 gives 3, start 2 gives 0, and start 3 stays 3 because index 2 holds '\n'.
     */
    public static final int lineStartIndex(int start, CharSequence charSequence) {
        int index = start;
        while (index > 0 && charSequence.charAt(index - 1) != '\n') {
            index--;
        }
        return index;
    }

    /**
     * Built once per textStyleSource and cached in its h0 field, so later calls return the same
     * object. The fourth and fifth slots share resolver key 18, and the last two slots pass that
     * key's value through ColorValue.c with 0.38f.
     */
    public static NavigationBarItemColors getDefaultTextStyle(TextStyleSource textStyleSource) {
        NavigationBarItemColors cached = textStyleSource.h0;
        if (cached == null) {
            NavigationBarItemColors created = new NavigationBarItemColors(TextStyleResolver.d(textStyleSource, 14), TextStyleResolver.d(textStyleSource, 30), TextStyleResolver.d(textStyleSource, 31), TextStyleResolver.d(textStyleSource, 18), TextStyleResolver.d(textStyleSource, 18), ColorValue.c(0.38f, TextStyleResolver.d(textStyleSource, 18)), ColorValue.c(0.38f, TextStyleResolver.d(textStyleSource, 18)));
            textStyleSource.h0 = created;
            return created;
        }
        return cached;
    }

    /**
     * On the first call this builds "Outlined.PlayCircleOutline" on a 24 by 24 viewport, as one
     * path painted with a SolidColorPainter, and stores it in playCircleOutlineIcon.
     */
    public static final ImageVector getPlayCircleOutline() {
        ImageVector imageVector2 = playCircleOutlineIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.PlayCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        EmptyList emptyList = VectorPaths.a;
        SolidColorPainter solidColorPainter = new SolidColorPainter(-72057594037927936L);
        PathBuilder pathBuilder = CardEventFactory.c(10.0f, 16.5f, 6.0f, -4.5f);
        pathBuilder.j(-6.0f, -4.5f);
        pathBuilder.d();
        pathBuilder.k(12.0f, 2.0f);
        pathBuilder.e(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.n(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.n(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.m(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.d();
        pathBuilder.k(12.0f, 20.0f);
        pathBuilder.f(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        pathBuilder.n(3.59f, -8.0f, 8.0f, -8.0f);
        pathBuilder.n(8.0f, 3.59f, 8.0f, 8.0f);
        pathBuilder.n(-3.59f, 8.0f, -8.0f, 8.0f);
        pathBuilder.d();
        ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.a, 0, solidColorPainter, null, 1.0f, 0, 2, 1.0f);
        ImageVector imageVector = imageVectorBuilder.b();
        playCircleOutlineIcon = imageVector;
        return imageVector;
    }

    /**
     * Returns the last value reached from start toward end in steps of step, by aligning end to
     * start's remainder modulo the step. Example: 0 to 10 by 3 gives endMod 1, startMod 0, diff 1,
     * so the result is 9 (0, 3, 6, 9). An empty range returns end unchanged.
     */
    public static final int nextSteppedValue(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // Java's % keeps the sign of the dividend, so negative remainders are shifted up
                // by step. For example, -7 % 3 = -1 becomes 2.
                int endMod = end % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int diff = (endMod - startMod) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
            return end;
        }
        // A zero step reaches CoroutineErrors.q with the message; 0 is returned after that call.
        if (step >= 0) {
            CoroutineErrors.q("Step is zero.");
            return 0;
        }
        // The mirror case for a negative step: 10 down to 0 by -3 gives startMod 1, endMod 0, diff
        // 1, so the result is 1 (10, 7, 4, 1).
        if (start > end) {
            int negStep = -step;
            int startMod = start % negStep;
            if (startMod < 0) {
                startMod += negStep;
            }
            int endMod = end % negStep;
            if (endMod < 0) {
                endMod += negStep;
            }
            int diff = (startMod - endMod) % negStep;
            return (diff < 0 ? diff + negStep : diff) + end;
        }
        return end;
    }

    /**
     * Builds "Rounded.Remove" from an explicit list of path nodes on its first call, then reuses
     * it through removeIcon.
     */
    public static final ImageVector getRemove() {
        ImageVector imageVector2 = removeIcon;
        if (imageVector2 != null) {
            return imageVector2;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        EmptyList emptyList = VectorPaths.a;
        SolidColorPainter solidColorPainter = new SolidColorPainter(-72057594037927936L);
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathMoveNode(18.0f, 13.0f));
        arrayList.add(new PathHorizontalNode(6.0f));
        arrayList.add(new PathCurveNode(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f));
        arrayList.add(new PathArcNode(0.45f, -1.0f, 1.0f, -1.0f));
        arrayList.add(new PathVerticalNode(12.0f));
        arrayList.add(new PathCurveNode(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f));
        arrayList.add(new PathArcNode(-0.45f, 1.0f, -1.0f, 1.0f));
        arrayList.add(PathCloseNode.c);
        ImageVectorBuilder.a(imageVectorBuilder, arrayList, 0, solidColorPainter, null, 1.0f, 0, 2, 1.0f);
        ImageVector imageVector = imageVectorBuilder.b();
        removeIcon = imageVector;
        return imageVector;
    }

    /**
     * getBundle returns null both for a missing key and for a value of another type. Either case
     * sends the message, with the key inserted, to CoroutineErrors.q before bundle2 is returned.
     */
    public static final Bundle getRequiredBundle(String str, Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(str);
        if (bundle2 == null) {
            CoroutineErrors.q(ComposerHelpers.j("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        }
        return bundle2;
    }

    /**
     * getSystemService(Class) needs API 23 and isUserUnlocked needs API 24, so callers must guard
     * older devices.
     */
    public static boolean isUserUnlocked2(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * The drawing is clipped to the content size only when pagedData.d() is true and layerState.f
     * is not 3. A null edge, shadow or decoration falls back to its default.
     */
    public static void drawNodeContent(DrawContext drawContext, PagedData pagedData) {
        DrawNode drawNode = pagedData.b;
        boolean hasOverflow = pagedData.d();
        LayerState layerState = pagedData.layerState;
        boolean clip = hasOverflow && layerState.f != 3;
        if (clip) {
            long size = pagedData.c;
            // Converts the packed integer size into a packed float size for the clip bounds.
            BoundsRect bounds = RectFactory.d(0L,
                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                    | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
            // i() is called before the clip. The finally block calls p() only in the clipped case,
            // so the pair stays balanced even if drawing throws.
            drawContext.i();
            DrawContext.q(drawContext, bounds);
        }
        PaintParams paintParams = layerState.b.a;
        EdgeStyle edge = paintParams.n;
        BrushSource brushSource = paintParams.b;
        EdgeStyle edgeStyle = edge == null ? EdgeStyle.b : edge;
        ShadowStyle shadow = paintParams.o;
        ShadowStyle shadowStyle = shadow == null ? ShadowStyle.d : shadow;
        Decoration drawStyle = paintParams.q;
        Decoration decoration = drawStyle == null ? DecorationDefaults.a : drawStyle;
        try {
            ShaderLike shaderLike = brushSource.c();
            BrushType unspecified = BrushType.a;
            // With a shader, drawing goes through ErrorStrings.l. Without one, drawNode.i draws
            // with brushSource.b(). When brushSource is BrushType.a, the fixed 1.0f or the packed
            // constant is used instead of querying it.
            if (shaderLike != null) {
                ErrorStrings.l(drawNode, drawContext, shaderLike, brushSource != unspecified ? brushSource.a() : 1.0f, shadowStyle, edgeStyle, decoration);
            } else {
                drawNode.i(drawContext, brushSource != unspecified ? brushSource.b() : -72057594037927936L, shadowStyle, edgeStyle, decoration);
            }
        } finally {
            if (clip) {
                drawContext.p();
            }
        }
    }

    /**
     * Each call wraps the stream with its own new Timeout.
     */
    public static final WrappedStream wrapInputStream(InputStream inputStream) {
        return new WrappedStream(inputStream, new Timeout());
    }

    /**
     * The order matters: bitmap and colour drawables get dedicated painters, and null gets a
     * colour painter with 0L. Every other drawable is mutated first, so changes made through the
     * painter do not reach other drawables that share its constant state.
     */
    public static final Painter toPainter(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            AndroidImageBitmap imageBitmap = new AndroidImageBitmap(bitmap);
            return new BitmapPainter(imageBitmap);
        }
        if (drawable instanceof ColorDrawable) {
            // The ARGB int goes into the high 32 bits of the packed color.
            long color = (long) ((ColorDrawable) drawable).getColor() << 32;
            return new ColorDrawablePainter(color);
        }
        if (drawable == null) {
            return new ColorDrawablePainter(0L);
        }
        return new DrawablePainter(drawable.mutate());
    }

    /**
     * Converts through the Density read from the composition, so the result follows the current
     * screen density.
     */
    public static final float dpToPx(float f, Composer composerImpl) {
        return ((Density) composerImpl.consume(SelectionPolicy.e)).n0(f);
    }

    /**
     * Adds '+' only between entries: "a" then "b" gives "a+b". An empty str still adds the
     * separator.
     */
    public static final void appendPlusSeparated(StringBuilder sb, String str) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }

    /**
     * Reduce over jsArray: the first argument must evaluate to a JsFunction, and an optional
     * second argument seeds the accumulator. Without a seed, the first element from the chosen end
     * becomes the accumulator and is never passed to the callback. So a one-element array returns
     * that element without a call.
     */
    public static ExpressionNode arrayReduce(JsArray jsArray, CallContext callContext, ArrayList arrayList, boolean leftToRight) {
        ArgChecks.b("reduce", 1, arrayList);
        ArgChecks.c("reduce", 2, arrayList);
        ExpressionNode callbackNode = ((UndoNode) callContext.t).m(callContext, (ExpressionNode) arrayList.get(0));
        if (!(callbackNode instanceof JsFunction)) {
            CoroutineErrors.q("Callback should be a method");
            return null;
        }
        ExpressionNode accumulator;
        if (arrayList.size() == 2) {
            accumulator = ((UndoNode) callContext.t).m(callContext, (ExpressionNode) arrayList.get(1));
            if (accumulator instanceof ErrorValue) {
                CoroutineErrors.q("Failed to parse initial value");
                return null;
            }
        } else if (jsArray.o() == 0) {
            CoroutineErrors.s("Empty array with no initial value error");
            return null;
        } else {
            accumulator = null;
        }
        JsFunction jsFunction = (JsFunction) callbackNode;
        int last = jsArray.o() - 1;
        int index = leftToRight ? 0 : last;
        int end = leftToRight ? last : 0;
        int step = leftToRight ? 1 : -1;
        if (accumulator == null) {
            accumulator = jsArray.p(index);
            index += step;
        }
        // The product keeps the loop direction-agnostic. Right to left over 3 elements with no
        // seed: index goes 1, then 0, then at -1 the value (0 + 1) * -1 is negative and the loop
        // stops.
        while ((end - index) * step >= 0) {
            // Indices for which jsArray.r is false are skipped. The callback receives the
            // accumulator, element, index and array, and an ErrorValue result aborts the reduce.
            if (jsArray.r(index)) {
                accumulator = jsFunction.f(callContext, Arrays.asList(new ExpressionNode[]{accumulator, jsArray.p(index), new NumberValue(Double.valueOf(index)), jsArray}));
                if (accumulator instanceof ErrorValue) {
                    CoroutineErrors.s("Reduce operation failed");
                    return null;
                }
            }
            index += step;
        }
        return accumulator;
    }

    /**
     * Iterates the indices given by jsArray.n() and calls callback with element, index and array
     * for each index that passes jsArray.r. It stops at the first result whose boolean equals
     * stopValue; a null stopValue never matches. A null keepValue keeps every result. Kept results
     * go to result.q under their source index, so the result can have gaps.
     */
    public static JsArray arrayMapUntil(JsArray jsArray, CallContext callContext, CallbackFunction callback, Boolean stopValue, Boolean keepValue) {
        JsArray result = new JsArray();
        Iterator iterator = jsArray.n();
        while (iterator.hasNext()) {
            int index = ((Integer) iterator.next()).intValue();
            if (jsArray.r(index)) {
                ExpressionNode value = callback.f(callContext, Arrays.asList(new ExpressionNode[]{jsArray.p(index), new NumberValue(Double.valueOf(index)), jsArray}));
                if (value.asBoolean().equals(stopValue)) {
                    break;
                }
                if (keepValue == null || value.asBoolean().equals(keepValue)) {
                    result.q(index, value);
                }
            }
        }
        return result;
    }
}
