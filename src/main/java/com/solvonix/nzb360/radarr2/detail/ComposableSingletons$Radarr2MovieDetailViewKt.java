/*
 * Holds seven cached composable fragments for the movie detail view: a 48-tall spacer used as a
 * lazy list item, a "TMDB Reviews" label, and icons for back, delete movie, subtitle language
 * profile, play trailer and an accent mark. Each fragment is wrapped once in a
 * ComposableLambdaImpl during the static initializer and handed out through the getLambda getters
 * on INSTANCE. The body classes call the public invokeLambda methods, which forward to private
 * bodies. Each body emits its content only when shouldExecute allows, and otherwise skips to the
 * end of its group.
 */
package com.solvonix.nzb360.radarr2.detail;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.AccentIcons;
import unnamed.CommonIcons;
import unnamed.ComposableLambdaBody;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.LazyItemReceiver;
import unnamed.ModifierCompanion;
import unnamed.NavigationIcons;
import unnamed.PainterResources;
import unnamed.PlayIcons;
import unnamed.ScopedLambdaBody;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import unnamed.Unit;

public final class ComposableSingletons$Radarr2MovieDetailViewKt {
    public static final ComposableSingletons$Radarr2MovieDetailViewKt INSTANCE = new ComposableSingletons$Radarr2MovieDetailViewKt();
    /**
     * lambda$1425071028 is the only fragment that takes a LazyItemReceiver. The rest take only
     * composer and changed.
     */
    private static Function3 lambda$1425071028;
    private static Function2 _lambda$_1332631760;
    private static Function2 _lambda$_1584826293;
    private static Function2 _lambda$_1038909657;
    private static Function2 _lambda$_1736110576;
    private static Function2 lambda$1445706697;
    private static Function2 _lambda$_454566196;

    static {
        // The byte tags continue the numbering of the movie detail composables file without
        // overlapping it: ScopedLambdaBody uses 16 here, and ComposableLambdaBody uses 5 through
        // 10.
        ScopedLambdaBody block1425071028 = new ScopedLambdaBody((byte) 16);
        lambda$1425071028 = new ComposableLambdaImpl(1425071028, false, block1425071028);
        ComposableLambdaBody block_1332631760 = new ComposableLambdaBody((byte) 5);
        _lambda$_1332631760 = new ComposableLambdaImpl(-1332631760, false, block_1332631760);
        ComposableLambdaBody block_1584826293 = new ComposableLambdaBody((byte) 6);
        _lambda$_1584826293 = new ComposableLambdaImpl(-1584826293, false, block_1584826293);
        ComposableLambdaBody block_1038909657 = new ComposableLambdaBody((byte) 7);
        _lambda$_1038909657 = new ComposableLambdaImpl(-1038909657, false, block_1038909657);
        ComposableLambdaBody block_1736110576 = new ComposableLambdaBody((byte) 8);
        _lambda$_1736110576 = new ComposableLambdaImpl(-1736110576, false, block_1736110576);
        ComposableLambdaBody block1445706697 = new ComposableLambdaBody((byte) 9);
        lambda$1445706697 = new ComposableLambdaImpl(1445706697, false, block1445706697);
        ComposableLambdaBody block_454566196 = new ComposableLambdaBody((byte) 10);
        _lambda$_454566196 = new ComposableLambdaImpl(-454566196, false, block_454566196);
    }

    // Entry points called from the lambda body classes
    public static Unit invokeLambda1445706697(Composer composer, int changed) {
        return lambda_1445706697$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_1332631760(Composer composer, int changed) {
        return lambda__1332631760$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_1038909657(Composer composer, int changed) {
        return lambda__1038909657$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_1736110576(Composer composer, int changed) {
        return lambda__1736110576$lambda$0(composer, changed);
    }

    public static Unit invokeLambda_1584826293(Composer composer, int changed) {
        return lambda__1584826293$lambda$0(composer, changed);
    }

    public static Unit invokeLambda1425071028(LazyItemReceiver scope, Composer composer, int changed) {
        return lambda_1425071028$lambda$0(scope, composer, changed);
    }

    public static Unit invokeLambda_454566196(Composer composer, int changed) {
        return lambda__454566196$lambda$0(composer, changed);
    }

    /**
     * Emits only a 48-high spacer as a lazy list item. The receiver-style mask 0x11 applies:
     * changed=16 gives active=false, while changed=17 gives active=true.
     */
    private static final Unit lambda_1425071028$lambda$0(LazyItemReceiver scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(ModifierCompanion.INSTANCE, 48.0F));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the "TMDB Reviews" label in style k with the shared color constant.
     */
    private static final Unit lambda_1445706697$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            TextComposable.text("TMDB Reviews", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the delete icon with "Delete Movie" as its content description, at the icon's default
     * size.
     */
    private static final Unit lambda__1038909657$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            IconComponents.icon("Delete Movie", -4294967296L, CommonIcons.delete(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the back navigation icon with "Back" as its content description.
     */
    private static final Unit lambda__1332631760$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            IconComponents.icon("Back", -4294967296L, NavigationIcons.back(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other icons, this one loads a painter from the closed_caption_outline drawable
     * resource. painterIcon takes the painter first and the content description second, which is
     * the reverse of icon's order.
     */
    private static final Unit lambda__1584826293$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            IconComponents.painterIcon(PainterResources.painterResource(R.drawable.closed_caption_outline, composerImpl, 0), "Subtitle Language Profile", null, -4294967296L, composerImpl,
                    3128, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the play icon at size 48 with "Play Trailer" as its content description.
     */
    private static final Unit lambda__1736110576$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            IconComponents.icon("Play Trailer", -4294967296L, PlayIcons.play(), SizeModifiers.size(ModifierCompanion.INSTANCE, 48.0F), composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the icon from AccentIcons.accentIcon, tinted with the Radarr color and with no content
     * description.
     */
    private static final Unit lambda__454566196$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, active)) {
            ImageVector icon = AccentIcons.accentIcon();
            IconComponents.icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns a field assigned only in the static initializer, so every call yields
     * the same lambda object.
     */
    public final Function2 getLambda$_1038909657$app() {
        return _lambda$_1038909657;
    }

    public final Function2 getLambda$_1332631760$app() {
        return _lambda$_1332631760;
    }

    public final Function2 getLambda$_1584826293$app() {
        return _lambda$_1584826293;
    }

    public final Function2 getLambda$_1736110576$app() {
        return _lambda$_1736110576;
    }

    public final Function2 getLambda$_454566196$app() {
        return _lambda$_454566196;
    }

    public final Function3 getLambda$1425071028$app() {
        return lambda$1425071028;
    }

    public final Function2 getLambda$1445706697$app() {
        return lambda$1445706697;
    }
}
