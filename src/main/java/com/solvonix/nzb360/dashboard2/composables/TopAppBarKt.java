/*
 * Builds the dashboard's top bar as Jetpack Compose UI, written out as the raw composer calls and
 * change-flag bit masks that Compose functions use. DashboardTopAppBar first animates on
 * localSearchMode between a Material top app bar and an empty slot, then emits a column that holds
 * an optional status-bar strip and the Dashboard2SearchBar. The private render functions fill the
 * app bar's title, navigation-icon and action slots, and small lambda bodies turn taps into
 * Contract events passed to onEvent. Each composable compares its arguments against stored state
 * to decide whether it can skip, and registers itself for restart so Compose can call it again
 * with the same arguments.
 */
package com.solvonix.nzb360.dashboard2.composables;

import androidx.compose.material3.TopAppBarColors;
import unnamed.FilledFieldColorDefaults;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.uwetrottmann.tmdb2.entities.BaseKeyword;
import com.uwetrottmann.tmdb2.entities.Media;

import java.util.List;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import unnamed.AnimatedContentHelper;
import unnamed.Arrangements;
import unnamed.BackgroundKt;
import unnamed.BatteryIconCache;
import unnamed.BoxComposable;
import unnamed.BoxLayout;
import unnamed.CardLambdaP;
import unnamed.ChangedFlags;
import unnamed.ClickAction;
import unnamed.ClickableModifier;
import unnamed.CollectionUtils;
import unnamed.ColorModifiers;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposerHelpers;
import unnamed.LayoutConstraints;
import unnamed.CornerRadius;
import unnamed.CoroutineBuilders;
import unnamed.DiscoverSearchCallback;
import unnamed.TopBars;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.Function3Holder;
import unnamed.IconComponents;
import unnamed.Intrinsics;
import unnamed.LabelPositioner;
import unnamed.LocalDensity;
import unnamed.PaddingModifiers;
import unnamed.ResultMapper;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.TopBarColorDefaults;
import unnamed.SearchToggleLambda;
import unnamed.SizeModifiers;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.layout.WindowInsets;
import unnamed.ThemeLocals;
import unnamed.TopBarActions;
import unnamed.TopBarContent;
import unnamed.ComposeSupport;
import androidx.compose.material3.TopAppBarScrollBehavior;
import unnamed.ViewFactoryLambda;
import unnamed.ViewModelDispatcher;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import unnamed.Alignments;
import androidx.compose.ui.layout.Placeable;

/**
 * Holds every composable body and callback body for the dashboard top bar. Each private function
 * has a public wrapper that calls it with the same arguments.
 */
public final class TopAppBarKt {
    
