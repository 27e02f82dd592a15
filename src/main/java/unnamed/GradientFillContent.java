/*
 * Paints a Lottie gradient fill. The path contents passed to setContents are merged into one path
 * under the parent matrix and drawn with a linear or radial shader. The constructor builds
 * keyframe animations for colors, opacity, start point and end point, and for blur when the layer
 * has a blur effect. It registers this object as a listener on each one, so any change invalidates
 * the drawable, and adds each one to the layer. Shaders are cached in two LongSparseCache maps
 * keyed by bucketed animation progress. addValueCallback can override opacity, colors, color
 * filter and blur.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements DrawingContent, ContentGroup, KeyPathElement {
    /**
     * Shader caches keyed by computeCacheKey, one for each gradient type. Both are emptied
     * whenever the color override changes, so a shader built with old colors is never reused.
     */
    public final LongSparseCache cacheLinearGradients;
    public final LongSparseCache cacheRadialGradients;
    /**
     * Number of progress buckets used when building cache keys.
     */
    public final int cacheSteps;
    public final LottieDrawable drawable;
    public final KeyframeAnimation gradientColorAnimation;
    public final GradientType gradientType;
    public final boolean hidden;
    public final KeyframeAnimation startPointAnimation;
    public final KeyframeAnimation endPointAnimation;
    public final IntegerKeyframeAnimation opacityAnimation;
    public final String name;
    /**
     * Set only through addValueCallback. When present, resolveColors uses its values in place of
     * the keyframe colors.
     */
    public ValueCallbackAnimation colorAnimation;
    public ValueCallbackAnimation colorFilterAnimation;
    /**
     * Last blur value applied to the paint, so a new BlurMaskFilter is built only when that value
     * changes.
     */
    public float blurRadius;
    public BaseKeyframeAnimation blurAnimation;

    public final RectF boundsRect;
    public final ArrayList contents;
    public final Path path;
    public final BaseLayer layer;
    public final AntiAliasPaint paint = new AntiAliasPaint(1, (byte) 0);

    public GradientFillContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer, GradientFill data) {
        this.cacheLinearGradients = new LongSparseCache(null);
        this.cacheRadialGradients = new LongSparseCache(null);
        this.path = new Path();
        this.boundsRect = new RectF();
        this.contents = new ArrayList();
        this.blurRadius = 0.0f;
        this.layer = layer;
        this.name = data.name;
        this.hidden = data.hidden;
        this.drawable = drawable;
        this.gradientType = data.gradientType;
        this.path.setFillType(data.fillType);
        // The composition duration divided by 32, truncated. For example 100 gives 3 (3.125). Any
        // duration under 32 gives 0, so every frame maps to key 17 and all frames share one cached
        // shader.
        this.cacheSteps = (int) (composition.getDuration() / 32.0f);
        // Each source animation gets the same steps: cast to the keyframe type draw expects,
        // listened to, then added to the layer.
        BaseKeyframeAnimation colorAnim = data.gradientColor.createAnimation();
        this.gradientColorAnimation = (KeyframeAnimation) colorAnim;
        colorAnim.addUpdateListener(this);
        layer.addAnimation(colorAnim);
        BaseKeyframeAnimation opacityAnim = data.opacity.createAnimation();
        this.opacityAnimation = (IntegerKeyframeAnimation) opacityAnim;
        opacityAnim.addUpdateListener(this);
        layer.addAnimation(opacityAnim);
        BaseKeyframeAnimation startAnim = data.startPoint.createAnimation();
        this.startPointAnimation = (KeyframeAnimation) startAnim;
        startAnim.addUpdateListener(this);
        layer.addAnimation(startAnim);
        BaseKeyframeAnimation endAnim = data.endPoint.createAnimation();
        this.endPointAnimation = (KeyframeAnimation) endAnim;
        endAnim.addUpdateListener(this);
        layer.addAnimation(endAnim);
        // Blur is animated only when the layer carries a blur effect. Otherwise blurAnimation
        // stays null until a blur callback is added.
        if (layer.getBlurEffect() != null) {
            this.blurAnimation = ((AnimatableFloatValue) layer.getBlurEffect().blurriness).createAnimation();
            BaseKeyframeAnimation blur = this.blurAnimation;
            blur.addUpdateListener(this);
            layer.addAnimation(this.blurAnimation);
        }
    }

    @Override
    public final void onValueChanged() {
        // A value change only requests a redraw. The path and shader are rebuilt in draw.
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        int size = contentsAfter.size();
        for (int i = 0; i < size; i++) {
            Object obj = contentsAfter.get(i);
            Content content = (Content) obj;
            if (content instanceof PathContent) {
                this.contents.add((PathContent) content);
            }
        }
    }

    @Override
    public final void addValueCallback(Object obj, KeySet callback) {
        PointF POINTF = DynamicTextDefaults.tmpPointA;
        // The opacity key is compared by identity. This works because Integer.valueOf returns a
        // cached instance for small values, the same instance that autoboxing gives the caller.
        if (obj == Integer.valueOf(4)) {
            BaseKeyframeAnimation opacity = this.opacityAnimation;
            opacity.setValueCallback(callback);
            return;
        }
        // Key order: the color-filter key falls through to the final section, the
        // emptyIntegerArray key replaces the gradient colors, and the fontSize17 key sets blur.
        // Any other key is ignored.
        if (obj != DynamicTextDefaults.defaultColorFilter) {
            if (obj != DynamicTextDefaults.emptyIntegerArray) {
                if (obj == DynamicTextDefaults.fontSize17) {
                    // An existing blur animation just receives the callback. Otherwise a
                    // callback-driven animation is created, listened to and added to the layer.
                    BaseKeyframeAnimation blur = this.blurAnimation;
                    if (blur != null) {
                        blur.setValueCallback(callback);
                        return;
                    }
                    ValueCallbackAnimation blurCallback = new ValueCallbackAnimation(callback, null);
                    this.blurAnimation = blurCallback;
                    blurCallback.addUpdateListener(this);
                    this.layer.addAnimation(this.blurAnimation);
                    return;
                }
                return;
            }
            // Before a new color override is set, the old animation is removed from the layer and
            // both shader caches are cleared, because the cached shaders hold the old colors. A
            // null callback only removes the override.
            ValueCallbackAnimation previousColor = this.colorAnimation;
            BaseLayer baseLayer = this.layer;
            if (previousColor != null) {
                baseLayer.removeAnimation(previousColor);
            }
            this.cacheLinearGradients.clear();
            this.cacheRadialGradients.clear();
            if (callback == null) {
                this.colorAnimation = null;
                return;
            }
            ValueCallbackAnimation newColor = new ValueCallbackAnimation(callback, null);
            this.colorAnimation = newColor;
            newColor.addUpdateListener(this);
            baseLayer.addAnimation(this.colorAnimation);
            return;
        }
        // The color filter is replaced or cleared the same way. The caches are left alone because
        // the filter is set on the paint at draw time, not baked into the shader.
        ValueCallbackAnimation previousFilter = this.colorFilterAnimation;
        BaseLayer baseLayer2 = this.layer;
        if (previousFilter != null) {
            baseLayer2.removeAnimation(previousFilter);
        }
        if (callback == null) {
            this.colorFilterAnimation = null;
            return;
        }
        ValueCallbackAnimation newFilter = new ValueCallbackAnimation(callback, null);
        this.colorFilterAnimation = newFilter;
        newFilter.addUpdateListener(this);
        baseLayer2.addAnimation(this.colorFilterAnimation);
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching is delegated to MiscUtils, with this object as the matched element.
        MiscUtils.resolveKeyPath(keyPath, i, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Rebuilds the shared path just as draw does, then pads the bounds by one pixel on each
        // side, so 10,10,50,40 becomes 9,9,51,41. applyParents is ignored.
        Path path = this.path;
        path.reset();
        int size = this.contents.size();
        for (int i = 0; i < size; i++) {
            path.addPath(((PathContent) this.contents.get(i)).getPath(), parentMatrix);
        }
        path.computeBounds(outBounds, false);
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    /**
     * With no color callback, the input array is returned unchanged. With one, the callback's
     * Integer values go into a new array when the lengths differ, or overwrite the given keyframe
     * array in place when they match. For example, 3 keyframe colors and a 2-entry override give a
     * new 2-entry array.
     */
    public final int[] resolveColors(int[] iArr) {
        int[] colorFilters = iArr;
        ValueCallbackAnimation colorCallback = this.colorAnimation;
        if (colorCallback != null) {
            Integer[] numArr = (Integer[]) colorCallback.getValue();
            int length = colorFilters.length;
            int length2 = numArr.length;
            int i = 0;
            if (length != length2) {
                colorFilters = new int[numArr.length];
                int length3 = numArr.length;
                while (i < length3) {
                    colorFilters[i] = numArr[i];
                    i++;
                }
            } else {
                int length4 = colorFilters.length;
                while (i < length4) {
                    colorFilters[i] = numArr[i];
                    i++;
                }
            }
        }
        return colorFilters;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, DropShadow canvasTransform) {
        Matrix parentMatrix2 = parentMatrix;
        if (this.hidden) {
            return;
        }
        AsyncUpdates asyncUpdatesStart = LottieLog.asyncUpdates;
        Path path = this.path;
        path.reset();
        int size = this.contents.size();
        // The path is rebuilt on every draw from the children's current paths, transformed by the
        // parent matrix.
        for (int i = 0; i < size; i++) {
            path.addPath(((PathContent) this.contents.get(i)).getPath(), parentMatrix2);
        }
        path.computeBounds(this.boundsRect, false);
        GradientType gradientType = this.gradientType;
        GradientType nGradientType2 = GradientType.LINEAR;
        BaseKeyframeAnimation gradientColorAnim = this.gradientColorAnimation;
        BaseKeyframeAnimation endPointAnim = this.endPointAnimation;
        BaseKeyframeAnimation startPointAnim = this.startPointAnimation;
        Shader shader;
        // Any gradient type other than LINEAR is drawn as radial.
        if (gradientType == nGradientType2) {
            // On a cache miss the shader is built from the current start point, end point and
            // colors, then stored under this progress key.
            long cacheKey = computeCacheKey();
            LongSparseCache linearCache = this.cacheLinearGradients;
            LinearGradient linearGradient = (LinearGradient) linearCache.get(cacheKey);
            if (linearGradient == null) {
                PointF pointFStart = (PointF) startPointAnim.getValue();
                PointF pointFEnd = (PointF) endPointAnim.getValue();
                GradientColor gradientColor = (GradientColor) gradientColorAnim.getValue();
                int[] resolvedColors = resolveColors(gradientColor.colors);
                float[] fArr = gradientColor.positions;
                // A single color is doubled, with stops 0 and 1, because Android gradients reject
                // fewer than two colors. For example {red} becomes {red, red}.
                if (resolvedColors.length < 2) {
                    resolvedColors = new int[]{resolvedColors[0], resolvedColors[0]};
                    fArr = new float[]{0.0f, 1.0f};
                }
                LinearGradient linearGradient2 = new LinearGradient(pointFStart.x, pointFStart.y, pointFEnd.x, pointFEnd.y, resolvedColors, fArr, Shader.TileMode.CLAMP);
                linearCache.put(cacheKey, linearGradient2);
                linearGradient = linearGradient2;
            }
            // The local matrix is set on every draw because a cached shader may be reused under a
            // different parent matrix.
            linearGradient.setLocalMatrix(parentMatrix2);
            shader = linearGradient;
        } else {
            long cacheKey2 = computeCacheKey();
            LongSparseCache radialCache = this.cacheRadialGradients;
            RadialGradient radialGradient = (RadialGradient) radialCache.get(cacheKey2);
            if (radialGradient == null) {
                PointF pointFStart2 = (PointF) startPointAnim.getValue();
                PointF pointFEnd2 = (PointF) endPointAnim.getValue();
                GradientColor gradientColor2 = (GradientColor) gradientColorAnim.getValue();
                int[] resolvedColors2 = resolveColors(gradientColor2.colors);
                float[] fArr2 = gradientColor2.positions;
                if (resolvedColors2.length < 2) {
                    resolvedColors2 = new int[]{resolvedColors2[0], resolvedColors2[0]};
                    fArr2 = new float[]{0.0f, 1.0f};
                }
                // The radius is the distance from start to end, so start (0,0) and end (3,4) give
                // 5. A zero distance becomes 0.001 because RadialGradient requires a positive
                // radius.
                float fHypot = (float) Math.hypot(pointFEnd2.x - pointFStart2.x, pointFEnd2.y - pointFStart2.y);
                if (fHypot <= 0.0f) {
                    fHypot = 0.001f;
                }
                RadialGradient radialGradient2 = new RadialGradient(pointFStart2.x, pointFStart2.y, fHypot, resolvedColors2, fArr2, Shader.TileMode.CLAMP);
                radialCache.put(cacheKey2, radialGradient2);
                radialGradient = radialGradient2;
            }
            radialGradient.setLocalMatrix(parentMatrix2);
            shader = radialGradient;
        }
        AntiAliasPaint paint = this.paint;
        paint.setShader(shader);
        // Without a filter callback, the paint keeps whatever color filter it already had.
        ValueCallbackAnimation colorFilterCallback = this.colorFilterAnimation;
        if (colorFilterCallback != null) {
            paint.setColorFilter((ColorFilter) colorFilterCallback.getValue());
        }
        BaseKeyframeAnimation blur = this.blurAnimation;
        if (blur != null) {
            float fFloatValue = ((Float) blur.getValue()).floatValue();
            // A blur of zero removes the mask filter. Any other value builds a new BlurMaskFilter
            // only if it differs from the last one applied. blurRadius records the value in both
            // cases.
            if (fFloatValue == 0.0f) {
                paint.setMaskFilter(null);
            } else {
                float f = this.blurRadius;
                if (fFloatValue != f) {
                    paint.setMaskFilter(new BlurMaskFilter(fFloatValue, BlurMaskFilter.Blur.NORMAL));
                }
            }
            this.blurRadius = fFloatValue;
        }
        // Opacity is treated as a percentage. For example, parentAlpha 200 with opacity 50 gives
        // 0.5 and alpha 100, passed through MiscUtils.clamp.
        float opacity = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
        paint.setAlpha(MiscUtils.clamp((int) (parentAlpha * opacity)));
        if (canvasTransform != null) {
            // The drop shadow receives opacity on a 0 to 255 scale, so 50 percent gives 127 (127.5
            // truncated).
            canvasTransform.applyTo((int) (opacity * 255.0f), paint);
        }
        canvas.drawPath(path, paint);
        AsyncUpdates asyncUpdatesEnd = LottieLog.asyncUpdates;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Rounds each of the three progress values to a bucket out of cacheSteps. Starting from 17,
     * each nonzero bucket is multiplied in together with 31 (527 is 17 times 31), and zero buckets
     * are skipped. For example, with 30 steps, start 0.5 gives 15, end 0 is skipped and color 0.1
     * gives 3: 527×15=7905, then 7905×31×3=735165.
     */
    public final int computeCacheKey() {
        float f = this.cacheSteps;
        int iRound = Math.round(this.startPointAnimation.progress * f);
        int iRound2 = Math.round(this.endPointAnimation.progress * f);
        int iRound3 = Math.round(this.gradientColorAnimation.progress * f);
        int i = 17;
        if (iRound != 0) {
            i = 527 * iRound;
        }
        if (iRound2 != 0) {
            i = i * 31 * iRound2;
        }
        return iRound3 != 0 ? i * 31 * iRound3 : i;
    }
}
