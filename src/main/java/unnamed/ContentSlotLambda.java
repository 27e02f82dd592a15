/*
 * Composable slot lambda for a dialog-style layout. When the composer says this group must run, it
 * wraps trailing and wrapper in a DialogButtonsLambda, looks up one color, and passes that lambda,
 * the captured content, header, footer, colors and four paddings to DialogContentLayout.render.
 * When the group can be skipped, it only skips to the group end. It always returns Unit.
 */
package unnamed;

public final class ContentSlotLambda implements Function2 {
    public final Function2 content;
    public final Function2 header;
    public final Function2 footer;
    public final SurfaceShape colors;
    public final long paddingStart;
    public final long paddingEnd;
    public final long paddingTop;
    public final long paddingBottom;
    public final Function2 trailing;
    public final androidx.compose.runtime.internal.a wrapper;

    public ContentSlotLambda(Function2 content, Function2 header, Function2 footer, SurfaceShape colors, long paddingStart, long paddingEnd, long paddingTop, long paddingBottom, Function2 trailing, androidx.compose.runtime.internal.a wrapper) {
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.colors = colors;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.trailing = trailing;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changed = ((Integer)object2).intValue();
        ComposerImpl composerImpl = (ComposerImpl)composer;
        // Bit 0 of changed and whether the low two bits differ from 2 decide execution; for
        // example, changed = 2 passes false as the second argument, which lets the composer skip.
        if(composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The button row is built fresh inside this group, so it is only created when the
            // group actually runs.
            androidx.compose.runtime.internal.a lambda = ComposableLambdaFactory.composableLambda(1367541877, new DialogButtonsLambda(this.trailing, this.wrapper, ((byte)1)), composerImpl);
            long buttonColor = ColorSchemeValues.colorFor(composerImpl, 25);
            // The looked-up color goes between paddingStart and paddingEnd in render's argument
            // order; the second slot is null and 6 is passed as the changed flags.
            DialogContentLayout.render(lambda, null, this.content, this.header, this.footer, this.colors, this.paddingStart, buttonColor, this.paddingEnd, this.paddingTop, this.paddingBottom, composerImpl, 6);
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