    /**
     * Compose's calling convention puts three change bits per argument in changed (arguments 0 to
     * 9) and changed1 (arguments 10 to 12), after a force bit at bit 0. defaultFlags marks
     * arguments that take their default; bit 7 covers pendingSearch. Each argument whose bits are
     * zero ("uncertain") is compared here, and the result is written back as "different" or "same"
     * before deciding whether to skip.
     */
    public static final void DashboardTopAppBar(
        Function1 onEvent,
        String title,
        Function1 onQueryChange,
        Function0 onBack,
        boolean isFullScreen,
        boolean isSearchActive,
        Function1 onDiscoverySearch,
        Contract.PendingSearchQuery pendingSearch,
        List<? extends Media> searchResults,
        List<? extends BaseKeyword> keywordResults,
        boolean showSearch,
        boolean localSearchMode,
        TopAppBarScrollBehavior topBarState,
        Composer composer,
        int changed,
        int changed1,
        int defaultFlags) {
        int changedFlags = changed;
        int activeQueryBit = changed1;
        onEvent.getClass();
        title.getClass();
        onQueryChange.getClass();
        onBack.getClass();
        onDiscoverySearch.getClass();
        searchResults.getClass();
        keywordResults.getClass();
        topBarState.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1345602876);
        // onEvent sits in slot 0 (mask 6): 4 means changed and 2 means unchanged. Later slots use
        // the same pattern shifted by three bits per argument.
        if ((changed & 6) == 0) {
            changedFlags = (composer2.changedInstance(onEvent) ? 4 : 2) | changed;
        }
        int changedBit = 256;
        if ((changed & 0x180) == 0) {
            changedFlags |= composer2.changedInstance(onQueryChange) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            changedFlags |= composer2.changed(isFullScreen) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            changedFlags |= composer2.changed(isSearchActive) ? 131072 : 65536;
        }
        int changedFlags2 = (changed & 0x180000) == 0
                ? changedFlags | (composer2.changedInstance(onDiscoverySearch) ? 1048576 : 524288) : changedFlags;
        // When bit 7 of defaultFlags is set, pendingSearch takes its default. Its slot is then
        // forced to 0xC00000, the "static" code, so it never triggers recomposition.
        int queryDefault = defaultFlags & 0x80;
        int queryFlag = 12582912;
        if (queryDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                // The top bit of the slot (0x1000000) picks identity comparison (changedInstance)
                // over equals-based comparison (changed).
                queryFlag = ((changed & 0x1000000) == 0 ? composer2.changed(pendingSearch)
                        : composer2.changedInstance(pendingSearch)) ? 8388608 : 4194304;
                changedFlags2 |= queryFlag;
            }
        } else {
            changedFlags2 |= queryFlag;
        }
        if ((changed & 0x6000000) == 0) {
            changedFlags2 |= ((changed & 0x8000000) == 0 ? composer2.changed(searchResults)
                    : composer2.changedInstance(searchResults)) ? 67108864 : 33554432;
        }
        int changedFlags3 = (changed & 0x30000000) == 0
                ? changedFlags2 | (((changed & 0x40000000) == 0 ? composer2.changed(keywordResults)
                        : composer2.changedInstance(keywordResults)) ? 536870912 : 268435456)
                : changedFlags2;
        // The last three arguments use changed1 with the slot numbering restarted at 0: showSearch
        // uses mask 6, localSearchMode 0x30 and topBarState 0x180.
        if ((changed1 & 6) == 0) {
            activeQueryBit = changed1 | (composer2.changed(showSearch) ? 4 : 2);
        }
        if ((changed1 & 0x30) == 0) {
            activeQueryBit |= composer2.changed(localSearchMode) ? 32 : 16;
        }
        int activeQueryBits = (changed1 & 0x180) == 0
                ? activeQueryBit | (!composer2.changed(topBarState) ? 128 : changedBit) : activeQueryBit;
        Contract.PendingSearchQuery effectivePendingSearch;
        // The body is skipped only when every masked argument reports "same" (pattern 0x12492082),
        // the force bit is clear, and the composer allows skipping. Example: if isFullScreen
        // flipped, its slot holds 0x4000, bit 0x2000 of the mask is clear, the comparison fails,
        // and the body runs.
        if ((changedFlags3 & 0x12492083) != 306782338 || (activeQueryBits & 0x93) != 146 || !composer2.getSkipping()) {
            if (queryDefault != 0) {
                effectivePendingSearch = null;
            } else {
                effectivePendingSearch = pendingSearch;
            }
            // The state being animated is localSearchMode. The shift >>3 & 0xE moves its change
            // bits from slot 1 down to slot 0, to match its position as the first argument.
            // 0x180000 marks the content lambda as static. The trailing 62 (binary 111110) marks
            // arguments one to five, the nulls, as defaulted.
            AnimatedContentHelper.AnimatedContent(
                    localSearchMode,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaFactory.composableLambda(926678041,
                            new TopBarContent(topBarState, onEvent, onQueryChange, showSearch), composer2),
                    composer2,
                    activeQueryBits >> 3 & 0xe | 0x180000,
                    62);
            // Set only when the isFullScreen slot equals 0x4000 ("different"). This forces the
            // remembered graphics-layer callback to be rebuilt around the new value instead of
            // keeping the stale one.
            int alphaInvalid = (changedFlags3 & 0xe000) == 16384 ? 1 : 0;
            Object onSearchCallback = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns the Empty sentinel on first composition, so the callback is
            // created once and then reused until isFullScreen changes.
            if (alphaInvalid != 0 || onSearchCallback == empty) {
                onSearchCallback = new ViewModelDispatcher((byte) 16, isFullScreen);
                composer2.updateRememberedValue(onSearchCallback);
            }
            Function1 searchModeCallback = (Function1) onSearchCallback;
            Modifier.Companion companion = Modifier.Companion;
            // The remembered callback is applied through a graphics layer. A graphics layer
            // changes how the column is drawn, not its measured size.
            Modifier searchBarModifier = CoroutineBuilders.graphicsLayer(companion, searchModeCallback);
            // The column arranges its children from the top and aligns them at the start edge. The
            // node is created while inserting and reused on recomposition. Its measure policy,
            // composition locals and key hash are set before the modifier.
            MeasurePolicy measurePolicy = BoxLayout.columnMeasurePolicy(Arrangements.top, Alignments.START,
                    composer2, 0);
            int hash = composer2.getCompoundKeyHash();
            CompositionLocalMap compositionRef = composer2.getCurrentCompositionLocalMap();
            Modifier combinedModifier = ComposeNodeHelper.materializeModifier(composer2, searchBarModifier);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeSetters.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionRef);
            Integer hashValue = hash;
            ComposeSetters.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeSetters.endNode(composer2);
            ComposeSetters.set(composer2, ComposeUiNode.Companion.getSetModifier(), combinedModifier);
            Modifier boxModifier;
            int unchanged;
            // When not full screen, a full-width strip the height of the status bar is drawn
            // first. The layout modifier used for the search bar is remembered with no key, so it
            // is built only once.
            if (!isFullScreen) {
                composer2.startReplaceGroup(308106114);
                Modifier backgroundModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                WindowInsets localColor = ThemeLocals.statusBars(composer2);
                Density localDensity = (Density) composer2.consume(LocalDensity.current);
                // WindowInsets.getTop returns pixels, and dividing by density gives dp. For
                // example, 96 px at density 3.0 gives a 32 dp strip painted in the app background
                // color.
                BoxComposable.box(BackgroundKt.background(
                        SizeModifiers.height(backgroundModifier, localColor.getTop(localDensity) / localDensity.getDensity()),
                        NColor.Companion.getBgColor_0d7_KjU(), CollectionUtils.rectangle), composer2, 0);
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(308120460);
                Object drawModifierCache = composer2.rememberedValue();
                if (drawModifierCache == empty) {
                    drawModifierCache = new Function3Holder((byte) 16);
                    composer2.updateRememberedValue(drawModifierCache);
                }
                boxModifier = androidx.compose.ui.layout.LayoutModifierKt.layout(companion, (Function3) drawModifierCache);
                unchanged = 0;
                composer2.endReplaceGroup();
            } else {
                unchanged = 0;
                composer2.startReplaceGroup(961597116);
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(308118265);
                composer2.endReplaceGroup();
                boxModifier = SizeModifiers.wrapContentSize(companion);
            }
            
            // Remembered with no key, so the same function instance is passed on every
            // recomposition and never counts as changed.
            Object alphaHolderFactory = composer2.rememberedValue();
            if (alphaHolderFactory == empty) {
                alphaHolderFactory = new ResultMapper((byte) 25);
                composer2.updateRememberedValue(alphaHolderFactory);
            }
            Function1 alphaConsumerLambda = (Function1) alphaHolderFactory;
            
            // 0x100000 in the onDiscoverySearch slot means "different". In that case the wrapper
            // callback is rebuilt so it captures the new lambda.
            int invalidSearchCallback = (changedFlags3 & 0x380000) == 1048576 ? 1 : unchanged;
            Object searchActivation = composer2.rememberedValue();
            if (invalidSearchCallback != 0 || searchActivation == empty) {
                searchActivation = new DiscoverSearchCallback(onDiscoverySearch, (byte) 6);
                composer2.updateRememberedValue(searchActivation);
            }
            Function1 searchActivated = (Function1) searchActivation;
            
            // The flags are remapped to the search bar's argument order. isFullScreen and
            // isSearchActive move to slots 1 and 2, and onEvent moves from slot 0 to slot 4.
            // searchResults goes to slot 6, keywordResults to slot 8 and pendingSearch to slot 9,
            // with its stability bit added. Slot 0 is marked static (6). The trailing 128 marks
            // argument 7, the null, as defaulted.
            int shifted = changedFlags3 >> 9;
            Dashboard2SearchBarKt.Dashboard2SearchBar(alphaConsumerLambda, isFullScreen, isSearchActive,
                    searchActivated, onEvent, boxModifier, searchResults, null, keywordResults, effectivePendingSearch,
                    composer2,
                    shifted & 0x70 | 6 | shifted & 0x380 | changedFlags3 << 12 & 0xe000
                    | changedFlags3 >> 6 & 0x380000 | changedFlags3 >> 3 & 0xe000000
                    | Contract.PendingSearchQuery.$stable << 27 | changedFlags3 << 6 & 0x70000000, 128);
            
            // Closes the column node opened above, after both of its children have been emitted.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
            // When skipped, the restart lambda still captures the value as passed, so later
            // restarts see the same argument.
            effectivePendingSearch = pendingSearch;
        }
        // endRestartGroup returns null when no restart scope is needed. Only otherwise is a lambda
        // registered to call the function again.
        ScopeUpdateScope updatedRestartScope = composer2.endRestartGroup();
        if (updatedRestartScope != null) {
            final Contract.PendingSearchQuery invokeQuery = effectivePendingSearch;
            // Re-runs this composable with the same arguments when its scope recomposes.
            updatedRestartScope.updateScope((composerFn, insertionRange) -> recompose(onEvent, title, onQueryChange,
                    onBack, isFullScreen, isSearchActive, onDiscoverySearch, invokeQuery, searchResults,
                    keywordResults, showSearch, localSearchMode, topBarState, changed, changed1, defaultFlags,
                    (Composer) composerFn, (Integer) insertionRange));
        }
        
    }
    
    /**
     * Content for the animated slot. The target state arrives as isSearchActive2 in change slot 1,
     * after the AnimatedContentScope receiver in slot 0. When the target is false, a box holding
     * the Material top app bar is emitted. When it is true, only an empty group is emitted, so the
     * bar disappears.
     */
    private static final Unit renderTopAppBarContent(TopAppBarScrollBehavior topBarState, Function1 onEvent,
            Function1 onQueryChange, boolean isSearchActive, AnimatedContentScope $this$renderTopAppBarContent,
            boolean isSearchActive2, Composer composer, int i) {
        $this$renderTopAppBarContent.getClass();
        if ((i & 0x30) == 0) {
            i |= ((Composer) composer).changed(isSearchActive2) ? 32 : 16;
        }
        // Skips only when isSearchActive2 reports "same" (0x10), the force bit is clear and the
        // composer allows skipping.
        boolean shouldRun = (i & 0x91) != 144;
        int changedBit = i & 1;
        Composer composer2 = (Composer) composer;
        if (shouldRun || !composer2.getSkipping()) {
            // The two branches use different replace-group keys, so switching state replaces the
            // bar's subtree instead of trying to reuse it.
            if (!isSearchActive2) {
                composer2.startReplaceGroup(-1384103077);
                MeasurePolicy surfaceConfig = BoxComposable.rememberBox(Alignments.TOP_START, false);
                int hash = composer2.getCompoundKeyHash();
                CompositionLocalMap compositionRef = composer2.getCurrentCompositionLocalMap();
                Modifier combinedModifier = ComposeNodeHelper.materializeModifier(composer2,
                        Modifier.Companion);
                ComposeUiNode.Companion.getClass();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer2.useNode();
                }
                ComposeSetters.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), surfaceConfig);
                ComposeSetters.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionRef);
                Integer hashValue = hash;
                ComposeSetters.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                ComposeSetters.endNode(composer2);
                ComposeSetters.set(composer2, ComposeUiNode.Companion.getSetModifier(), combinedModifier);
                
                // Despite its name, scrollBehavior holds the top-app-bar colors. The real scroll
                // behavior is topBarState, passed two arguments later.
                TopAppBarColors scrollBehavior = TopBarColorDefaults.colors(0L, composer2, 0);
                // The lambdas fill the title, navigation-icon and action slots. The default mask
                // 306 (binary 100110010) marks arguments 1, 4, 5 and 8, the null, 0.0F, null and
                // null values, as defaulted.
                TopBars.topAppBar(ComposableLambdaFactory.composableLambda(-786402762,
                        new TopBarActions(onEvent, onQueryChange, (byte) 3), composer2), null,
                        ComposableLambdaFactory.composableLambda(27652212, new CardLambdaP(onEvent, (byte) 19),
                                composer2),
                        ComposableLambdaFactory.composableLambda(1067598059,
                                new SearchToggleLambda(isSearchActive, onEvent, (byte) 4), composer2),
                        0.0F, null, scrollBehavior, topBarState, null, composer2, 3462, 306);
                
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1380267044);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Draws the title slot as a pill-shaped text field: full width, 52 dp tall, 8 dp horizontal
     * padding, and clipped to a 26 dp corner radius. Half the height gives fully rounded ends.
     */
    private static final Unit renderTitle(Function1 onEvent, Function1 onQueryChange, Composer composer, int i) {
        boolean shouldRun = (i & 3) != 2;
        int changedBit = i & 1;
        Composer composer2 = (Composer) composer;
        if (shouldRun || !composer2.getSkipping()) {
            RoundedCornerShape defaultRadius = CornerRadius.shape(26.0F);
            Modifier backgroundModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion,
                    1.0F), 52.0F);
            Modifier contentPaddingModifier = PaddingModifiers.paddingSymmetric(backgroundModifier, 8.0F, 0.0F, 2);
            Modifier contentModifier = AnimatedContentHelper.clip(contentPaddingModifier, CornerRadius.shape(26.0F));
            // The click handler is keyed on onEvent, so it is rebuilt only when onEvent changes
            // and otherwise reused across recompositions.
            boolean invalidClickAction = composer2.changed(onEvent);
            Object clickHandler = composer2.rememberedValue();
            if (invalidClickAction || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new ClickAction(onEvent, (byte) 0);
                composer2.updateRememberedValue(clickHandler);
            }
            // The clip is applied before the click handler, so the ripple and touch area follow
            // the rounded shape.
            Modifier searchFieldModifier = ClickableModifier.clickable(contentModifier, false, null, null,
                    (Function0) clickHandler, 15);
            TextStyle typography = TypeKt.getNzB360Typography().getTitleLarge();
            TextFieldColors colors = FilledFieldColorDefaults.colors(0L, 0L, 0L, 0L, 0L, 0L, ColorModifiers.withAlpha(0.1F, -4294967296L), 0L, 0L,
                    0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer2, 2147475391, 4095);
            ComposableSingletons$TopAppBarKt kt = ComposableSingletons$TopAppBarKt.INSTANCE;
            // The value passed is the literal empty string and typed text goes to onQueryChange.
            // The placeholder and icon slots come from the two lambdas ComposableSingletons
            // shares.
            ComposeSupport.textField("", onQueryChange, searchFieldModifier, false, false, typography, null,
                    kt.getLambda$_889491365$app(), kt.getLambda$_625470500$app(), null, null, null, null, true, 0, 0,
                    null, defaultRadius, colors, composer2, 113249286, 12582912, 0, 1965648);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Sends an event that switches search mode on; it runs synchronously inside the caller's
     * invoke.
     */
    private static final Unit activateSearchMode(Function1 onEvent) {
        onEvent.invoke(new Contract.Event.SetActiveSearchMode(true));
        return Unit.INSTANCE;
    }
    
    /**
     * Draws the navigation icon button. Its click handler is remembered and keyed on onEvent, the
     * same way as the text field's handler.
     */
    private static final Unit renderNavigationIconContent(Function1 onEvent, Composer composer, int i) {
        boolean shouldRun = (i & 3) != 2;
        int changedBit = i & 1;
        Composer composer2 = (Composer) composer;
        if (shouldRun || !composer2.getSkipping()) {
            boolean invalidMenuAction = composer2.changed(onEvent);
            Object menuActionHandler = composer2.rememberedValue();
            if (invalidMenuAction || menuActionHandler == Composer.Companion.getEmpty()) {
                menuActionHandler = new ViewFactoryLambda(onEvent, (byte) 29);
                composer2.updateRememberedValue(menuActionHandler);
            }
            unnamed.EqualityAndIconButtons.iconButton(1572864, 62, composer2, (Function0) menuActionHandler,
                    ComposableSingletons$TopAppBarKt.INSTANCE.getLambda$_675228266$app(), null, null, null, false);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Asks the screen to open the start pane by sending the singleton OpenStartPane event.
     */
    private static final Unit openStartPane(Function1 onEvent) {
        onEvent.invoke(Contract.Event.OpenStartPane.INSTANCE);
        return Unit.INSTANCE;
    }
    
    /**
     * Draws the action icon. It shows a close-circle icon while search is active and the
     * dashboard-edit icon otherwise. Each painter sits in its own replace group, so switching
     * icons swaps the slot contents cleanly.
     */
    private static final Unit renderSettingsIconContent(boolean isSearchActive, Function1 onEvent,
            RowScope $this$renderSettingsIconContent, Composer composer, int i) {
        $this$renderSettingsIconContent.getClass();
        boolean shouldRun = (i & 0x11) != 16;
        int changedBit = i & 1;
        Composer composer2 = (Composer) composer;
        if (shouldRun || !composer2.getSkipping()) {
            Painter iconPainter;
            if (isSearchActive) {
                composer2.startReplaceGroup(-535445770);
                iconPainter = LabelPositioner.painterResource(R.drawable.close_circle, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                // Unreachable branch emitted for an exhaustive when
                if (isSearchActive) {
                    throw ComposerHelpers.unreachable(composer2, -535447443, false);
                }
                composer2.startReplaceGroup(-535441145);
                iconPainter = LabelPositioner.painterResource(R.drawable.view_dashboard_edit_outline, composer2, 0);
                composer2.endReplaceGroup();
            }
            String contentDescription = "settingsIcon";
            // A 100 dp corner radius clips any icon of normal size to a circle, so the click
            // ripple is round.
            RoundedCornerShape settingsCornerRadius = CornerRadius.shape(100.0F);
            Modifier settingsIconModifier = AnimatedContentHelper.clip(Modifier.Companion,
                    settingsCornerRadius);
            boolean invalidSettingsAction = composer2.changed(onEvent);
            Object settingsActionHandler = composer2.rememberedValue();
            if (invalidSettingsAction || settingsActionHandler == Composer.Companion.getEmpty()) {
                settingsActionHandler = new ClickAction(onEvent, (byte) 1);
                composer2.updateRememberedValue(settingsActionHandler);
            }
            // The 12 dp padding is added after the click handler, so the padding area is also
            // tappable, which enlarges the touch target.
            Modifier clickableModifier = ClickableModifier.combinedClickable(settingsIconModifier, false, null, null,
                    (Function0) settingsActionHandler, 255);
            Modifier modifier = PaddingModifiers.padding(clickableModifier, 12.0F);
            // The icon is tinted with the same packed color constant used in the search field
            // colors.
            IconComponents.painterIcon(iconPainter, contentDescription, modifier, -4294967296L, composer2, 3128, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Sends the singleton OpenSettings event through onEvent.
     */
    private static final Unit openSettings(Function1 onEvent) {
        onEvent.invoke(Contract.Event.OpenSettings.INSTANCE);
        return Unit.INSTANCE;
    }
    
    /**
     * Graphics-layer body: alpha 1 shows the content fully and alpha 0 hides it. Either way the
     * content keeps its measured size in layout.
     */
    private static final Unit setAlpha(boolean isSearchActive, GraphicsLayerScope $this$setAlpha) {
        $this$setAlpha.getClass();
        if (isSearchActive) {
            ((ReusableGraphicsLayerScope) $this$setAlpha).setAlpha(1.0f);
        } else {
            ((ReusableGraphicsLayerScope) $this$setAlpha).setAlpha(0.0f);
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Measures the single child with the given constraints and reports its width with a height of
     * 0. The parent therefore reserves no vertical space for it.
     */
    private static final MeasureResult measureTopBar(MeasureScope $this$measureTopBar, Measurable measurable,
            LayoutConstraints constraints) {
        $this$measureTopBar.getClass();
        measurable.getClass();
        int maxWidth = LayoutConstraints.measure(measurable, constraints).getWidth();
        return $this$measureTopBar.layout(maxWidth, 0, kotlin.collections.MapsKt.emptyMap(), new ResultMapper((byte) 26));
    }
    
    /**
     * Placement body that places nothing; it only performs the receiver's null check.
     */
    private static final Unit noOpPainter(Placeable.PlacementScope it) {
        it.getClass();
        return Unit.INSTANCE;
    }
    
    /**
     * Text-change body that ignores its input apart from the null check.
     */
    private static final Unit noOpStringContent(String it) {
        it.getClass();
        return Unit.INSTANCE;
    }
    
    /**
     * Passes the raw active flag straight to the callback, boxed as a Boolean, with no event
     * wrapper.
     */
    private static final Unit searchModeChanged(Function1 onEvent, boolean active) {
        onEvent.invoke(active);
        return Unit.INSTANCE;
    }

    /**
     * Restart body: calls DashboardTopAppBar again with the arguments it captured. It ORs bit 0
     * into the first flag word before passing it through updateChangedFlags. defaultFlags is
     * passed unchanged, so defaulted arguments stay defaulted.
     */
    private static final Unit recomposeDashboardTopAppBar(Function1 onEvent, String title, Function1 onQueryChange,
            Function0 onBack, boolean isFullScreen, boolean isSearchActive, Function1 onDiscoverySearch,
            Contract.PendingSearchQuery pendingSearch, List searchResults, List keywordResults, boolean showSearch,
            boolean localSearchMode, TopAppBarScrollBehavior topBarState, int changed, int changed1, int defaultFlags,
            Composer composer, int changedFlags) {
        DashboardTopAppBar(onEvent, title, onQueryChange, onBack, isFullScreen, isSearchActive, onDiscoverySearch,
                pendingSearch, searchResults, keywordResults, showSearch, localSearchMode, topBarState, composer,
                ChangedFlags.updateChangedFlags(changed | 1), ChangedFlags.updateChangedFlags(changed1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Public wrapper that forwards every argument unchanged to renderTopAppBarContent.
     */
    public static Unit renderTopAppBar(TopAppBarScrollBehavior topBarState, Function1 onEvent, Function1 onQueryChange,
            boolean isSearchActive, AnimatedContentScope columnScope, boolean isSearchActive2, Composer composer,
            int defaultsChanged) {
        return renderTopAppBarContent(topBarState, onEvent, onQueryChange, isSearchActive, columnScope,
                isSearchActive2, composer, defaultsChanged);
    }

    /**
     * Public wrapper for setAlpha, with the same visibility rule.
     */
    public static Unit last_updateAlpha(boolean isSearchActive, GraphicsLayerScope alphaView) {
        return setAlpha(isSearchActive, alphaView);
    }

    /**
     * Public wrapper that sends OpenStartPane through the given callback.
     */
    public static Unit on_open_start_pane(Function1 onOpenStartPane) {
        return openStartPane(onOpenStartPane);
    }

    /**
     * Public wrapper that forwards to renderTitle, which draws the pill-shaped search field.
     */
    public static Unit renderSearchField(Function1 onEvent, Function1 onQueryChange, Composer composer,
            int defaultsChanged) {
        return renderTitle(onEvent, onQueryChange, composer, defaultsChanged);
    }

    /**
     * Public wrapper that forwards to the navigation icon button body.
     */
    public static Unit renderNavigationIcon(Function1 onOpenStartPane, Composer composer, int defaultsChanged) {
        return renderNavigationIconContent(onOpenStartPane, composer, defaultsChanged);
    }

    /**
     * Public wrapper for the placement body that places nothing.
     */
    public static Unit no_op_painter(Placeable.PlacementScope painter) {
        return noOpPainter(painter);
    }

    /**
     * Public wrapper that DashboardTopAppBar's restart lambda calls. It forwards to the restart
     * body, which adds the force bit.
     */
    public static Unit recompose(Function1 onEvent, String title, Function1 onQueryChange, Function0 onBack,
            boolean isFullScreen, boolean isSearchActive, Function1 onDiscoverySearch,
            Contract.PendingSearchQuery pendingSearch, List searchResults, List keywordResults, boolean showSearch,
            boolean localSearchMode, TopAppBarScrollBehavior topBarState, int changed, int changed1, int defaultFlags,
            Composer composer, int changedFlags) {
        return recomposeDashboardTopAppBar(onEvent, title, onQueryChange, onBack, isFullScreen, isSearchActive,
                onDiscoverySearch, pendingSearch, searchResults, keywordResults, showSearch, localSearchMode,
                topBarState, changed, changed1, defaultFlags, composer, changedFlags);
    }

    /**
     * Public wrapper for the zero-height measure body.
     */
    public static MeasureResult measureLayout(MeasureScope measureScope, Measurable measurable,
            LayoutConstraints constraints) {
        return measureTopBar(measureScope, measurable, constraints);
    }

    /**
     * Public wrapper that sends SetActiveSearchMode(true) through onEvent.
     */
    public static Unit onSearchActivated(Function1 onEvent) {
        return activateSearchMode(onEvent);
    }

    /**
     * Public wrapper for the action icon body, which swaps between the close icon and the edit
     * icon.
     */
    public static Unit renderSettingsAction(boolean isSearchActive, Function1 onOpenSettings,
            RowScope baseCallback, Composer composer, int defaultsChanged) {
        return renderSettingsIconContent(isSearchActive, onOpenSettings, baseCallback, composer, defaultsChanged);
    }

    /**
     * Public wrapper that forwards the boolean unchanged to the callback.
     */
    public static Unit onSearchModeChanged2(Function1 callback, boolean active) {
        return searchModeChanged(callback, active);
    }

    /**
     * Public wrapper that sends OpenSettings through the given callback.
     */
    public static Unit on_open_settings(Function1 onOpenSettings) {
        return openSettings(onOpenSettings);
    }

    /**
     * Public wrapper for the text body that ignores its input.
     */
    public static Unit no_op_string(String text) {
        return noOpStringContent(text);
    }
}
