/*
 * Holds the arguments of one of four composable calls in a single Function2, so the call can be
 * made later with a composer supplied by the caller. Each constructor sets a type tag from 0 to 3
 * and spreads its arguments over shared generic fields whose meaning depends on that tag. invoke
 * switches on the tag, casts each field back to the type that constructor took, and forwards
 * everything with the composer. changedFlags and defaultFlags are fixed at construction and passed
 * on every call.
 */
package unnamed;

public final class ComposeRecomposeLambda implements Function2 {
    /**
     * Each constructor sets a distinct tag from 0 to 3. The default branch of invoke handles tag 3
     * and reads the fields in the tag 3 layout.
     */
    public final byte type;
    /**
     * Field names fit only some layouts; for example, tag 3 keeps the padding values here and tag
     * 0 keeps a Function2.
     */
    public final Object colors;
    public final Object contentLambda;
    public final Object extra1;
    public final Object extra2;
    public final Object extra3;
    public final int changedFlags;
    public final boolean flag;
    /**
     * Narrowed to short, so only the low 16 bits of the constructor argument survive. For example,
     * 0x10005 is stored as 5, and 0x8000 is stored as -32768.
     */
    public final short defaultFlags;
    public final Modifier modifier;
    public final Object shape;
    public final Object textStyle;

    /**
     * Tag 2 layout: textStyle, colors and shape hold the style, color set and shape specs. extra1
     * holds the icon, extra2 the scope holder and extra3 the content function.
     */
    public ComposeRecomposeLambda(Function0 contentFn, Modifier modifier, boolean flag, TextStyleSpec textStyle, FourColorSet colors, ShapeSpec shape, IconSpec icon, CoroutineScopeHolder scopeHolder, Function3 content, int changedFlags, int defaultFlags) {
        type = 2;
        this.contentLambda = contentFn;
        this.modifier = modifier;
        this.flag = flag;
        this.textStyle = textStyle;
        this.colors = colors;
        this.shape = shape;
        this.extra1 = icon;
        this.extra2 = scopeHolder;
        this.extra3 = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = (short) defaultFlags;
    }

    /**
     * Tag 0 layout: textStyle, colors and shape each hold a Function2. extra1 and extra3 hold the
     * two spec objects, and extra2 holds the scope holder.
     */
    public ComposeRecomposeLambda(Function2 textStyleFn, Function0 contentFn, Modifier modifier, Function2 colorsFn, Function2 shapeFn, boolean flag, ExtraSpecA spec1, CoroutineScopeHolder scopeHolder1, ExtraSpecB spec2, int changedFlags, int defaultFlags) {
        type = 0;
        this.textStyle = textStyleFn;
        this.contentLambda = contentFn;
        this.modifier = modifier;
        this.colors = colorsFn;
        this.shape = shapeFn;
        this.flag = flag;
        this.extra1 = spec1;
        this.extra2 = scopeHolder1;
        this.extra3 = spec2;
        this.changedFlags = changedFlags;
        this.defaultFlags = (short) defaultFlags;
    }

    /**
     * Tag 3 layout: textStyle holds the lazy.b argument, colors the padding values, shape the
     * scope holder and contentLambda the vertical alignment. extra1 holds the fling behavior,
     * extra2 the color reference and extra3 the draw function.
     */
    public ComposeRecomposeLambda(Modifier modifier, androidx.compose.foundation.lazy.b lazyB, PaddingValuesImpl paddingValuesImpl, ScopeHolder scopeHolder, VerticalAlignment2 verticalAlignment2, FlingBehaviorSpec flingBehaviorSpec, boolean flag, androidx.compose.foundation.c colorRef, Function1 draw, int changedFlags, int defaultFlags) {
        type = 3;
        this.modifier = modifier;
        this.textStyle = lazyB;
        this.colors = paddingValuesImpl;
        this.shape = scopeHolder;
        this.contentLambda = verticalAlignment2;
        this.extra1 = flingBehaviorSpec;
        this.flag = flag;
        this.extra2 = colorRef;
        this.extra3 = draw;
        this.changedFlags = changedFlags;
        this.defaultFlags = (short) defaultFlags;
    }

    /**
     * Tag 1 layout: colors holds the color spec, shape the Function1, contentLambda the content
     * holder and textStyle the Function2. extra2 holds the image helper and extra3 the Function3.
     */
    public ComposeRecomposeLambda(ColorSpec colorSpec, Function1 fn, Modifier modifier, ContentHolder contentHolder, Extra1Spec spec, Function2 fn2, ImageLoadingHelper imageLoadingHelper, boolean flag, Function3 fn3, int changedFlags, int defaultFlags) {
        type = 1;
        this.colors = colorSpec;
        this.shape = fn;
        this.modifier = modifier;
        this.contentLambda = contentHolder;
        this.extra1 = spec;
        this.textStyle = fn2;
        this.extra2 = imageLoadingHelper;
        this.flag = flag;
        this.extra3 = fn3;
        this.changedFlags = changedFlags;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (type) {
            case 0: {
                ((Integer) changed).getClass();
                int updatedFlags = ChangedFlags.nextFlags(changedFlags | 1);
                DefaultLambdaFactory.render((Function2) textStyle, (Function0) contentLambda, modifier, (Function2) colors, (Function2) shape, flag, (ExtraSpecA) extra1, (CoroutineScopeHolder) extra2, (ExtraSpecB) extra3, (Composer) composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changed).getClass();
                int updatedFlags = ChangedFlags.nextFlags(changedFlags | 1);
                DividerComposable.render((ColorSpec) colors, (Function1) shape, modifier, (ContentHolder) contentLambda, (Extra1Spec) extra1, (Function2) textStyle, (ImageLoadingHelper) extra2, flag, (Function3) extra3, (Composer) composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) changed).getClass();
                int updatedFlags = ChangedFlags.nextFlags(changedFlags | 1);
                androidx.compose.material3.e.c((Function0) contentLambda, modifier, flag, (TextStyleSpec) textStyle, (FourColorSet) colors, (ShapeSpec) shape, (IconSpec) extra1, (CoroutineScopeHolder) extra2, (Function3) extra3, (Composer) composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changed).getClass();
                int updatedFlags = ChangedFlags.nextFlags(changedFlags | 1);
                DrawHelper.render((Modifier) modifier, (androidx.compose.foundation.lazy.b) textStyle, (PaddingValuesImpl) colors, (ScopeHolder) shape, (VerticalAlignment2) contentLambda, (FlingBehaviorSpec) extra1, flag, (androidx.compose.foundation.c) extra2, (Function1) extra3, (Composer) composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
