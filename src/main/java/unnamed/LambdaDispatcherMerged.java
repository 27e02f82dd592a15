// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is LambdaDispatcher.java.
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.inputmethod.InputConnection;

import androidx.compose.ui.graphics.Path$Direction;
import androidx.compose.ui.unit.LayoutDirection;

import com.solvonix.nzb360.dashboard2.composables.cards.IntroToNzb360CardKt;
import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI;
import com.solvonix.nzb360.feature_bounties.FeatureBountyHomeView;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.LooseSearch;
import com.solvonix.nzb360.lidarr2.add.AddTarget;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddContract;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddViewModel;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportView;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportViewModel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Placeable;

/**
 * Function1 whose final byte kind picks one switch case at call time, and each case casts the
 * captured state and the argument to its own types. Kinds 0 through 28 each have a case, and every
 * other value reaches the default. A caller must pair each kind with a state of the type that case
 * expects, or invoke fails with ClassCastException.
 */
public final class LambdaDispatcherMerged implements Function1 {
    /**
     * Fixed at construction, so one instance always runs the same case.
     */
    public final byte kind;
    /**
     * Passed unchanged to the selected case on every call; which type it must have depends on
     * kind.
     */
    public final Object state;

    /**
     * Arguments come in the order state then kind, the reverse of the field order.
     */
    public LambdaDispatcherMerged(Object obj, byte b) {
        this.kind = b;
        this.state = obj;
    }

