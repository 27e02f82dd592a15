/*
 * Jetpack Compose UI for the manual import flow. Radarr2ManualImportScreen is the public entry: it
 * draws a full-size box with a background, the content for the current ManualImportScreen value,
 * and a notification on top. The browser page is a scaffold holding a path field, a body chosen
 * from the state (placeholder list, root folders, an empty message or subfolders) and a footer
 * with two actions. User actions reach the caller as events passed to eventSender, such as
 * BrowseTo, PathTextChanged, StartAutomaticImport, NavigateToInteractive, BackToBrowser and
 * ClearNotification, or as calls to onBack. Row drawing for list entries happens in DirectoryRow
 * and RootFolderRow, called from the item-content classes.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.material3.e;
import androidx.compose.material3.u;
import androidx.compose.ui.node.b;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem;
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrGradientBackgroundKt;
import com.solvonix.nzb360.radarr2.api.Radarr2Directory;
import com.solvonix.nzb360.radarr2.api.Radarr2RootFolder;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import unnamed.AlignmentLambda;
import unnamed.AnimatedContentHelper;
import unnamed.AnimatedScope;
import unnamed.ApiThirtyFiveInsetsController;
import unnamed.ApiThirtyInsetsController;
import unnamed.Arrangements;
import unnamed.BackNavigationLambda;
import unnamed.BorderStrokeFactory;
import unnamed.BorderStrokeSpec;
import unnamed.BoxAlignment;
import unnamed.BoxLayoutFactory;
import unnamed.BoxMeasurePolicy;
import unnamed.CallbackContentLambda;
import unnamed.CardDefaultsProvider;
import unnamed.ChangedFlags;
import unnamed.ClickableModifier;
import unnamed.CollectionUtils;
import unnamed.ColorModifiers;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnScopeInstance;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.ComposeScope;
import unnamed.ComposeSetters;
import unnamed.ComposeStyleHelper;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerEmptyValue;
import unnamed.ComposerHelpers;
import unnamed.ComposerImpl;
import unnamed.ConfigurableFunction1;
import unnamed.ContentTransformSpec;
import unnamed.CornerRadius;
import unnamed.EffectHelpers;
import unnamed.EnterTransitionSpec;
import unnamed.EventCallback;
import unnamed.EventTextCallback;
import unnamed.ExitTransitionSpec;
import unnamed.FlagsRestartLambda;
import unnamed.FontFeatures;
import unnamed.FontWeights;
import unnamed.FourColorSet;
import unnamed.Function1;
import unnamed.HeaderLambda;
import unnamed.HorizontalAlignment;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.ImageVectors;
import unnamed.InputFieldParams;
import unnamed.KeyboardActionContext;
import unnamed.KeyboardOptions;
import unnamed.LazyColumnComposables;
import unnamed.LazyListIntervalScope;
import unnamed.LazyListScope;
import unnamed.LegacyInsetsController;
import unnamed.LinearProgressBar;
import unnamed.LocalConfiguration;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.PaddingValuesImpl;
import unnamed.ParentIcons;
import unnamed.PreconditionUtil;
import unnamed.RoundedCornerSpec;
import unnamed.RowContentScope;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.RowRestartLambda;
import unnamed.ScaffoldComposable;
import unnamed.ScaffoldPadding;
import unnamed.ScaffoldStateFactory;
import unnamed.ScreenContentLambda;
import unnamed.ScreenRestartLambda;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.StateEventContentLambda;
import unnamed.StateEventLambda;
import unnamed.StringUtils;
import unnamed.SurfaceParams;
import unnamed.TaggedValue;
import unnamed.TaggedWrapper;
import unnamed.TextComposable;
import unnamed.TextFieldColorSet;
import unnamed.TextFieldComposable;
import unnamed.TextStyleValue;
import unnamed.TransitionScope;
import unnamed.Tuples;
import unnamed.TypeAdapters;
import unnamed.UiHelpers;
import unnamed.Unit;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;
import unnamed.ViewLambda;
import unnamed.WeightElement;
import unnamed.ZeroArgFunction;

public final class Radarr2ManualImportViewKt {
    /**
     * Loading list. Its modifier, padding 16, 8, 16, 8, SurfaceParams with 10.0F and a
     * ConfigurableFunction1 content built from byte 8 are all passed to LazyColumnComposables.e.
     * shimmerItems holds a body that asks for eight rows from a singleton lambda.
     */
    private static final void BrowserShimmerList(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-123992817);
        // The body branch calls this with changed = 0, so on that path the second argument is
        // false. The restart path passes ChangedFlags.H(changed | 1) instead.
        if (impl.T(changed & 1, changed != 0)) {
            Modifier modifier = SizeModifiers.d(ModifierCompanion.c, 1.0F);
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, 8.0F, 16.0F, 8.0F);
            SurfaceParams arrangement = new SurfaceParams(10.0F, true, new AlignmentLambda((byte) 5));
            Object content = impl.Q();
            // The content is built from a constant alone, so no input is checked. It is created
            // only when Q returns ComposerEmpty.a and reused otherwise.
            if (content == ComposerEmpty.a) {
                content = new ConfigurableFunction1((byte) 8);
                impl.m0(content);
            }
            LazyColumnComposables.e(modifier, null, contentPadding, arrangement, null, null, false, null, null,
                    (Function1) content, impl, 12607878, 6, 874);
        } else {
            impl.W();
        }
        // When u() returns a scope, its d field gets a FlagsRestartLambda holding the original
        // changed value. browserShimmerListRestart re-enters this method with bit 0x1 set.
        ComposeScope composeScope = impl.u();
        if (composeScope != null) {
            composeScope.d = new FlagsRestartLambda(changed, (byte) 15);
        }
    }

    private static final Unit BrowserShimmerList$lambda$0$0(LazyListScope listScope) {
        // Eight placeholder rows while the folder listing loads
        LazyListScope.b(listScope, 8, null,
                ComposableSingletons$Radarr2ManualImportViewKt.INSTANCE.getLambda$_1038669953$app(), 6);
        return Unit.a;
    }

    /**
     * Re-entry for BrowserShimmerList: bit 0x1 is ORed into the stored changed value before it
     * goes through ChangedFlags.H.
     */
    private static final Unit BrowserShimmerList$lambda$1(int changed, Composer composer, int force) {
        BrowserShimmerList(composer, ChangedFlags.H(changed | 1));
        return Unit.a;
    }

    /**
     * Draws one clickable directory entry: a row with an icon, a SpacerComposable with 12.0F and
     * the directory name. The parent entry gets its own icon and colors. DirectoryItemContent
     * supplies onClick as a DirectoryBrowseAction for the same directory.
     */
    static final void DirectoryRow(Radarr2Directory directory, ZeroArgFunction onClick, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(1240152460);
        int dirty;
        // If bits 0x6 are nonzero, they are taken from the caller. Otherwise bit 0x8 picks g or i
        // for the directory, and the result adds 4 or 2. Example: changed = 0 and g(directory)
        // true gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.g(directory) : impl.i(directory)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 work the same way: they get 32 or 16 from i(onClick) when the caller left them
        // clear.
        if ((changed & 0x30) == 0) {
            dirty |= impl.i(onClick) ? 32 : 16;
        }
        // (dirty & 0x13) != 18 is false only when 0x2 and 0x10 are set and 0x1 is clear. Example:
        // 2 | 16 = 18, which leads to the else branch and W.
        if (impl.T(dirty & 1, (dirty & 0x13) != 18)) {
            // isParent is the result of UiHelpers.l on the type and "parent". It picks the icon,
            // the icon tint and the name color below.
            boolean isParent = UiHelpers.l(directory.getType(), "parent");
            ModifierCompanion base = ModifierCompanion.c;
            // Read the chain inside out: full width from SizeModifiers.f, then
            // AnimatedContentHelper.s with a 10.0F corner, then ClickableModifier.d carrying
            // onClick, then FontFeatures.E with 6.0F and 12.0F.
            Modifier rowModifier = FontFeatures.E(ClickableModifier.d(
                    AnimatedContentHelper.s(SizeModifiers.f(base, 1.0F), CornerRadius.b(10.0F)), false, null, null,
                    onClick, 15), 6.0F, 12.0F);
            VerticalAlignment centerVertically = TaggedValue.C;
            RowMeasurePolicy measurePolicy = RowLayout.a(Arrangements.a, centerVertically, impl, 48);
            // Node setup repeated for every layout in this file. It hashes impl.U, takes the local
            // map from m() and the modifier from ComposeNodeHelper.y, then calls g0. It calls
            // l(b.g0) when impl.T is true and p0 otherwise. The setters then write measure policy,
            // local map, key hash and modifier, in that order.
            int hashCode = Long.hashCode(impl.U);
            ComposeRef localMap = impl.m();
            Modifier materialized = ComposeNodeHelper.y(impl, rowModifier);
            impl.g0();
            if (impl.T) {
                impl.l(b.g0);
            } else {
                impl.p0();
            }
            ComposeSetters.w(impl, TypeAdapters.z, measurePolicy);
            ComposeSetters.w(impl, TypeAdapters.y, localMap);
            Integer compositeKeyHash = hashCode;
            ComposeSetters.w(impl, TypeAdapters.A, compositeKeyHash);
            ComposeSetters.v(impl);
            ComposeSetters.w(impl, TypeAdapters.x, materialized);
            ImageVector icon;
            // companion is set in both branches because the name color reads it again after the
            // branch.
            NColor.Companion companion;
            long cardTextColorBright_0d7_KjU;
            // Parent entry: ParentIcons.s tinted with getCardTextColorBright_0d7_KjU. Any other
            // entry: ComposeNodeHelper.r tinted with getRadarrColor_0d7_KjU.
            if (isParent) {
                icon = ParentIcons.s();
                companion = NColor.Companion;
                cardTextColorBright_0d7_KjU = companion.getCardTextColorBright_0d7_KjU();
            } else {
                icon = ComposeNodeHelper.r();
                companion = NColor.Companion;
                cardTextColorBright_0d7_KjU = companion.getRadarrColor_0d7_KjU();
            }
            IconComponents.b(null, cardTextColorBright_0d7_KjU, icon, SizeModifiers.o(base, 18.0F), impl, 432, 0);
            SpacerComposable.c(impl, SizeModifiers.s(base, 12.0F));
            String name = directory.getName();
            TextStyleValue textStyle = TypeKt.getNzB360Typography().k;
            // The name color follows isParent: the bright card color for the parent entry, and the
            // constant -4294967296L for others.
            TextComposable.b(name, null, isParent ? companion.getCardTextColorBright_0d7_KjU() : -4294967296L, 0L, null,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, impl, 0, 24960, 110586);
            // Follows the g0 call that opened this row. Keep the two in step when adding or
            // removing layout calls.
            impl.q(true);
        } else {
            impl.W();
        }
        // When u() returns a scope, it gets a RowRestartLambda with directory, onClick and the
        // original changed value. directoryRowRestart re-enters with bit 0x1 set.
        ComposeScope composeScope = impl.u();
        if (composeScope != null) {
            composeScope.d = new RowRestartLambda(directory, onClick, changed, (byte) 29);
        }
    }

    /**
     * Re-entry for DirectoryRow: bit 0x1 is ORed into the stored changed value before
     * ChangedFlags.H.
     */
    private static final Unit DirectoryRow$lambda$1(Radarr2Directory directory, ZeroArgFunction onClick, int changed,
            Composer composer, int force) {
        DirectoryRow(directory, onClick, composer, ChangedFlags.H(changed | 1));
        return Unit.a;
    }

    /**
     * Browser page. ScaffoldComposable.e gets two lambdas from ComposableLambdaFactory.M: key
     * -935688647 captures onBack, and key -1704581692 captures state and eventSender.
     * browserTopBar and browserScaffoldContent take those same inputs.
     */
    private static final void ManualImportBrowserScreen(Radarr2ManualImportContract.UIState state,
            Function1 eventSender, ZeroArgFunction onBack, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-810166155);
        int dirty;
        // Same flag scheme as DirectoryRow, plus a third slot: bits 0x180 get 256 or 128 from
        // i(onBack) when the caller left them clear.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.g(state) : impl.i(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.i(eventSender) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.i(onBack) ? 256 : 128;
        }
        // Mask 0x93 covers 0x1, 0x2, 0x10 and 0x80. The scaffold is skipped only when these bits
        // equal 146, that is 2 + 16 + 128 with 0x1 clear.
        if (impl.T(dirty & 1, (dirty & 0x93) != 146)) {
            ScaffoldComposable.e(null, ComposableLambdaFactory.M(-935688647, new CallbackContentLambda(onBack, (byte) 18), impl),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.M(-1704581692, new StateEventContentLambda(state, eventSender, (byte) 1), impl),
                    impl, 806879280, 445);
        } else {
            impl.W();
        }
        // Stores a ScreenRestartLambda built with byte 2 and the original flags.
        // browserScreenRestart re-enters with bit 0x1 set.
        ComposeScope composeScope = impl.u();
        if (composeScope != null) {
            composeScope.d = new ScreenRestartLambda(state, eventSender, onBack, changed, (byte) 2);
        }
    }

    /**
     * Top bar body. When T allows, it passes a singleton lambda, a lambda capturing onBack and the
     * result of ScaffoldStateFactory.b to androidx.compose.material3.a.b.
     */
    private static final Unit ManualImportBrowserScreen$lambda$0(ZeroArgFunction onBack, Composer composer,
            int changed) {
        // shouldCompose is false only when bits 0x3 equal 2. For example, changed = 2 leads to W.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(forceFlag, shouldCompose)) {
            androidx.compose.material3.a.b(ComposableSingletons$Radarr2ManualImportViewKt.INSTANCE.getLambda$_763921675$app(),
                    null, ComposableLambdaFactory.M(-1636332237, new CallbackContentLambda(onBack, (byte) 19), impl), null,
                    0.0F, null, ScaffoldStateFactory.b(0L, impl, 62), null, null, impl, 390, 442);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Body of the lambda that captures onBack. It hands onBack and a singleton lambda to
     * UiHelpers.c, under the same 0x3 check as the top bar.
     */
    private static final Unit ManualImportBrowserScreen$lambda$0$0(ZeroArgFunction onBack, Composer composer,
            int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(forceFlag, shouldCompose)) {
            UiHelpers.c(1572864, 62, impl, onBack,
                    ComposableSingletons$Radarr2ManualImportViewKt.INSTANCE.getLambda$503717461$app(), null, null, null,
                    false);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Page content: an outer column whose modifier includes the scaffold padding. It holds a
     * header with the path field, a weighted box with the body, and a footer with two actions and
     * their callbacks.
     */
    private static final Unit ManualImportBrowserScreen$lambda$1(Radarr2ManualImportContract.UIState state,
            Function1 eventSender, ScaffoldPadding padding, Composer composer, int changed) {
        // The padding slot gets 4 or 2 from g(padding) only when the caller left bits 0x6 clear.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).g(padding) ? 4 : 2;
        }
        // The content is drawn unless (changed & 0x13) equals 18, for example 2 from padding plus
        // 16 from the caller.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(forceFlag, shouldCompose)) {
            ModifierCompanion base = ModifierCompanion.c;
            Modifier columnModifier = FontFeatures.C(SizeModifiers.d(base, 1.0F), padding);
            HorizontalAlignment start = TaggedValue.E;
            VerticalArrangement top = Arrangements.c;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.a(top, start, impl, 0);
            int hashCode = Long.hashCode(impl.U);
            ComposeRef localMap = impl.m();
            Modifier materialized = ComposeNodeHelper.y(impl, columnModifier);
            impl.g0();
            // inserting, constructor and the four NodeSetter locals are read once here. Every node
            // opened below reuses them.
            boolean inserting = impl.T;
            NodeConstructor constructor = b.g0;
            if (inserting) {
                impl.l(constructor);
            } else {
                impl.p0();
            }
            NodeSetter setMeasurePolicy = TypeAdapters.z;
            ComposeSetters.w(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = TypeAdapters.y;
            ComposeSetters.w(impl, setLocalMap, localMap);
            Integer compositeKeyHash = hashCode;
            NodeSetter setKeyHash = TypeAdapters.A;
            ComposeSetters.w(impl, setKeyHash, compositeKeyHash);
            ComposeSetters.v(impl);
            NodeSetter setModifier = TypeAdapters.x;
            ComposeSetters.w(impl, setModifier, materialized);
            // The header column is modified by FontFeatures.F with 16.0F, 0.0F and 2. It holds a
            // 4.0F SpacerComposable, the path field and then a 16.0F one.
            Modifier headerModifier = FontFeatures.F(base, 16.0F, 0.0F, 2);
            ColumnMeasurePolicy headerPolicy = ColumnLayout.a(top, start, impl, 0);
            int headerHash = Long.hashCode(impl.U);
            ComposeRef headerLocalMap = impl.m();
            Modifier headerMaterialized = ComposeNodeHelper.y(impl, headerModifier);
            impl.g0();
            if (impl.T) {
                impl.l(constructor);
            } else {
                impl.p0();
            }
            ComposeSetters.w(impl, setMeasurePolicy, headerPolicy);
            ComposeSetters.w(impl, setLocalMap, headerLocalMap);
            ComposerHelpers.p(headerHash, impl, setKeyHash, impl);
            ComposeSetters.w(impl, setModifier, headerMaterialized);
            SpacerComposable.c(impl, SizeModifiers.h(base, 4.0F));
            String currentPath = state.getCurrentPath();
            // The path style is built by TextStyleValue.b from the typography's j field, with
            // CommonComposablesKt.getTdp(16, ...) as its second value.
            TextStyleValue pathStyle = TextStyleValue.b(TypeKt.getNzB360Typography().j, 0L,
                    CommonComposablesKt.getTdp(16, impl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 2, 119);
            // onDone captures state as well as eventSender. It is rebuilt when i(state) or
            // g(eventSender) reports true, or when Q returns ComposerEmpty.a. browseToCurrentPath
            // takes the same two inputs.
            boolean doneInputsChanged = impl.i(state) | impl.g(eventSender);
            Object rememberedDone = impl.Q();
            ComposerEmptyValue empty = ComposerEmpty.a;
            if (doneInputsChanged || rememberedDone == empty) {
                rememberedDone = new StateEventLambda(state, eventSender, (byte) 1);
                impl.m0(rememberedDone);
            }
            Function1 onDone = (Function1) rememberedDone;
            InputFieldParams keyboardActions = new InputFieldParams(null, onDone, null, 61);
            NColor.Companion companion = NColor.Companion;
            long radarrColor_0d7_KjU = companion.getRadarrColor_0d7_KjU();
            long unfocusedBorderColor = ColorModifiers.c(0.4F, -33626879508348928L);
            TextFieldColorSet fieldColors = u.g(-4294967296L, -4294967296L, 0L, 0L, 0L, 0L, 0L,
                    companion.getRadarrColor_0d7_KjU(), 0L, null,
                    radarrColor_0d7_KjU, unfocusedBorderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, impl, 2147477196, 4095);
            RoundedCornerSpec fieldShape = CornerRadius.b(12.0F);
            Modifier fieldModifier = SizeModifiers.f(base, 1.0F);
            // The value-change callback captures only eventSender, so it is rebuilt only on
            // g(eventSender) or when Q returns ComposerEmpty.a. pathTextChanged takes the same
            // input.
            boolean senderChanged = impl.g(eventSender);
            Object rememberedValueChange = impl.Q();
            if (senderChanged || rememberedValueChange == empty) {
                rememberedValueChange = new EventTextCallback(eventSender, (byte) 0);
                impl.m0(rememberedValueChange);
            }
            Function1 onValueChange = (Function1) rememberedValueChange;
            ComposableSingletons$Radarr2ManualImportViewKt singletons = ComposableSingletons$Radarr2ManualImportViewKt.INSTANCE;
            // The field's value is state.getCurrentPath(), and edits leave through onValueChange.
            // The shown path therefore comes from state, not from a local copy.
            TextFieldComposable.c(currentPath, onValueChange, fieldModifier, false, false, pathStyle, null,
                    singletons.getLambda$1199214271$app(), singletons.getLambda$_700702208$app(), null, null,
                    keyboardOptions, keyboardActions, true, 0, 0, fieldShape, fieldColors, impl, 113246592, 12779520,
                    1867352);
            SpacerComposable.c(impl, SizeModifiers.h(base, 16.0F));
            impl.q(true);
            // Body box with weight 1.0F. Its content is chosen by the four-way branch below.
            WeightElement listWeight = new WeightElement(1.0F, true);
            BoxMeasurePolicy boxPolicy = BoxLayoutFactory.c(TaggedValue.s, false);
            int boxHash = Long.hashCode(impl.U);
            ComposeRef boxLocalMap = impl.m();
            Modifier boxMaterialized = ComposeNodeHelper.y(impl, listWeight);
            impl.g0();
            if (impl.T) {
                impl.l(constructor);
            } else {
                impl.p0();
            }
            ComposeSetters.w(impl, setMeasurePolicy, boxPolicy);
            ComposeSetters.w(impl, setLocalMap, boxLocalMap);
            ComposerHelpers.p(boxHash, impl, setKeyHash, impl);
            ComposeSetters.w(impl, setModifier, boxMaterialized);
            // Branch order decides the body, and the first match wins. Example: loading with three
            // directories already listed skips the placeholder list and shows those three
            // directories, unless StringUtils.t0 is true for the path and root folders exist.
            // Another example: not loading, t0 true for the path, no root folders and no
            // directories shows the empty message.
            if (state.isBrowserLoading() && state.getDirectories().isEmpty()) {
                impl.c0(-188708068);
                BrowserShimmerList(impl, 0);
                impl.q(false);
            } else if (StringUtils.t0(state.getCurrentPath()) && !state.getRootFolders().isEmpty()) {
                // No path entered yet: offer the root folders
                impl.c0(-1554840737);
                Modifier listModifier = SizeModifiers.d(base, 1.0F);
                PaddingValuesImpl listPadding = new PaddingValuesImpl(16.0F, 4.0F, 16.0F, 4.0F);
                SurfaceParams listArrangement = new SurfaceParams(10.0F, true, new AlignmentLambda((byte) 5));
                // The list content is rebuilt when state or eventSender reports a change.
                // rootFolderItems takes both.
                boolean listInputsChanged = impl.i(state) | impl.g(eventSender);
                Object listContent = impl.Q();
                if (listInputsChanged || listContent == empty) {
                    listContent = new StateEventLambda(state, eventSender, (byte) 2);
                    impl.m0(listContent);
                }
                LazyColumnComposables.e(listModifier, null, listPadding, listArrangement, null, null, false, null, null,
                        (Function1) listContent, impl, 24966, 0, 1002);
                impl.q(false);
            } else if (state.getDirectories().isEmpty()) {
                impl.c0(-1553700402);
                // The empty body is a column with Arrangements.d and centerHorizontally. It shows
                // a 56.0F ImageVectors.B icon and "No subfolders here", both in
                // getCardTextColor_0d7_KjU.
                Modifier emptyModifier = EffectHelpers.W(SizeModifiers.d(base, 1.0F), EffectHelpers.Q(impl), true);
                HorizontalAlignment centerHorizontally = TaggedValue.F;
                ColumnMeasurePolicy emptyPolicy = ColumnLayout.a(Arrangements.d, centerHorizontally, impl, 54);
                int emptyHash = Long.hashCode(impl.U);
                ComposeRef emptyLocalMap = impl.m();
                Modifier emptyMaterialized = ComposeNodeHelper.y(impl, emptyModifier);
                impl.g0();
                if (impl.T) {
                    impl.l(constructor);
                } else {
                    impl.p0();
                }
                ComposeSetters.w(impl, setMeasurePolicy, emptyPolicy);
                ComposeSetters.w(impl, setLocalMap, emptyLocalMap);
                ComposerHelpers.p(emptyHash, impl, setKeyHash, impl);
                ComposeSetters.w(impl, setModifier, emptyMaterialized);
                ImageVector folderIcon = ImageVectors.B();
                IconComponents.b(null, companion.getCardTextColor_0d7_KjU(), folderIcon, SizeModifiers.o(base, 56.0F),
                        impl, 432, 0);
                TextStyleValue emptyStyle = ComposeStyleHelper.k(base, 10.0F, impl).k;
                TextComposable.b("No subfolders here", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, impl, 6, 0, 131066);
                // q(true) follows the empty column's g0, and q(false) follows this branch's
                // c0(-1553700402). The other branches open no node at this level, so they need
                // only q(false).
                impl.q(true);
                impl.q(false);
            } else {
                impl.c0(-1553002220);
                Modifier listModifier = SizeModifiers.d(base, 1.0F);
                PaddingValuesImpl listPadding = new PaddingValuesImpl(16.0F, 4.0F, 16.0F, 4.0F);
                // Same list call as the root-folder branch, except SurfaceParams gets 2.0F instead
                // of 10.0F and the content is built with byte 3. directoryItems takes the same
                // inputs.
                SurfaceParams listArrangement = new SurfaceParams(2.0F, true, new AlignmentLambda((byte) 5));
                boolean listInputsChanged = impl.i(state) | impl.g(eventSender);
                Object listContent = impl.Q();
                if (listInputsChanged || listContent == empty) {
                    listContent = new StateEventLambda(state, eventSender, (byte) 3);
                    impl.m0(listContent);
                }
                LazyColumnComposables.e(listModifier, null, listPadding, listArrangement, null, null, false, null, null,
                        (Function1) listContent, impl, 24966, 0, 1002);
                impl.q(false);
            }
            // Follows the body box's g0. The footer column opened next sits in the outer column,
            // which is still open.
            impl.q(true);
            Modifier footerModifier = FontFeatures.D(base, 16.0F);
            ColumnMeasurePolicy footerPolicy = ColumnLayout.a(top, start, impl, 0);
            int footerHash = Long.hashCode(impl.U);
            ComposeRef footerLocalMap = impl.m();
            Modifier footerMaterialized = ComposeNodeHelper.y(impl, footerModifier);
            impl.g0();
            if (impl.T) {
                impl.l(constructor);
            } else {
                impl.p0();
            }
            ComposeSetters.w(impl, setMeasurePolicy, footerPolicy);
            ComposeSetters.w(impl, setLocalMap, footerLocalMap);
            ComposerHelpers.p(footerHash, impl, setKeyHash, impl);
            ComposeSetters.w(impl, setModifier, footerMaterialized);
            EffectHelpers.d(null, 0.0F, ColorModifiers.c(0.06F, -4294967296L), impl, 384, 3);
            SpacerComposable.c(impl, SizeModifiers.h(base, 14.0F));
            RowMeasurePolicy buttonRowPolicy = RowLayout.a(new SurfaceParams(10.0F, true, new AlignmentLambda((byte) 5)),
                    TaggedValue.B, impl, 6);
            int buttonRowHash = Long.hashCode(impl.U);
            ComposeRef buttonRowLocalMap = impl.m();
            Modifier buttonRowMaterialized = ComposeNodeHelper.y(impl, base);
            impl.g0();
            if (impl.T) {
                impl.l(constructor);
            } else {
                impl.p0();
            }
            ComposeSetters.w(impl, setMeasurePolicy, buttonRowPolicy);
            ComposeSetters.w(impl, setLocalMap, buttonRowLocalMap);
            ComposerHelpers.p(buttonRowHash, impl, setKeyHash, impl);
            ComposeSetters.w(impl, setModifier, buttonRowMaterialized);
            // Automatic import is enabled only when StringUtils.t0 is false for the path and
            // isStartingAutoImport() is false. Example: a path with t0 false but a start already
            // in progress disables it.
            boolean autoImportEnabled = !StringUtils.t0(state.getCurrentPath()) && !state.isStartingAutoImport();
            if (!(1.0F > 0.0)) {
                PreconditionUtil.a("invalid weight; must be greater than zero");
            }
            Modifier autoImportModifier = SizeModifiers.h(
                    new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 50.0F);
            RoundedCornerSpec autoImportShape = CornerRadius.b(14.0F);
            long borderBaseColor = companion.getRadarrColor_0d7_KjU();
            // Border alpha is 1.0F when t0 is false for the path and 0.3F otherwise. Unlike the
            // enabled flag, the border ignores isStartingAutoImport().
            BorderStrokeSpec autoImportBorder = BorderStrokeFactory.a(1.0F,
                    ColorModifiers.c(!StringUtils.t0(state.getCurrentPath()) ? 1.0F : 0.3F, borderBaseColor));
            PaddingValuesImpl buttonPadding = CardDefaultsProvider.a;
            FourColorSet autoImportColors = CardDefaultsProvider.e(companion.getRadarrColor_0d7_KjU(), 0L, impl, 13);
            // Both action callbacks capture only eventSender. They are rebuilt only on
            // g(eventSender) or when Q returns ComposerEmpty.a. startAutomaticImport and
            // navigateToInteractive send the matching events.
            boolean autoImportSenderChanged = impl.g(eventSender);
            Object rememberedAutoImport = impl.Q();
            if (autoImportSenderChanged || rememberedAutoImport == empty) {
                rememberedAutoImport = new EventCallback(eventSender, (byte) 20);
                impl.m0(rememberedAutoImport);
            }
            // The content is a lambda over state built from HeaderLambda with byte 1.
            // automaticImportButtonContent takes that state and picks progress or label from
            // isStartingAutoImport().
            e.i((ZeroArgFunction) rememberedAutoImport, autoImportModifier, autoImportEnabled, autoImportShape,
                    autoImportColors, autoImportBorder, null,
                    ComposableLambdaFactory.M(1094655979, new HeaderLambda(state, (byte) 1), impl), impl, 805306368, 416);
            // The second action's enabled flag depends on the path alone, so it stays enabled
            // while an automatic import is starting.
            boolean interactiveEnabled = !StringUtils.t0(state.getCurrentPath());
            if (!(1.0F > 0.0)) {
                PreconditionUtil.a("invalid weight; must be greater than zero");
            }
            Modifier interactiveModifier = SizeModifiers.h(
                    new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 50.0F);
            RoundedCornerSpec interactiveShape = CornerRadius.b(14.0F);
            FourColorSet interactiveColors = CardDefaultsProvider.a(companion.getRadarrColor_0d7_KjU(), 0L,
                    ColorModifiers.c(0.3F, companion.getRadarrColor_0d7_KjU()), 0L, impl, 10);
            boolean interactiveSenderChanged = impl.g(eventSender);
            Object rememberedInteractive = impl.Q();
            if (interactiveSenderChanged || rememberedInteractive == empty) {
                rememberedInteractive = new EventCallback(eventSender, (byte) 21);
                impl.m0(rememberedInteractive);
            }
            e.c((ZeroArgFunction) rememberedInteractive, interactiveModifier, interactiveEnabled, interactiveShape,
                    interactiveColors, null, null, null, singletons.getLambda$_1528394195$app(), impl, 805306368, 480);
            // The three true values line up with the three nodes opened by g0 and not yet followed
            // by q(true): outer column, footer column and button row.
            ComposerHelpers.s(impl, true, true, true);
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Sends BrowseTo only when StringUtils.t0 returns false for the current path. The path comes
     * from the captured state, not from actionContext.
     */
    private static final Unit ManualImportBrowserScreen$lambda$1$0$0$0$0(Radarr2ManualImportContract.UIState state,
            Function1 eventSender, KeyboardActionContext actionContext) {
        if (!StringUtils.t0(state.getCurrentPath())) {
            eventSender.invoke(new Radarr2ManualImportContract.Event.BrowseTo(state.getCurrentPath()));
        }
        return Unit.a;
    }

    /**
     * Forwards each edit unchanged as a PathTextChanged event.
     */
    private static final Unit ManualImportBrowserScreen$lambda$1$0$0$1$0(Function1 eventSender, String text) {
        eventSender.invoke(new Radarr2ManualImportContract.Event.PathTextChanged(text));
        return Unit.a;
    }

    /**
     * Root-folder list: first a header item from a singleton lambda through LazyListScope.d, then
     * size rows through k. Keys come from ConfigurableFunction1 with byte 10 via
     * RootFolderKeyFunction. The content type is null for every row, and RootFolderItemContent
     * draws each row.
     */
    private static final Unit ManualImportBrowserScreen$lambda$1$0$1$0$0(Radarr2ManualImportContract.UIState state,
            Function1 eventSender, LazyListScope listScope) {
        LazyListScope.d(listScope, null, ComposableSingletons$Radarr2ManualImportViewKt.INSTANCE.getLambda$331378510$app(), 3);
        List<Radarr2RootFolder> rootFolders = state.getRootFolders();
        ConfigurableFunction1 key = new ConfigurableFunction1((byte) 10);
        RootFolderNoKeyFunction contentType = RootFolderNoKeyFunction.INSTANCE;
        int size = rootFolders.size();
        RootFolderKeyFunction keyFunction = new RootFolderKeyFunction(key, rootFolders);
        RootFolderContentTypeFunction contentTypeFunction = new RootFolderContentTypeFunction(contentType,
                rootFolders);
        RootFolderItemContent itemContent = new RootFolderItemContent(rootFolders, eventSender);
        // The row content is wrapped with key 802480018 and true. The directory list uses the same
        // key and flag.
        androidx.compose.runtime.internal.a content = new androidx.compose.runtime.internal.a(802480018, true, itemContent);
        ((LazyListIntervalScope) listScope).k(size, keyFunction, contentTypeFunction, content);
        return Unit.a;
    }

    /**
     * Root folders are keyed by getId().
     */
    private static final Object ManualImportBrowserScreen$lambda$1$0$1$0$0$0(Radarr2RootFolder folder) {
        return folder.getId();
    }

    /**
     * Directory list: no header, one row per directory. Keys come from ConfigurableFunction1 with
     * byte 9 via DirectoryKeyFunction, the content type is null for every row, and
     * DirectoryItemContent draws each row.
     */
    private static final Unit ManualImportBrowserScreen$lambda$1$0$1$2$0(Radarr2ManualImportContract.UIState state,
            Function1 eventSender, LazyListScope listScope) {
        List<Radarr2Directory> directories = state.getDirectories();
        ConfigurableFunction1 key = new ConfigurableFunction1((byte) 9);
        DirectoryNoKeyFunction contentType = DirectoryNoKeyFunction.INSTANCE;
        int size = directories.size();
        DirectoryKeyFunction keyFunction = new DirectoryKeyFunction(key, directories);
        DirectoryContentTypeFunction contentTypeFunction = new DirectoryContentTypeFunction(contentType, directories);
        DirectoryItemContent itemContent = new DirectoryItemContent(directories, eventSender);
        androidx.compose.runtime.internal.a content = new androidx.compose.runtime.internal.a(802480018, true, itemContent);
        ((LazyListIntervalScope) listScope).k(size, keyFunction, contentTypeFunction, content);
        return Unit.a;
    }

    private static final Object ManualImportBrowserScreen$lambda$1$0$1$2$0$0(Radarr2Directory directory) {
        // Path and type together identify a row
        return Tuples.C(directory.getPath(), directory.getType());
    }

    /**
     * Sends the StartAutomaticImport singleton. No path or folder is attached to it.
     */
    private static final Unit ManualImportBrowserScreen$lambda$1$0$2$0$0$0(Function1 eventSender) {
        eventSender.invoke(Radarr2ManualImportContract.Event.StartAutomaticImport.INSTANCE);
        return Unit.a;
    }

    /**
     * Label for the automatic import action. While isStartingAutoImport() is true it shows
     * LinearProgressBar.a with 18.0F and 2.0F; otherwise it shows "Automatic Import" with
     * FontWeights.x. Each case has its own c0 key.
     */
    private static final Unit ManualImportBrowserScreen$lambda$1$0$2$0$1(Radarr2ManualImportContract.UIState state,
            RowContentScope rowScope, Composer composer, int changed) {
        // The label is drawn unless (changed & 0x11) equals 16.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(forceFlag, shouldCompose)) {
            if (state.isStartingAutoImport()) {
                impl.c0(-790343595);
                LinearProgressBar.a(SizeModifiers.o(ModifierCompanion.c, 18.0F), NColor.Companion.getRadarrColor_0d7_KjU(),
                        2.0F, 0L, 0, 0.0F, impl, 390, 56);
                impl.q(false);
            } else {
                impl.c0(-790149256);
                TextStyleValue textStyle = TypeKt.getNzB360Typography().k;
                TextComposable.b("Automatic Import", null, 0L, 0L, null, FontWeights.x, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyle, impl, 1572870, 0, 131006);
                impl.q(false);
            }
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Sends the NavigateToInteractive singleton.
     */
    private static final Unit ManualImportBrowserScreen$lambda$1$0$2$0$2$0(Function1 eventSender) {
        eventSender.invoke(Radarr2ManualImportContract.Event.NavigateToInteractive.INSTANCE);
        return Unit.a;
    }

    /**
     * Re-entry for ManualImportBrowserScreen: bit 0x1 is ORed into the stored changed value before
     * ChangedFlags.H.
     */
    private static final Unit ManualImportBrowserScreen$lambda$2(Radarr2ManualImportContract.UIState state,
            Function1 eventSender, ZeroArgFunction onBack, int changed, Composer composer, int force) {
        ManualImportBrowserScreen(state, eventSender, onBack, composer, ChangedFlags.H(changed | 1));
        return Unit.a;
    }

    /**
     * Public entry. It runs a remembered ViewLambda through EffectHelpers.k and sets up back
     * handling. It then draws a full-size box holding, in order, the content for state.getScreen()
     * and the notification.
     */
    public static final void Radarr2ManualImportScreen(Radarr2ManualImportContract.UIState state,
            Function1 eventSender, ZeroArgFunction onBack, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(-1847524215);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.g(state) : impl.i(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.i(eventSender) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.i(onBack) ? 256 : 128;
        }
        if (impl.T(dirty & 1, (dirty & 0x93) != 146)) {
            // The View is read with impl.k(LocalConfiguration.f) and cast. The lambda is rebuilt
            // only when i(view) reports true or Q returns ComposerEmpty.a. configureSystemBars
            // takes such a View.
            View view = (View) impl.k(LocalConfiguration.f);
            boolean viewChanged = impl.i(view);
            Object rememberedSystemBars = impl.Q();
            ComposerEmptyValue empty = ComposerEmpty.a;
            if (viewChanged || rememberedSystemBars == empty) {
                rememberedSystemBars = new ViewLambda(view, (byte) 12);
                impl.m0(rememberedSystemBars);
            }
            EffectHelpers.k((ZeroArgFunction) rememberedSystemBars, impl);
            // Back handling is enabled only on INTERACTIVE reached from the browser. Example:
            // INTERACTIVE with getCameFromBrowser() false leaves it disabled.
            boolean backEnabled = state.getScreen() == ManualImportScreen.INTERACTIVE && state.getCameFromBrowser();
            // The eventSender bits of dirty are reused instead of a new check. senderFlags is 32
            // when i(eventSender) set it above, or when the caller passed 32 there; only then is
            // the callback rebuilt. A value of 16 or 48 keeps the old one.
            int senderFlags = dirty & 0x70;
            int backSenderChanged = senderFlags == 32 ? 1 : 0;
            Object rememberedBack = impl.Q();
            if (backSenderChanged != 0 || rememberedBack == empty) {
                rememberedBack = new EventCallback(eventSender, (byte) 22);
                impl.m0(rememberedBack);
            }
            // ComposableLambdaFactory.b receives backEnabled and the callback. backToBrowser sends
            // the BackToBrowser event.
            ComposableLambdaFactory.b(0, backEnabled, (ZeroArgFunction) rememberedBack, impl, 0);
            ModifierCompanion base = ModifierCompanion.c;
            // The background modifier wraps the full-size modifier and uses
            // getRadarrColor_0d7_KjU.
            Modifier backgroundModifier = ArrGradientBackgroundKt.arrGradientBackground_3IgeMak(SizeModifiers.d(base, 1.0F),
                    NColor.Companion.getRadarrColor_0d7_KjU(), 0.0F, impl, 6, 2);
            BoxMeasurePolicy boxPolicy = BoxLayoutFactory.c(TaggedValue.s, false);
            int hashCode = Long.hashCode(impl.U);
            ComposeRef localMap = impl.m();
            Modifier materialized = ComposeNodeHelper.y(impl, backgroundModifier);
            impl.g0();
            if (impl.T) {
                impl.l(b.g0);
            } else {
                impl.p0();
            }
            ComposeSetters.w(impl, TypeAdapters.z, boxPolicy);
            ComposeSetters.w(impl, TypeAdapters.y, localMap);
            Integer compositeKeyHash = hashCode;
            ComposeSetters.w(impl, TypeAdapters.A, compositeKeyHash);
            ComposeSetters.v(impl);
            ComposeSetters.w(impl, TypeAdapters.x, materialized);
            // The screen value and the label "manualImportScreen" go to AnimatedContentHelper.b.
            // The transition function, a ConfigurableFunction1 built from byte 11, is created only
            // once. screenTransition builds a ContentTransformSpec.
            ManualImportScreen screen = state.getScreen();
            Object rememberedTransition = impl.Q();
            if (rememberedTransition == empty) {
                rememberedTransition = new ConfigurableFunction1((byte) 11);
                impl.m0(rememberedTransition);
            }
            AnimatedContentHelper.b(screen, null, (Function1) rememberedTransition, null, "manualImportScreen", null,
                    ComposableLambdaFactory.M(1487861631, new ScreenContentLambda(state, eventSender, onBack, (byte) 5), impl),
                    impl, 1597824, 42);
            // The notification is added after the screen content, in the same box, aligned with
            // TaggedValue.z. Its dismiss callback uses the same senderFlags test as the back
            // callback, and clearNotification sends ClearNotification.
            Nzb360NotificationItem notificationItem = state.getNotificationItem();
            BoxAlignment notificationAlignment = TaggedValue.z;
            Modifier notificationModifier = ColumnScopeInstance.a.a(base, notificationAlignment);
            int dismissSenderChanged = senderFlags == 32 ? 1 : 0;
            Object rememberedDismiss = impl.Q();
            if (dismissSenderChanged != 0 || rememberedDismiss == empty) {
                rememberedDismiss = new EventCallback(eventSender, (byte) 23);
                impl.m0(rememberedDismiss);
            }
            Nzb360NotificationKt.Nzb360Notification_tOXsyB8(notificationModifier, notificationItem, null, null, 0.0F,
                    0.0F, 0L, (ZeroArgFunction) rememberedDismiss, impl, Nzb360NotificationItem.$stable << 3, 124);
            impl.q(true);
        } else {
            impl.W();
        }
        // Stores a ScreenRestartLambda built with byte 1; the browser page uses byte 2.
        // manualImportScreenRestart re-enters with bit 0x1 set.
        ComposeScope composeScope = impl.u();
        if (composeScope != null) {
            composeScope.d = new ScreenRestartLambda(state, eventSender, onBack, changed, (byte) 1);
        }
    }

    /**
     * Acts only when the view's context is itself an Activity. A context that merely wraps one
     * gives null here, and nothing changes. Otherwise y(false) is called on a controller picked by
     * SDK level. Example: SDK 34 gets ApiThirtyInsetsController, and SDK 29 gets
     * LegacyInsetsController.
     */
    private static final Unit Radarr2ManualImportScreen$lambda$0$0(View view) {
        Context context = view.getContext();
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            Window window = activity.getWindow();
            // A null window also skips the controller call.
            if (window != null) {
                View decorView = window.getDecorView();
                TaggedWrapper taggedWrapper = new TaggedWrapper(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                // Insets controller for the running API level
                (sdkInt >= 35 ? new ApiThirtyFiveInsetsController(window, taggedWrapper)
                        : sdkInt >= 30 ? new ApiThirtyInsetsController(window, taggedWrapper)
                                : new LegacyInsetsController(window, taggedWrapper)).y(false);
            }
        }
        return Unit.a;
    }

    /**
     * Sends the BackToBrowser singleton.
     */
    private static final Unit Radarr2ManualImportScreen$lambda$1$0(Function1 eventSender) {
        eventSender.invoke(Radarr2ManualImportContract.Event.BackToBrowser.INSTANCE);
        return Unit.a;
    }

    /**
     * Builds the ContentTransformSpec from androidx.compose.animation.b.f(null, 0.0F, 3) for enter
     * and g(null, 0.0F, 3) for exit. These are the same whatever transitionScope holds.
     */
    private static final ContentTransformSpec Radarr2ManualImportScreen$lambda$2$0$0(TransitionScope transitionScope) {
        EnterTransitionSpec enter = androidx.compose.animation.b.f(null, 0.0F, 3);
        ExitTransitionSpec exit = androidx.compose.animation.b.g(null, 0.0F, 3);
        return new ContentTransformSpec(enter, exit);
    }

    /**
     * Picks the page for one ManualImportScreen value. BROWSER draws ManualImportBrowserScreen and
     * INTERACTIVE draws Radarr2ManualImportInteractiveScreen. Any other value reaches default,
     * which throws what ComposerHelpers.n returns.
     */
    private static final Unit Radarr2ManualImportScreen$lambda$2$1(Radarr2ManualImportContract.UIState state,
            Function1 eventSender, ZeroArgFunction onBack, AnimatedScope animatedScope, ManualImportScreen screen,
            Composer composer, int changed) {
        // When the caller left bits 0x30 clear, e(ordinal) adds 32 or 16. Example: changed 0 with
        // e false gives 16, and (16 & 0x91) != 144, so the page is drawn.
        if ((changed & 0x30) == 0) {
            int ordinal = screen.ordinal();
            changed |= ((ComposerImpl) composer).e(ordinal) ? 32 : 16;
        }
        boolean shouldCompose = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.T(forceFlag, shouldCompose)) {
            switch (screen) {
                case BROWSER:
                    impl.c0(-389079259);
                    ManualImportBrowserScreen(state, eventSender, onBack, impl, Radarr2ManualImportContract.UIState.$stable);
                    impl.q(false);
                    break;
                case INTERACTIVE:
                    {
                        impl.c0(-389072135);
                        // The back callback captures state, eventSender and onBack, and is rebuilt
                        // when any of them reports a change. interactiveBack takes the same three.
                        boolean inputsChanged = impl.i(state) | impl.g(eventSender) | impl.g(onBack);
                        Object rememberedBack = impl.Q();
                        if (inputsChanged || rememberedBack == ComposerEmpty.a) {
                            rememberedBack = new BackNavigationLambda(state, eventSender, onBack, (byte) 22);
                            impl.m0(rememberedBack);
                        }
                        Radarr2ManualImportComposablesKt.Radarr2ManualImportInteractiveScreen(state, eventSender,
                                (ZeroArgFunction) rememberedBack, impl, Radarr2ManualImportContract.UIState.$stable);
                        impl.q(false);
                        break;
                    }
                default:
                    throw ComposerHelpers.n(impl, -389080770, false);
            }
        } else {
            impl.W();
        }
        return Unit.a;
    }

    /**
     * Back from the interactive page sends BackToBrowser only if getCameFromBrowser() is true.
     * Otherwise it calls onBack and leaves the flow to the caller.
     */
    private static final Unit Radarr2ManualImportScreen$lambda$2$1$0$0(Radarr2ManualImportContract.UIState state,
            Function1 eventSender, ZeroArgFunction onBack) {
        if (state.getCameFromBrowser()) {
            eventSender.invoke(Radarr2ManualImportContract.Event.BackToBrowser.INSTANCE);
        } else {
            onBack.invoke();
        }
        return Unit.a;
    }

    /**
     * Sends the ClearNotification singleton.
     */
    private static final Unit Radarr2ManualImportScreen$lambda$2$2$0(Function1 eventSender) {
        eventSender.invoke(Radarr2ManualImportContract.Event.ClearNotification.INSTANCE);
        return Unit.a;
    }

    /**
     * Re-entry for Radarr2ManualImportScreen: bit 0x1 is ORed into the stored changed value before
     * ChangedFlags.H.
     */
    private static final Unit Radarr2ManualImportScreen$lambda$3(Radarr2ManualImportContract.UIState state,
            Function1 eventSender, ZeroArgFunction onBack, int changed, Composer composer, int force) {
        Radarr2ManualImportScreen(state, eventSender, onBack, composer, ChangedFlags.H(changed | 1));
        return Unit.a;
    }

    /**
     * Draws one clickable root folder: a full-width row clipped with a 12.0F corner, with
     * getCardColor_0d7_KjU through BorderStrokeFactory.g. It has an 18.0F ImageVectors.B icon in
     * getRadarrColor_0d7_KjU, a 10.0F SpacerComposable and the folder path. RootFolderItemContent
     * supplies onClick as a RootFolderBrowseAction.
     */
    static final void RootFolderRow(Radarr2RootFolder folder, ZeroArgFunction onClick, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.e0(659581410);
        int dirty;
        // Same flag scheme as DirectoryRow. Bit 0x8 picks g or i for the folder when bits 0x6 are
        // clear, adding 4 or 2, and i(onClick) adds 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.g(folder) : impl.i(folder)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.i(onClick) ? 32 : 16;
        }
        if (impl.T(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion base = ModifierCompanion.c;
            Modifier clipped = AnimatedContentHelper.s(SizeModifiers.f(base, 1.0F), CornerRadius.b(12.0F));
            NColor.Companion companion = NColor.Companion;
            Modifier rowModifier = FontFeatures.E(ClickableModifier.d(
                    BorderStrokeFactory.g(clipped, companion.getCardColor_0d7_KjU(), CollectionUtils.e), false, null,
                    null, onClick, 15), 14.0F, 12.0F);
            VerticalAlignment centerVertically = TaggedValue.C;
            RowMeasurePolicy measurePolicy = RowLayout.a(Arrangements.a, centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.U);
            ComposeRef localMap = impl.m();
            Modifier materialized = ComposeNodeHelper.y(impl, rowModifier);
            impl.g0();
            if (impl.T) {
                impl.l(b.g0);
            } else {
                impl.p0();
            }
            ComposeSetters.w(impl, TypeAdapters.z, measurePolicy);
            ComposeSetters.w(impl, TypeAdapters.y, localMap);
            Integer compositeKeyHash = hashCode;
            ComposeSetters.w(impl, TypeAdapters.A, compositeKeyHash);
            ComposeSetters.v(impl);
            ComposeSetters.w(impl, TypeAdapters.x, materialized);
            ImageVector icon = ImageVectors.B();
            IconComponents.b(null, companion.getRadarrColor_0d7_KjU(), icon, SizeModifiers.o(base, 18.0F), impl, 432, 0);
            SpacerComposable.c(impl, SizeModifiers.s(base, 10.0F));
            String path = folder.getPath();
            TextStyleValue textStyle = TypeKt.getNzB360Typography().k;
            // The path text gets WeightElement(1.0F, true) as its modifier, where DirectoryRow
            // passes null, and always uses the constant color -4294967296L.
            TextComposable.b(path, new WeightElement(1.0F, true), -4294967296L, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, textStyle, impl, 384, 24960, 110584);
            impl.q(true);
        } else {
            impl.W();
        }
        // When u() returns a scope, it gets a RowRestartLambda built with byte 28.
        // rootFolderRowRestart re-enters with bit 0x1 set.
        ComposeScope composeScope = impl.u();
        if (composeScope != null) {
            composeScope.d = new RowRestartLambda(folder, onClick, changed, (byte) 28);
        }
    }

    private static final Unit RootFolderRow$lambda$1(Radarr2RootFolder folder, ZeroArgFunction onClick, int changed,
            Composer composer, int force) {
        RootFolderRow(folder, onClick, composer, ChangedFlags.H(changed | 1));
        return Unit.a;
    }

    /**
     * Each public method from here down forwards its arguments to one private body above and
     * returns that body's result. Code outside this class reaches those bodies only through these
     * methods.
     */
    public static Unit animatedScreenContent(Radarr2ManualImportContract.UIState state, Function1 eventSender,
            ZeroArgFunction onBack, AnimatedScope animatedScope, ManualImportScreen screen, Composer composer,
            int changed) {
        return Radarr2ManualImportScreen$lambda$2$1(state, eventSender, onBack, animatedScope, screen, composer,
                changed);
    }

    public static Unit browserShimmerListRestart(int changed, Composer composer, int force) {
        return BrowserShimmerList$lambda$1(changed, composer, force);
    }

    public static Unit interactiveBack(Radarr2ManualImportContract.UIState state, Function1 eventSender,
            ZeroArgFunction onBack) {
        return Radarr2ManualImportScreen$lambda$2$1$0$0(state, eventSender, onBack);
    }

    public static Unit manualImportScreenRestart(Radarr2ManualImportContract.UIState state, Function1 eventSender,
            ZeroArgFunction onBack, int changed, Composer composer, int force) {
        return Radarr2ManualImportScreen$lambda$3(state, eventSender, onBack, changed, composer, force);
    }

    public static Unit shimmerItems(LazyListScope listScope) {
        return BrowserShimmerList$lambda$0$0(listScope);
    }

    public static Unit directoryRowRestart(Radarr2Directory directory, ZeroArgFunction onClick, int changed,
            Composer composer, int force) {
        return DirectoryRow$lambda$1(directory, onClick, changed, composer, force);
    }

    public static Unit topBarNavigationIcon(ZeroArgFunction onBack, Composer composer, int changed) {
        return ManualImportBrowserScreen$lambda$0$0(onBack, composer, changed);
    }

    public static Unit automaticImportButtonContent(Radarr2ManualImportContract.UIState state,
            RowContentScope rowScope, Composer composer, int changed) {
        return ManualImportBrowserScreen$lambda$1$0$2$0$1(state, rowScope, composer, changed);
    }

    public static Unit pathTextChanged(Function1 eventSender, String text) {
        return ManualImportBrowserScreen$lambda$1$0$0$1$0(eventSender, text);
    }

    public static Unit browserScaffoldContent(Radarr2ManualImportContract.UIState state, Function1 eventSender,
            ScaffoldPadding padding, Composer composer, int changed) {
        return ManualImportBrowserScreen$lambda$1(state, eventSender, padding, composer, changed);
    }

    public static Unit configureSystemBars(View view) {
        return Radarr2ManualImportScreen$lambda$0$0(view);
    }

    public static Unit rootFolderRowRestart(Radarr2RootFolder folder, ZeroArgFunction onClick, int changed,
            Composer composer, int force) {
        return RootFolderRow$lambda$1(folder, onClick, changed, composer, force);
    }

    public static Unit clearNotification(Function1 eventSender) {
        return Radarr2ManualImportScreen$lambda$2$2$0(eventSender);
    }

    public static Unit directoryItems(Radarr2ManualImportContract.UIState state, Function1 eventSender,
            LazyListScope listScope) {
        return ManualImportBrowserScreen$lambda$1$0$1$2$0(state, eventSender, listScope);
    }

    public static Unit navigateToInteractive(Function1 eventSender) {
        return ManualImportBrowserScreen$lambda$1$0$2$0$2$0(eventSender);
    }

    public static ContentTransformSpec screenTransition(TransitionScope transitionScope) {
        return Radarr2ManualImportScreen$lambda$2$0$0(transitionScope);
    }

    public static Unit startAutomaticImport(Function1 eventSender) {
        return ManualImportBrowserScreen$lambda$1$0$2$0$0$0(eventSender);
    }

    public static Unit browserScreenRestart(Radarr2ManualImportContract.UIState state, Function1 eventSender,
            ZeroArgFunction onBack, int changed, Composer composer, int force) {
        return ManualImportBrowserScreen$lambda$2(state, eventSender, onBack, changed, composer, force);
    }

    public static Unit backToBrowser(Function1 eventSender) {
        return Radarr2ManualImportScreen$lambda$1$0(eventSender);
    }

    public static Unit browserTopBar(ZeroArgFunction onBack, Composer composer, int changed) {
        return ManualImportBrowserScreen$lambda$0(onBack, composer, changed);
    }

    /**
     * Row keys differ by list: root folders use getId(), while directoryKey returns Tuples.C of
     * the path and the type.
     */
    public static Object rootFolderKey(Radarr2RootFolder folder) {
        return ManualImportBrowserScreen$lambda$1$0$1$0$0$0(folder);
    }

    public static Unit browseToCurrentPath(Radarr2ManualImportContract.UIState state, Function1 eventSender,
            KeyboardActionContext actionContext) {
        return ManualImportBrowserScreen$lambda$1$0$0$0$0(state, eventSender, actionContext);
    }

    public static Unit rootFolderItems(Radarr2ManualImportContract.UIState state, Function1 eventSender,
            LazyListScope listScope) {
        return ManualImportBrowserScreen$lambda$1$0$1$0$0(state, eventSender, listScope);
    }

    public static Object directoryKey(Radarr2Directory directory) {
        return ManualImportBrowserScreen$lambda$1$0$1$2$0$0(directory);
    }
}
