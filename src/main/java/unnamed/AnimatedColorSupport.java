/*
 * Animates a packed color value inside a composition. It finds the color's color space, keeps a
 * converter pair for that space in the composer's remembered slot, and passes the color, converter
 * and spec to the generic value animator, which returns the animated value.
 */
package unnamed;

public abstract class AnimatedColorSupport {
    public static final SpringConfig defaultSpringSpec = AnimationSpecs.spring(0.0f, 0.0f, null, 7);

    public static final AnimatedValue animateColor(long colorValue, AnimSpec animationSpec, String colorType, ComposeContext composer, int i, int i2) {
        // Bit 2 of i2 picks the shared default spring and bit 4 the default label, replacing
        // whatever the caller passed in those slots.
        if ((i2 & 2) != 0) {
            animationSpec = defaultSpringSpec;
        }
        if ((i2 & 4) != 0) {
            colorType = "ColorAnimation";
        }
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        ColorSpaceInfo colorSpace = ColorModifiers.colorSpace(colorValue);
        boolean changed = composerImpl.changed(colorSpace);
        Object remembered = composerImpl.rememberedValue();
        // The converter is rebuilt only when the color space differs from the last composition or
        // nothing has been remembered yet. Otherwise the stored converter is reused.
        if (changed || remembered == ComposerEmpty.EMPTY) {
            ColorSpaceInfo colorSpace2 = ColorModifiers.colorSpace(colorValue);
            ForwardConverter forwardConverter = ForwardConverter.COLOR;
            BackwardConverter backwardConverter = new BackwardConverter(colorSpace2, (byte) 2);
            ValueConverter valueConverter = new ValueConverter(forwardConverter, backwardConverter);
            composerImpl.updateRememberedValue(valueConverter);
            remembered = valueConverter;
        }
        return AnimationStates.animateValue(new ColorModifiers(colorValue), (ValueConverter) remembered, animationSpec, null, colorType, composerImpl, (i & 14) | (i << 3 & 896) | (57344 & (i << 6)) | (i << 6 & 458752), 8);
    }
}