    /**
     * Most cases return their result directly; cases 18 and 23 break out of the switch instead and
     * return the negation of f from the tail.
     */
    @Override
    public final Object invoke(Object p1) {
        byte b = this.kind;
        Object obj = this.state;
        Unit unit = Unit.INSTANCE;
        // Stays 0 on any path that breaks without assigning it, so such paths return -0.0f.
        float f = 0.0f;
        switch (b) {
            case 0: {
                IntCallback intCallback = (IntCallback) obj;
                // The argument carries two 32-bit ints packed into one long.
                PackedLong packedLong = (PackedLong) p1;
                // The high 32 bits go to the callback. Example: packed 0x0000000500000007 passes 5
                // to the callback, and the returned value holds 7 with a zero high half.
                intCallback.invoke((int) (packedLong.packed >> 32));
                int low = (int) (packedLong.packed & 4294967295L);
                int intValue = 0;
                // Keeps the low half and clears the high half
                return new PackedLong(((long) intValue << 32) | (low & 4294967295L));
            }
            case 1:
                // Forwards the clicked bounty and the view to the static handler and returns its
                // result.
                return FeatureBountyHomeView.onBountyItemClick((FeatureBountyHomeView) obj, (FeatureBountiesAPI.FeatureBounty) p1);
            case 2: {
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                // Calls produce with null and wraps only that value; the other two WrappedResult
                // fields are null.
                return new WrappedResult(resultWrapper.store.produce(null), null, null);
            }
            case 3: {
                ViewHolderHost viewHolderHost = (ViewHolderHost) obj;
                // The host is added to its own container with its own layoutParams before attached
                // is set, so the flag is set only after addView returns normally.
                viewHolderHost.container.addView(viewHolderHost, viewHolderHost.layoutParams());
                viewHolderHost.attached = true;
                viewHolderHost.requestFocus();
                viewHolderHost.refresh();
                // The returned holder wraps this host with kind 10.
                return new ClickListenerHolder(viewHolderHost, (byte) 10);
            }
            case 4: {
                IdentityIndex identityIndex = (IdentityIndex) obj;
                Placeable.PlacementScope alignedPainter = (Placeable.PlacementScope) p1;
                Object[] items = identityIndex.items;
                int size = identityIndex.size;
                // Only the first size slots of items are disposed; any slots past size are left
                // alone.
                for (int i = 0; i < size; i++) {
                    ((MeasureResult) items[i]).dispose();
                }
                return unit;
            }
            case 5: {
                FontResolver fontResolver = (FontResolver) obj;
                TypefaceRequest typefaceRequest = (TypefaceRequest) p1;
                // Resolves a copy of the request whose first field is null while weight, style and
                // synthesis are kept, then unwraps the resolved result with getValue.
                return fontResolver.resolve(new TypefaceRequest(null, typefaceRequest.fontWeight, typefaceRequest.fontStyle, typefaceRequest.fontSynthesis)).getValue();
            }
            case 6: {
                kotlinx.coroutines.channels.a channel = (kotlinx.coroutines.channels.a) obj;
                // consumed is reached through the class, so it is shared by every instance: the
                // compareAndSet lets e(unit) run only once, and later calls just return Unit.
                if (AtomicFlag.consumed.compareAndSet(false, true)) {
                    channel.e(unit);
                }
                return unit;
            }
            case 7: {
                DrawCallbackHolder drawCallbackHolder = (DrawCallbackHolder) obj;
                DrawScope drawScope = (DrawScope) p1;
                Canvas canvas = drawScope.drawContext().canvas();
                Function2 function2 = drawCallbackHolder.onDraw;
                // The callback is optional; without one this case draws nothing and returns Unit.
                if (function2 != null) {
                    function2.invoke(canvas, (ReleasableLayer) drawScope.drawContext().layer);
                }
                return unit;
            }
            case 8: {
                Selection selection = (Selection) p1;
                ClickHandler clickHandler = (ClickHandler) obj;
                // The selection is applied before the listener runs, so the listener sees the
                // updated handler state.
                clickHandler.select(selection);
                Function1 function1 = clickHandler.listener;
                if (function1 != null) {
                    function1.invoke(selection);
                }
                return unit;
            }
            case 9: {
                NodeDrawScope nodeDrawScope = (NodeDrawScope) obj;
                ((DrawScope) p1).getClass();
                BuildersKt.invalidateDraw(nodeDrawScope);
                return unit;
            }
            case 10: {
                dev.chrisbanes.haze.c hazeNode = (dev.chrisbanes.haze.c) obj;
                ((Number) p1).longValue();
                boolean notifyAllListeners = hazeNode.L;
                boolean recheckTargets = hazeNode.M;
                // Both flags are copied to locals and cleared before any callback runs, so values
                // a callback writes to L or M during the loop survive to the next invocation
                // instead of being overwritten here.
                hazeNode.L = false;
                hazeNode.M = false;
                Painter painter = hazeNode.F;
                painter.getClass();
                Iterator it = painter.listeners.iterator();
                while (it.hasNext()) {
                    ListenerEntry entry = (ListenerEntry) it.next();
                    // An entry is stale only when M was set and either the painter's currentTarget
                    // differs from the entry owner's target or the device reports API level 31.
                    // Example: M true, equal targets, level 33 gives false.
                    boolean hasStaleHardwareBuffer = recheckTargets && (!NullSafeEquals.areEqual(painter.currentTarget, entry.node.owner.target) || Build.VERSION.SDK_INT == 31);
                    // With L set every entry is called; otherwise only stale entries are, and each
                    // callback receives the stale flag.
                    if (notifyAllListeners || hasStaleHardwareBuffer) {
                        entry.callback.invoke(Boolean.valueOf(hasStaleHardwareBuffer));
                    }
                }
                return unit;
            }
            case 11: {
                // Draws a track plus progress segments, straight or wavy. The full path is rebuilt
                // only when geometry inputs change, and the segment and track paths only when
                // fractions, amplitude or waveOffset change. Everything is then drawn rotated by
                // the layout direction.
                DrawState drawState = (DrawState) obj;
                ContentDrawScope contentScope = (ContentDrawScope) p1;
                androidx.compose.animation.core.a amplitudeAnimatable = drawState.amplitudeAnimatable;
                WavePathCache pathCache = drawState.pathCache;
                float amplitude;
                if (amplitudeAnimatable != null) {
                    // Without an animatable the amplitude is 0, which selects the straight line
                    // below and forces waveOffset to 0.
                    amplitude = ((Number) amplitudeAnimatable.d()).floatValue();
                } else {
                    amplitude = 0.0f;
                }
                long size = ((NodeDrawScope) contentScope).drawScope.getSize();
                float wavelengthDp = drawState.wavelength;
                NodeDrawScope nodeScope = (NodeDrawScope) contentScope;
                CanvasDrawScope canvasScope = nodeScope.drawScope;
                float wavelength = nodeScope.toPx(wavelengthDp);
                // The four provider values are written into the same array on each call as two
                // start and end pairs; pair i sits at indexes 2i and 2i+1.
                float[] fractions = drawState.progressFractions;
                fractions[0] = ((Number) drawState.firstStartProvider.invoke()).floatValue();
                fractions[1] = ((Number) drawState.firstEndProvider.invoke()).floatValue();
                fractions[2] = ((Number) drawState.secondStartProvider.invoke()).floatValue();
                fractions[3] = ((Number) drawState.secondEndProvider.invoke()).floatValue();
                float waveOffset = amplitude > 0.0f ? ((FloatState) drawState.waveOffset).getFloatValue() : 0.0f;
                float gapSize = nodeScope.toPx(drawState.gapSize);
                StrokeStyle indicatorStroke = drawState.J;
                StrokeStyle trackStroke = drawState.K;
                PathMeasureWrapper pathMeasure = pathCache.pathMeasure;
                PlatformPath trackPath = pathCache.trackPath;
                androidx.compose.material3.internal.b baseNode = drawState;
                // Runs only on the first call: it allocates lastFractions and one path per
                // fraction pair, two for the four fractions here.
                if (pathCache.lastFractions == null) {
                    pathCache.lastFractions = new float[fractions.length];
                    int pathCount = fractions.length / 2;
                    GraphicsPath[] newPaths = new GraphicsPath[pathCount];
                    for (int i = 0; i < pathCount; i++) {
                        newPaths[i] = PathFactory.create();
                    }
                    pathCache.progressPaths = newPaths;
                }
                PlatformPath fullPath = pathCache.fullPath;
                boolean fullPathChanged;
                // The full path is kept when size, wavelength, both strokes, gap and the
                // zero-or-nonzero state of amplitude all match the cache. A change between two
                // nonzero amplitudes alone keeps it, since amplitude is applied later when
                // segments are transformed.
                if (PackedSize.areEqual(pathCache.size, size) && pathCache.wavelength == wavelength
                        && NullSafeEquals.areEqual(pathCache.indicatorStroke, indicatorStroke)
                        && NullSafeEquals.areEqual(pathCache.trackStroke, trackStroke) && pathCache.gapSize == gapSize
                        && (pathCache.amplitude == 0.0f ? amplitude == 0.0f : amplitude != 0.0f)) {
                    fullPathChanged = false;
                } else {
                    // size packs width as float bits in the high 32 bits and height in the low 32
                    // bits.
                    float height = Float.intBitsToFloat((int) (size & 4294967295L));
                    float width = Float.intBitsToFloat((int) (size >> 32));
                    int cap = indicatorStroke.cap;
                    float strokeWidth = indicatorStroke.width;
                    float capInset;
                    // An inset applies when either stroke has a nonzero cap and the area is not
                    // taller than wide; it is half of the wider stroke. Example: widths 8 and 4
                    // give 4.
                    if ((cap != 0 || trackStroke.cap != 0) && !(height > width)) {
                        capInset = Math.max(strokeWidth / 2.0f, trackStroke.width / 2.0f);
                    } else {
                        capInset = 0.0f;
                    }
                    pathCache.capInset = capInset;
                    fullPath.reset();
                    fullPath.moveTo(0.0f, 0.0f);
                    if (amplitude == 0.0f) {
                        fullPath.lineTo(width, 0.0f);
                    } else {
                        // Wave made of half-wavelength quadratic segments with alternating control points
                        float x = wavelength / 2.0f;
                        // Example: wavelength 40 and width 100 start x at 20, with end 180 and
                        // control x 10, producing quads ending at 20, 40, ..., 180. The curve runs
                        // past the width because segment cuts below start at clampedStart plus a
                        // wave offset.
                        float end = wavelength * 2.0f + width;
                        float controlX = x / 2.0f;
                        // Control y starts at height minus stroke width and flips sign at each
                        // step, alternating the bulge above and below the line.
                        float controlY = height - strokeWidth;
                        float step = x;
                        while (x <= end) {
                            fullPath.path.quadTo(controlX, controlY, x, 0.0f);
                            x += step;
                            controlX += step;
                            controlY *= -1.0f;
                        }
                    }
                    // Only the low half of the packed offset is set, so the path moves down by
                    // half the height and not at all sideways.
                    fullPath.translate(Float.floatToRawIntBits(height / 2.0f) & 4294967295L);
                    pathMeasure.setPath(fullPath, false);
                    float length = pathMeasure.measure.getLength();
                    Rect bounds = fullPath.getBounds();
                    // lengthRatio turns a horizontal position into a distance along the path; the
                    // 1e-8 avoids division by zero for zero-width bounds. Example: a wave 300 long
                    // over bounds 200 wide gives 1.5.
                    pathCache.lengthRatio = length / (bounds.right - bounds.left + 1.0E-8f);
                    pathCache.size = size;
                    pathCache.wavelength = wavelength;
                    pathCache.indicatorStroke = indicatorStroke;
                    pathCache.trackStroke = trackStroke;
                    pathCache.gapSize = gapSize;
                    fullPathChanged = true;
                }
                // Segments are built only when the cached size differs from this constant;
                // otherwise the else branch reports an illegal state through CoroutineErrors.
                if (!PackedSize.areEqual(pathCache.size, 9205357640488583168L)) {
                    GraphicsPath[] progressPaths = pathCache.progressPaths;
                    progressPaths.getClass();
                    // A pair count that differs from the path count skips drawing and goes to the
                    // illegal-argument report after this block.
                    if (progressPaths.length == fractions.length / 2) {
                        // Compares against the fractions, amplitude and waveOffset saved at the
                        // end of the last rebuild.
                        if (fullPathChanged || !Arrays.equals(pathCache.lastFractions, fractions) || pathCache.amplitude != amplitude || pathCache.waveOffset != waveOffset) {
                            float width = Float.intBitsToFloat((int) (pathCache.size >> 32));
                            float centerY = Float.intBitsToFloat((int) (pathCache.size & 4294967295L)) / 2.0f;
                            float gap = pathCache.gapSize;
                            // trackEnd is the x where the next track line starts: it begins at the
                            // right inset, and each visible segment moves it to just before that
                            // segment's start.
                            float trackEnd = width - pathCache.capInset;
                            trackPath.reset();
                            trackPath.moveTo(trackEnd, centerY);
                            GraphicsPath[] pathsToUpdate = pathCache.progressPaths;
                            pathsToUpdate.getClass();
                            int pathCount = pathsToUpdate.length;
                            boolean firstVisible = false;
                            for (int i = 0; i < pathCount; i++) {
                                GraphicsPath[] currentPaths = pathCache.progressPaths;
                                currentPaths.getClass();
                                ((PlatformPath) currentPaths[i]).reset();
                                int index = i << 1;
                                float startFraction = fractions[index];
                                float endFraction = fractions[index + 1];
                                float start = startFraction * width;
                                float endPos = endFraction * width;
                                // gap and firstVisible come from the first pair only and are
                                // reused for every later pair. Example: width 200, first pair 0 to
                                // 0.5, capInset 4, gapSize 10 give endPos 100, gap min(96, 10) =
                                // 10 and firstVisible true.
                                if (i == 0) {
                                    float inset = pathCache.capInset;
                                    if (endPos < inset) {
                                        gap = 0.0f;
                                    } else {
                                        gap = Math.min(endPos - inset, pathCache.gapSize);
                                    }
                                    firstVisible = endPos >= pathCache.capInset;
                                }
                                float lowerBound = pathCache.capInset;
                                float upperBound = width - lowerBound;
                                float clampedEnd;
                                // Both ends are clamped into [capInset, width - capInset], so caps
                                // stay inside the drawn area.
                                if (endPos < lowerBound) {
                                    clampedEnd = lowerBound;
                                } else {
                                    clampedEnd = endPos;
                                }
                                if (clampedEnd > upperBound) {
                                    clampedEnd = upperBound;
                                }
                                float clampedStart = lowerBound;
                                if (!(start < lowerBound)) {
                                    clampedStart = start;
                                }
                                if (clampedStart > upperBound) {
                                    clampedStart = upperBound;
                                }
                                // A zero-length pair leaves its path empty after the reset, but it
                                // still shapes the track below.
                                if (Math.abs(endFraction - startFraction) > 0.0f) {
                                    float offset;
                                    if (amplitude == 0.0f) {
                                        offset = 0.0f;
                                    } else {
                                        // waveOffset is scaled by the cached wavelength; for
                                        // example, 0.25 with wavelength 40 shifts the cut 10 px
                                        // along the wave.
                                        offset = pathCache.wavelength * waveOffset;
                                    }
                                    float segmentStart = clampedStart + offset;
                                    float ratio = pathCache.lengthRatio;
                                    GraphicsPath[] segmentPaths = pathCache.progressPaths;
                                    segmentPaths.getClass();
                                    // Cuts this pair's stretch out of the full path, converting
                                    // both x positions to path distances with lengthRatio.
                                    pathMeasure.getSegment(segmentStart * ratio, ratio * (clampedEnd + offset), segmentPaths[i]);
                                    GraphicsPath[] targetPaths = pathCache.progressPaths;
                                    targetPaths.getClass();
                                    GraphicsPath segment = targetPaths[i];
                                    float[] matrix = MatrixUtil.create();
                                    // Translates back by a positive offset and down by (1 -
                                    // amplitude) * centerY, for example 5 for amplitude 0.5 and
                                    // centerY 10. A further scale by amplitude is added unless
                                    // amplitude is exactly 1.
                                    MatrixUtil.translate(offset > 0.0f ? -offset : 0.0f, (1.0f - amplitude) * centerY, matrix);
                                    if (amplitude != 1.0f) {
                                        MatrixUtil.scale(matrix, 0.0f, amplitude, 5);
                                    }
                                    ((PlatformPath) segment).transform(matrix);
                                }
                                float spacing;
                                if (firstVisible) {
                                    // When the first pair reaches past the inset, the spacing also
                                    // leaves room for a cap on each side of the gap.
                                    spacing = pathCache.capInset * 2.0f + gap;
                                } else {
                                    spacing = gap;
                                }
                                // Continuing the example: spacing is 4 * 2 + 10 = 18, so gapStart
                                // is 118. With trackEnd at 196 the track runs to 118, and then
                                // trackEnd becomes max(4, 4 - 18) = 4.
                                float gapStart = clampedEnd + spacing;
                                if (trackEnd > gapStart) {
                                    trackPath.lineTo(Math.max(pathCache.capInset, gapStart), centerY);
                                }
                                if (endPos > start) {
                                    trackEnd = Math.max(pathCache.capInset, clampedStart - spacing);
                                    trackPath.moveTo(trackEnd, centerY);
                                }
                            }
                            float finalInset = pathCache.capInset;
                            // Closes the track to the left inset unless a segment already reached
                            // it, as in the example where trackEnd is 4.
                            if (trackEnd > finalInset) {
                                trackPath.lineTo(finalInset, centerY);
                            }
                            float[] lastFractions = pathCache.lastFractions;
                            lastFractions.getClass();
                            // Saves the values the rebuild check compares against on the next
                            // call.
                            ArrayHelpers.copyInto(fractions, lastFractions, 14);
                            pathCache.amplitude = amplitude;
                            pathCache.waveOffset = waveOffset;
                        }
                        // Non-Ltr layouts rotate the drawing 180 degrees about the center, so the
                        // track starts at the opposite edge.
                        float degrees = nodeScope.getLayoutDirection() == LayoutDirection.Ltr ? 0.0f : 180.0f;
                        long center = canvasScope.getCenter();
                        DrawContext drawContext = canvasScope.drawContext;
                        long previousSize = drawContext.getSize();
                        // restoreCanvas runs in finally with the size read before the save,
                        // whether or not drawing throws.
                        drawContext.canvas().save();
                        try {
                            ((DrawTransform) drawContext.transform).rotate(degrees, center);
                            // The track is drawn first so the progress segments paint over it.
                            DrawScope.drawPath(contentScope, trackPath, baseNode.I, 0.0f, baseNode.K, 52);
                            GraphicsPath[] pathsToDraw = pathCache.progressPaths;
                            if (pathsToDraw != null) {
                                for (GraphicsPath graphicsPath : pathsToDraw) {
                                    DrawScope.drawPath(contentScope, graphicsPath, baseNode.H, 0.0f, baseNode.J, 52);
                                }
                            }
                        } finally {
                            CardEventFactory.restoreCanvas(drawContext, previousSize);
                        }
                        return unit;
                    }
                    // Reached only on a pair and path count mismatch; the message includes both
                    // counts.
                    int pairCount = fractions.length / 2;
                    GraphicsPath[] expectedPaths = pathCache.progressPaths;
                    expectedPaths.getClass();
                    CoroutineErrors.throwIllegalArgument(StringConcat.join(pairCount, expectedPaths.length, "the given progress fraction pairs do not match the expected number of progress paths to draw. updateDrawPaths called with ", " pairs, while there are ", " expected progress paths."));
                } else {
                    CoroutineErrors.throwIllegalState("updateDrawPaths was called before updateFullPaths");
                }
                return null;
            }
            case 12: {
                androidx.compose.material3.s node = (androidx.compose.material3.s) obj;
                CacheDrawScope cacheScope = (CacheDrawScope) p1;
                // Converts the animated height to pixels with the density; for example, 4 at
                // density 2.5 gives 10.
                float heightDp = ((DpValue) node.R.d()).value;
                float heightPx = cacheScope.getDensity() * heightDp;
                PlatformPath shapePath = PathFactory.create();
                Shape shape = node.Q;
                // The outline uses the full draw size; when Q is null, a copy of the default shape
                // from the composition-local shape scheme is used.
                OutlinePaths.addOutline(shapePath,
                        (shape == null ? ShapeCopies.copyShape(((ShapeScheme) CompositionLocalReader.currentValueOf(node, LocalValues.localShapes)).defaultShape, 5) : shape)
                        .createOutline(cacheScope.drawParams.getSize(), cacheScope.drawParams.getLayoutDirection(), cacheScope));
                PlatformPath rectPath = PathFactory.create();
                // The rectangle spans the full width and the bottom heightPx pixels: with height
                // 100 and heightPx 10 it covers y 90 to 100.
                float top = Float.intBitsToFloat((int) (cacheScope.drawParams.getSize() & 4294967295L)) - heightPx;
                float right = Float.intBitsToFloat((int) (cacheScope.drawParams.getSize() >> 32));
                float bottom = Float.intBitsToFloat((int) (cacheScope.drawParams.getSize() & 4294967295L));
                Path$Direction direction = Path$Direction.CounterClockwise;
                // Checks for NaN before any RectF is filled.
                if (Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    PathFactory.fail("Invalid rectangle, make sure no value is NaN");
                }
                RectF rect = rectPath.rect;
                // The RectF is created once per path object and reused on later calls.
                if (rect == null) {
                    rect = new RectF();
                    rectPath.rect = rect;
                }
                rect.set(0.0f, top, right, bottom);
                Path androidPath = rectPath.path;
                RectF bounds = rectPath.rect;
                bounds.getClass();
                androidPath.addRect(bounds, PathFactory.toAndroidDirection(direction));
                PlatformPath combinedPath = PathFactory.create();
                // Combines the rectangle and the shape outline with op mode 1 into a new path,
                // which the returned content-draw callback of kind 8 receives together with the
                // node.
                combinedPath.op(rectPath, shapePath, 1);
                return cacheScope.onDrawWithContent(new Invokable(combinedPath, node, (byte) 8));
            }
            case 13: {
                CollectionsHolder collectionsHolder = (CollectionsHolder) obj;
                ConnectionHolder other = (ConnectionHolder) p1;
                InputConnection inputConnection = other.connection;
                // Closes the connection and then clears it, so a repeated call for the same holder
                // does not close it again.
                if (inputConnection != null) {
                    inputConnection.closeConnection();
                    other.connection = null;
                }
                IdentityIndex identityIndex = collectionsHolder.sessions;
                Object[] objArr = identityIndex.items;
                int size = identityIndex.size;
                int foundIndex = -1;
                // Only the first session equal to other is removed.
                for (int i = 0; i < size; i++) {
                    if (NullSafeEquals.areEqual((TextInputSession) objArr[i], other)) {
                        foundIndex = i;
                        break;
                    }
                }
                if (foundIndex >= 0) {
                    identityIndex.removeAt(foundIndex);
                }
                // onEmpty runs whenever no sessions remain afterwards, even if nothing was removed
                // on this call.
                if (identityIndex.size == 0) {
                    collectionsHolder.onEmpty.invoke();
                }
                return unit;
            }
            case 14:
                return IntroToNzb360CardKt.gestureStageContent((MutableStateRef) obj, (DrawScope) p1);
            case 15: {
                com.google.firebase.datastorage.a storeConfig = (com.google.firebase.datastorage.a) obj;
                Context context = (Context) p1;
                // Throws NullPointerException for a null context before anything is built.
                context.getClass();
                String str = storeConfig.a;
                LinkedHashSet linkedHashSet = androidx.datastore.preferences.b.a;
                linkedHashSet.getClass();
                // Returns a one-element list holding a migration built from the context, the
                // config's field a, and values derived by b from the shared set.
                return CollectionsKt.listOf(new androidx.datastore.migrations.a(context, str,
                        androidx.datastore.preferences.b.b(linkedHashSet), androidx.datastore.preferences.b.a()));
            }
            case 16:
                // Looks up the element for the given index in the captured int array through the
                // helper.
                return KotlineHelpersKt.elementAt((int[]) obj, (Integer) p1);
            case 17:
                return ((ItemLookup) obj).find((Integer) p1);
            case 18: {
                androidx.compose.foundation.lazy.grid.LazyGridState gridState = (androidx.compose.foundation.lazy.grid.LazyGridState) obj;
                DragData dragData = gridState.n;
                boolean prefetchEnabled = gridState.h;
                float floatValue = ((Float) p1).floatValue();
                // The incoming value is negated here and again at the tail, so the returned amount
                // has the incoming sign.
                float delta = -floatValue;
                // When d() or c() rejects the direction of delta, nothing is consumed and the case
                // returns -0.0f.
                if (delta < 0.0f && !gridState.d() || delta > 0.0f && !gridState.c()) {
                    break;
                }
                // Field f must be within 0.5 of zero on entry.
                if (!(Math.abs(gridState.f) <= 0.5f)) {
                    InlineChecks.throwIllegalState("entered drag with non-zero pending scroll");
                }
                // delta accumulates into f; only a total beyond 0.5 in magnitude triggers a shift,
                // and a smaller total stays in f for later calls.
                float pending = gridState.f + delta;
                gridState.f = pending;
                if (Math.abs(pending) > 0.5f) {
                    float scrollDelta = gridState.f;
                    // The rounded total shifts the current item info. When b_2 is set it must
                    // shift too, and if it cannot, both shifts are dropped and the fallback branch
                    // runs.
                    int rounded = MathUtil.roundToInt(scrollDelta);
                    GridItemInfo shifted = ((GridItemInfo) ((SnapshotState) gridState.d).getValue()).offsetBy(rounded, !gridState.a_2);
                    if (shifted != null && gridState.b_2 != null) {
                        GridItemInfo shiftedPending = gridState.b_2.offsetBy(rounded, true);
                        if (shiftedPending != null) {
                            gridState.b_2 = shiftedPending;
                        } else {
                            shifted = null;
                        }
                    }
                    if (shifted != null) {
                        gridState.g(shifted, gridState.a_2, true);
                        StateInvalidator.invalidate(gridState.p);
                        // Consumed is measured from what remains in f after g has run.
                        float consumed = scrollDelta - gridState.f;
                        CanvasDrawDelegate scrollObserver = gridState.i();
                        if (scrollObserver != null && prefetchEnabled) {
                            scrollObserver.onScroll((GridLayoutInfo) dragData.getValue(), consumed, shifted);
                        }
                    } else {
                        // Fallback: calls k() on field i when it is present and reports h() to the
                        // observer instead of a shifted value.
                        androidx.compose.ui.node.b remeasurement = gridState.i;
                        if (remeasurement != null) {
                            remeasurement.k();
                        }
                        float consumed = scrollDelta - gridState.f;
                        GridItemInfo itemInfo = gridState.h();
                        CanvasDrawDelegate scrollObserver = gridState.i();
                        if (scrollObserver != null && prefetchEnabled) {
                            scrollObserver.onScroll((GridLayoutInfo) dragData.getValue(), consumed, itemInfo);
                        }
                    }
                }
                // Example: p1 of 10 gives delta -10. If f is left at -2, beyond 0.5, the case
                // keeps -8, clears f and returns 8; if f ends within 0.5, the whole delta is
                // reported.
                if (Math.abs(gridState.f) <= 0.5f) {
                    f = delta;
                    break;
                }
                delta -= gridState.f;
                gridState.f = 0.0f;
                f = delta;
                break;
            }
            case 19:
                return new ClickListenerHolder((ClickableNode) obj, (byte) 11);
            case 20:
                return new ClickListenerHolder((ClickableRow) obj, (byte) 13);
            case 21: {
                int foundIndex = -1;
                ItemKeyList itemKeyList = (ItemKeyList) ((LazyItemsNode) obj).itemProvider.invoke();
                int count = itemKeyList.getCount();
                // Scans in index order and returns the first key equal to p1; it returns -1 when
                // nothing matches, including an empty list.
                int i = 0;
                while (true) {
                    if (i >= count) {
                        break;
                    } else if (itemKeyList.getKey(i).equals(p1)) {
                        foundIndex = i;
                        break;
                    } else {
                        i++;
                    }
                }
                return Integer.valueOf(foundIndex);
            }
            case 22: {
                PagedItems pagedItems = (PagedItems) obj;
                // Reads the item at the given index, passing the holder's own defaultValue as the
                // fallback.
                return pagedItems.itemAt((Integer) p1, pagedItems.defaultValue);
            }
            case 23: {
                LazyListState listState = (LazyListState) obj;
                ListLayoutInfo layoutInfo = listState.p;
                boolean prefetchEnabled = listState.j;
                float floatValue = ((Float) p1).floatValue();
                float delta = -floatValue;
                if (delta < 0.0f && !listState.d() || delta > 0.0f && !listState.c()) {
                    break;
                }
                if (!(Math.abs(listState.g) <= 0.5f)) {
                    InlineChecks.throwIllegalState("entered drag with non-zero pending scroll");
                }
                // Unlike case 18, this case also sets field c to true before accumulating into g.
                listState.c = true;
                float pending = listState.g + delta;
                listState.g = pending;
                if (Math.abs(pending) > 0.5f) {
                    float scrollDelta = listState.g;
                    // Rounds with Math.round, where case 18 uses MathUtil.roundToInt.
                    int round = Math.round(scrollDelta);
                    LazyItemInfo shifted = ((LazyItemInfo) ((SnapshotState) listState.e).getValue()).offsetBy(round, !listState.a_2);
                    if (shifted != null && listState.b_2 != null) {
                        LazyItemInfo shiftedPending = listState.b_2.offsetBy(round, true);
                        if (shiftedPending != null) {
                            listState.b_2 = shiftedPending;
                        } else {
                            shifted = null;
                        }
                    }
                    if (shifted != null) {
                        listState.g(shifted, listState.a_2, true);
                        StateInvalidator.invalidate(listState.u);
                        float consumed = scrollDelta - listState.g;
                        ListScrollObserver scrollObserver = listState.i();
                        if (scrollObserver != null && prefetchEnabled) {
                            scrollObserver.onScroll(layoutInfo, consumed, shifted);
                        }
                    } else {
                        androidx.compose.ui.node.b remeasurement = listState.k;
                        if (remeasurement != null) {
                            remeasurement.k();
                        }
                        float consumed = scrollDelta - listState.g;
                        LazyItemInfo itemInfo = listState.h();
                        ListScrollObserver scrollObserver = listState.i();
                        if (scrollObserver != null && prefetchEnabled) {
                            scrollObserver.onScroll(layoutInfo, consumed, itemInfo);
                        }
                    }
                }
                // Same reporting rule as case 18, written with the condition inverted.
                if (Math.abs(listState.g) > 0.5f) {
                    delta -= listState.g;
                    listState.g = 0.0f;
                }
                f = delta;
                break;
            }
            case 24: {
                ValueRegistry valueRegistry = (ValueRegistry) obj;
                // A null registry counts as registered and yields true.
                return Boolean.valueOf(valueRegistry != null ? valueRegistry.isRegistered(p1) : true);
            }
            case 25:
                // Builds the new UI state from the captured target and the current state.
                return Lidarr2AddViewModel.updateTarget((AddTarget) obj, (Lidarr2AddContract.UIState) p1);
            case 26: {
                Lidarr2ManualImportView lidarr2ManualImportView = (Lidarr2ManualImportView) obj;
                return Lidarr2ManualImportView.dispatchEvent(lidarr2ManualImportView, (Lidarr2ManualImportContract.Event) p1);
            }
            case 27:
                // Pairs the captured artist with the import item through the view model helper.
                return Lidarr2ManualImportViewModel.withSelectedArtist((Lidarr2Artist) obj, (Lidarr2ManualImportItem) p1);
            case 28:
                return LooseSearch.resultAt((LooseSearch) obj, (Integer) p1);
            default:
                // Every kind outside 0 to 28 lands here, so a state that is not an IndexedFactory
                // fails with ClassCastException.
                return ((IndexedFactory) obj).create((Integer) p1);
        }
        // Scroll cases report the consumed amount with the sign of the incoming delta
        return -f;
    }
}
