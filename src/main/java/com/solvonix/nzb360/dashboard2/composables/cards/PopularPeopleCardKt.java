/*
 * Renders the dashboard's popular-people card. PopularPeopleCard_IkByU14 pulls a person list and a
 * theme out of a DashboardCard, then hands DashCardContainer a content lambda that draws a header
 * and a crossfade. The crossfade shows a loading row, an empty layout, or a gesture-aware
 * horizontal row of PersonItemView tiles. Composables with parameters record them in a dirty bit
 * set, three bits per parameter plus bit 0 as a force bit, and skip their body when nothing
 * changed and the composer allows skipping. Each of the four public composables registers a
 * restart lambda after its restart group ends, and that lambda calls it again with bit 0 set.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;


import com.bumptech.glide.integration.compose.GlideImageKt;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.dashboard2.composables.CardContainerKt;
import com.solvonix.nzb360.dashboard2.composables.LazyRowGestureAwareKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import unnamed.ActionArgLambda;
import unnamed.ActionInvoker;
import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.AuthenticationCallback;
import unnamed.BackgroundKt;
import unnamed.BatteryIconCache;
import unnamed.BoxComposable;
import unnamed.BoxLayout;
import unnamed.BoxScopeImpl;
import unnamed.ClickableModifier;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.CompositeKeyHashHelper;
import unnamed.ContentLambda;
import unnamed.ContextChecker;
import unnamed.CornerRadius;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.EmptyAction;
import unnamed.EmptyMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.IconComponents;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransformation;
import unnamed.IntArgLambda;
import unnamed.ItemClickAction;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import androidx.compose.foundation.lazy.LazyListScope;
import unnamed.LazyListBuilder;
import unnamed.LazyRowComposable;
import unnamed.ListItemLambda;
import unnamed.MappedFileOpener;
import unnamed.MathUtils;
import unnamed.ModifierMaterializer;
import unnamed.PaddingModifiers;
import unnamed.PopularPeopleCardRestarter;
import com.bumptech.glide.request.BaseRequestOptions;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.TaggedFunction1;
import unnamed.TaggedRestartLambda;
import unnamed.TextAligns;
import unnamed.TextComposable;
import unnamed.ViewAllIcons;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.ColorValue;
import unnamed.TextStyleValue;

/**
 * Holds only static members; what survives between recompositions is kept in the composer's slot
 * table through rememberedValue and updateRememberedValue.
 */
public final class PopularPeopleCardKt {

    // ─── Card Composable ─────────────────────────────────────────────────────────

    public static final void PopularPeopleCard_IkByU14(DashboardCard card, boolean isLoading, long backgroundColor,
            Function1 onPersonClick, Function1 onSwipeStart, Function1 onSwipeEnd, Function1 onCardClick,
            Function0 onViewAllClick, Function0 onHeaderClick, Composer composer, int changed, int defaultsMask) {
        Composer composerImpl = (Composer) composer;
        // Builds the card: computes the dirty set, resolves defaults for card (null),
        // backgroundColor (the TMDB color) and onViewAllClick (a remembered no-op action) when
        // defaultsMask holds 1, 4 or 128, then passes everything to DashCardContainer under a
        // fixed group key.
        composerImpl.startRestartGroup(1998284231);
        // Collect the per-parameter change flags
        int cardDefault = defaultsMask & 1;
        int dirty;
        if (cardDefault != 0) {
            // A defaulted card gets both slot bits (6), the static marking, so it never counts as
            // changed.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The caller's value-8 bit selects identity comparison (changedInstance) over equality
            // (changed); either way 4 records a change and 2 records no change in the card's slot.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(card) : composerImpl.changedInstance(card)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        // isLoading's slot uses mask 48, with 32 for changed and 16 for unchanged; each later
        // parameter's slot sits three bits higher (384, 3072, 24576 and so on).
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            int colorFlag;
            // A defaulted color (defaultsMask value 4) is always recorded as unchanged, since its
            // value is resolved here rather than supplied by the caller.
            if ((defaultsMask & 4) == 0 && composerImpl.changed(backgroundColor)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onPersonClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onSwipeStart) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSwipeEnd) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCardClick) ? 1048576 : 524288;
        }
        int viewAllDefault = defaultsMask & 128;
        Function0 viewAllAction;
        // onViewAllClick is the eighth parameter, so its default bit is 128 (bit 7); a defaulted
        // action is marked static with 12582912, bits 22 and 23.
        if (viewAllDefault != 0) {
            dirty |= 12582912;
            viewAllAction = onViewAllClick;
        } else if ((12582912 & changed) == 0) {
            viewAllAction = onViewAllClick;
            dirty |= composerImpl.changedInstance(onViewAllClick) ? 8388608 : 4194304;
        } else {
            viewAllAction = onViewAllClick;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changedInstance(onHeaderClick) ? 67108864 : 33554432;
        }
        DashboardCard resolvedCard;
        // 38347923 keeps bit 0 plus the low bit of each of the nine slots, which is set for
        // unchanged or static values and clear for changed ones; 38347922 is exactly the
        // all-unchanged, unforced case, and only then may the composer skip.
        if ((dirty & 38347923) != 38347922 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            DashboardCardData.PersonCard noPersonCard = null;
            // On a restart (bit 0 set) with valid defaults, the defaults group is skipped and the
            // values the restart lambda captured, already resolved, are used as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultsMask & 4) != 0) {
                    dirty &= ~896;
                }
                resolvedCard = card;
            } else {
                if (cardDefault != 0) {
                    // A defaulted card resolves to null, which later yields an empty list and the
                    // theme "default".
                    resolvedCard = null;
                } else {
                    resolvedCard = card;
                }
                if ((defaultsMask & 4) != 0) {
                    // backgroundColor is reassigned so the restart lambda below captures the
                    // resolved TMDB color.
                    backgroundColor = NColor.Companion.getTMDBColor_0d7_KjU();
                    dirty &= ~896;
                }
                if (viewAllDefault != 0) {
                    // The default action is remembered so the same instance is reused on every
                    // recomposition, and identity checks downstream see no change.
                    Object defaultAction = composerImpl.rememberedValue();
                    if (defaultAction == Composer.Companion.getEmpty()) {
                        defaultAction = new EmptyAction((byte) 3);
                        composerImpl.updateRememberedValue(defaultAction);
                    }
                    viewAllAction = (Function0) defaultAction;
                }
            }
            composerImpl.endDefaults();
            DashboardCardData data;
            if (resolvedCard != null) {
                data = resolvedCard.getCardData();
            } else {
                data = null;
            }
            // A null card, card data that is not a PersonCard, or null items all give an empty
            // list, which the content renders as the empty layout when not loading.
            DashboardCardData.PersonCard personCard = data instanceof DashboardCardData.PersonCard
                    ? (DashboardCardData.PersonCard) data : noPersonCard;
            List items;
            if (personCard == null || (items = personCard.getItems()) == null) {
                items = EmptyList.INSTANCE;
            }
            List personCardItems = items;
            DashboardCardConfig config;
            Map<String, String> customConfig;
            String theme;
            // The theme is read from the config's custom map under key "theme"; a null anywhere
            // along that chain falls back to "default".
            if (resolvedCard == null || (config = resolvedCard.getConfig()) == null
                    || (customConfig = config.getCustomConfig()) == null || (theme = customConfig.get("theme")) == null) {
                theme = "default";
            }
            // The container receives a copy of the background color at 0.2 alpha, while the header
            // gets the full color.
            long tmdbGradientColor = ColorValue.copyWithAlpha(0.2f, backgroundColor);
            long headerColor = backgroundColor;
            // backgroundColor and viewAllAction are reassigned above, so a Java lambda cannot
            // capture them directly; these copies are effectively final.
            Function0 viewAllCallback = viewAllAction;
            // (dirty << 12) & 458752 moves isLoading's slot from bits 4-6 to bits 16-18, the
            // container's sixth argument; dirty & 3670016 passes onCardClick's slot (bits 19-21)
            // as is, since it is seventh in both lists; 100663296 marks the content lambda static;
            // default mask 154 (bits 1, 3, 4, 7) defaults the four nulls.
            CardContainerKt.DashCardContainer_IkByU14(theme, null, tmdbGradientColor, null, null, isLoading, onCardClick,
                    null,
                    ComposableLambdaFactory.rememberLambda(28793971,
                    (Function2) (content, flags) -> cardContent(personCard, headerColor, viewAllCallback, onHeaderClick,
                    personCardItems, onSwipeStart, onSwipeEnd, onPersonClick, (Composer) content, (Integer) flags),
                    composerImpl),
                    composerImpl, (dirty << 12) & 458752 | 100663296 | dirty & 3670016, 154);
        } else {
            // Skipped: earlier output stays, and the caller's card is what the restart lambda
            // captures.
            composerImpl.skipToGroupEnd();
            resolvedCard = card;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts re-invoke the composable with the resolved color and view-all action
            // together with the original flags and defaults mask.
            endRestartGroup.updateScope(new PopularPeopleCardRestarter(resolvedCard, isLoading, backgroundColor,
                    onPersonClick, onSwipeStart, onSwipeEnd, onCardClick, viewAllAction, onHeaderClick, changed,
                    defaultsMask));
        }
    }

    /**
     * Does nothing and returns Unit; reached through defaultViewAllAction.
     */
    private static final Unit PopularPeopleCard_IkByU14$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Container content: a header fed with the person card's loading flag (false when there is no
     * person card), a crossfade keyed on the same flag, then an 8-unit spacer. Runs unless the
     * flags read 2 under mask 3, meaning an unchanged slot and no force bit.
     */
    private static final Unit PopularPeopleCard_IkByU14$lambda$1(DashboardCardData.PersonCard personCard,
            long backgroundColor, Function0 onViewAllClick, Function0 onHeaderClick, List personCardItems,
            Function1 onSwipeStart, Function1 onSwipeEnd, Function1 onPersonClick, Composer composer, int changed) {
        boolean fallbackLoading = false;
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            // Flags 432 mark the two string literals static; default mask 16 defaults the fifth
            // argument, the null.
            CommonComposablesKt.Dashboard2CardHeader_1YH7lEI(personCard != null ? personCard.isLoading() : false,
                    "Popular People", "From TMDB", MathUtils.headerIcon(), null, backgroundColor, onViewAllClick,
                    onHeaderClick, composerImpl, 432, 16);
            // The crossfade's content lambda is built from the same five values that
            // popularPeopleRowContent takes ahead of its loading flag; 24576 marks that lambda
            // (fifth argument) static, and default mask 14 defaults the three nulls.
            AuthenticationCallback.crossfade(personCard != null ? personCard.isLoading() : fallbackLoading, null, null,
                    null,
                    ComposableLambdaFactory.rememberLambda(7892820, new ContentLambda(personCardItems, onSwipeStart,
                    onSwipeEnd, onViewAllClick, onPersonClick, (byte) 11), composerImpl),
                    composerImpl, 24576, 14);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(Modifier.Companion, 8.0f));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses what the crossfade shows for one loading flag. Distinct replace-group keys keep the
     * loading, empty and list branches in separate groups, so switching branch drops the old
     * branch's remembered values instead of reusing them.
     */
    private static final Unit PopularPeopleCard_IkByU14$lambda$1$0(List personCardItems, Function1 onSwipeStart,
            Function1 onSwipeEnd, Function0 onViewAllClick, Function1 onPersonClick, boolean isLoading,
            Composer composer, int changed) {
        // Fills in the loading flag's slot (4 changed, 2 unchanged) when the caller left it open;
        // the skip test then requires 18 under mask 19, that is bits 1 and 4 set and bit 0 clear.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(isLoading) ? 4 : 2;
        }
        boolean shouldRun = (changed & 19) != 18;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            if (isLoading) {
                composerImpl.startReplaceGroup(-1088158002);
                PopularPersonCardLoadingLayout(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1088067637);
                if (personCardItems.isEmpty()) {
                    composerImpl.startReplaceGroup(-1088048107);
                    BaseTMDBCardKt.EmptyListLayout_kHDZbjc(0.0f, composerImpl, 0, 1);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1087951790);
                    // The end-of-row action wraps onViewAllClick and is rebuilt only when that
                    // callback compares unequal; otherwise the remembered instance is reused.
                    boolean actionChanged = composerImpl.changed(onViewAllClick);
                    Object endAction = composerImpl.rememberedValue();
                    if (actionChanged || endAction == Composer.Companion.getEmpty()) {
                        endAction = new ActionInvoker(onViewAllClick, (byte) 1);
                        composerImpl.updateRememberedValue(endAction);
                    }
                    // Default mask 798 (bits 1-4, 8 and 9) defaults the null, zero and false
                    // arguments; in the second flag word, 6 marks the item lambda, the first slot
                    // of that word, static.
                    LazyRowGestureAwareKt.LazyRowGestureAware_l_s60uc(personCardItems, null, null, 0.0f, 0L,
                            onSwipeStart, onSwipeEnd, (Function0) endAction, 0.0f, false,
                            (kotlin.jvm.functions.Function4) ComposableLambdaFactory.rememberLambda(-796144020,
                            new ListItemLambda(personCardItems, onPersonClick, (byte) 2), composerImpl),
                            composerImpl, 0, 6, 798);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit PopularPeopleCard_IkByU14$lambda$1$0$0$0(Function0 onViewAllClick) {
        onViewAllClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit PopularPeopleCard_IkByU14$lambda$1$0$1(List personCardItems, Function1 onPersonClick,
            int index, Object itemScope, Composer composer, int changedFlags) {
        // Items are looked up by index and cast, so the list must hold PersonItem values or the
        // cast throws ClassCastException.
        PersonItem item = (PersonItem) personCardItems.get(index);
        // The URL and name come from the same item passed for click handling; flags 0 leave every
        // slot for PersonItemView to check.
        PersonItemView(item.getImageUrl(), item.getName(), onPersonClick, item, composer, 0);
        return Unit.INSTANCE;
    }

    private static final Unit PopularPeopleCard_IkByU14$lambda$2(DashboardCard card, boolean isLoading,
            long backgroundColor, Function1 onPersonClick, Function1 onSwipeStart, Function1 onSwipeEnd,
            Function1 onCardClick, Function0 onViewAllClick, Function0 onHeaderClick, int changed, int defaultsMask,
            Composer composer, int changedFlags) {
        // Bit 0 is set on the original flags, so the rerun keeps its already-resolved defaults
        // instead of recomputing them.
        PopularPeopleCard_IkByU14(card, isLoading, backgroundColor, onPersonClick, onSwipeStart, onSwipeEnd,
                onCardClick, onViewAllClick, onHeaderClick, composer, MappedFileOpener.updateChangedFlags(changed | 1),
                defaultsMask);
        return Unit.INSTANCE;
    }

    public static final void PopularPersonCardLoadingLayout(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // Row shown while loading; its only flag input is the force bit, so any non-zero value,
        // such as the 1 a restart adds, runs the body.
        composerImpl.startRestartGroup(1776965716);
        if (changed != 0 || !composerImpl.getSkipping()) {
            // Pads the row by 16 units horizontally.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(Modifier.Companion, 16.0f, 0.0f, 2);
            Object rowContent = composerImpl.rememberedValue();
            if (rowContent == Composer.Companion.getEmpty()) {
                // The row content is remembered once with no key, since its constructor takes
                // nothing from this call's parameters.
                rowContent = new TaggedFunction1((byte) 14);
                composerImpl.updateRememberedValue(rowContent);
            }
            // Flags 6 mark the modifier static, default mask 1022 (bits 1-9) defaults the nine
            // arguments between modifier and content, and the second word's 6 marks the content
            // static.
            LazyRowComposable.lazyRow(rowModifier, null, null, null, null, null, false, null, null,
                    (Function1) rowContent, composerImpl, 6, 6, 1022);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IntArgLambda(changed, (byte) 10));
        }
    }

    private static final Unit PopularPersonCardLoadingLayout$lambda$0$0(LazyListScope lazyRowScope) {
        // Adds one row item drawn by a shared singleton lambda; mask 3 marks the omitted leading
        // arguments as defaulted.
        LazyListBuilder.item(lazyRowScope, null,
                ComposableSingletons$PopularPeopleCardKt.INSTANCE.getLambda$1679962829$app(), 3);
        return Unit.INSTANCE;
    }

    private static final Unit PopularPersonCardLoadingLayout$lambda$1(int changed, Composer composer,
            int changedFlags) {
        // Reruns with bit 0 set, which alone makes the changed check above true.
        PopularPersonCardLoadingLayout(composer, MappedFileOpener.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void PersonItemView(String imageUrl, String name, Function1 onClick, PersonItem item,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // One person tile: an 80-unit image, or an icon when the URL is empty, above the name, in
        // a clickable column. Slots are imageUrl 6, name 48, onClick 384 and item 3072; the body
        // runs unless all four read unchanged, 1170 under mask 1171.
        composerImpl.startRestartGroup(1659005290);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(name) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The item is compared by equality, while onClick above is compared by identity.
            dirty |= composerImpl.changed(item) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composerImpl.getSkipping()) {
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = PaddingModifiers.paddingSymmetric(modifier, 4.0f, 0.0f, 2);
            // The click action is rebuilt when onClick's slot reads 256 or the item's reads 2048,
            // the changed values; for example, a new item with the same callback gives 2048 and a
            // fresh ItemClickAction.
            int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 7168) == 2048 ? 1 : 0);
            Object clickAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || clickAction == empty) {
                clickAction = new ItemClickAction(onClick, item, (byte) 8);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier clickableModifier = ClickableModifier.clickable(paddedModifier, false, null, null,
                    (Function0) clickAction, 15);
            MeasurePolicy measurePolicy = BoxLayout.columnMeasurePolicy(Arrangements.TOP, centerHorizontally,
                    composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, clickableModifier);
            // Emit the column node
            composerImpl.startReusableNode();
            // A layout node is created only while the composer is inserting; on later passes the
            // existing node is reused and its properties are set again.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeUpdater.syncNode(composerImpl);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // An empty URL picks the icon branch; separate replace groups stop the two branches
            // sharing slots when the URL switches between empty and non-empty.
            if (imageUrl.length() == 0) {
                // No image: show a placeholder icon instead
                composerImpl.startReplaceGroup(362402491);
                ImageVector placeholder = ContextChecker.placeholderIcon();
                Modifier sizedModifier = SizeModifiers.size(modifier, 80.0f);
                long cardColor = NColor.Companion.getCardColor_0d7_KjU();
                RoundedCornerShape shape = CornerRadius.DEFAULT_SHAPE;
                // The icon sits in an 80-unit box with card background, a 1-unit outline at 0.3
                // alpha in the shared shape, and 16 units of inner padding; 3120 marks slots 1 and
                // 3 static.
                IconComponents.icon(null, -4294967296L, placeholder,
                        PaddingModifiers.paddingAll(BatteryIconCache.border(
                        BackgroundKt.background(sizedModifier, cardColor, shape), 1.0f,
                        ColorValue.copyWithAlpha(0.3f, -4294967296L), shape), 16.0f),
                        composerImpl, 3120, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(362411285);
                Modifier imageModifier = BatteryIconCache.border(SizeModifiers.size(modifier, 80.0f), 1.0f,
                        ColorValue.copyWithAlpha(0.3f, -4294967296L), CornerRadius.DEFAULT_SHAPE);
                // The request transform is remembered once per tile and never rebuilt, since its
                // constructor takes nothing from the parameters.
                Object requestTransform = composerImpl.rememberedValue();
                if (requestTransform == empty) {
                    requestTransform = new TaggedFunction1((byte) 15);
                    composerImpl.updateRememberedValue(requestTransform);
                }
                // dirty & 14 forwards imageUrl's slot to the first argument, 48 marks the null
                // second argument static, default mask 1016 defaults arguments 3 through 9, and 6
                // marks the transform static.
                GlideImageKt.GlideImage(imageUrl, null, imageModifier, null, null, 0.0f, null, null, null, null,
                        (Function1) requestTransform, composerImpl, dirty & 14 | 48, 6, 1016);
                composerImpl.endReplaceGroup();
            }
            // The second padding value, 8, is the only one that mask 13 leaves undefaulted; the
            // fixed 80-unit width matches the image above.
            Modifier nameModifier = SizeModifiers.width(
                    PaddingModifiers.paddingEach(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 80.0f);
            // The name style copies the body-small typography with one value replaced by
            // getTdp(15).
            TextStyle nameStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L, 0L, null,
                    null, 0L, null, 0, CommonComposablesKt.getTdp(15, composerImpl, 6), null, null, 16646143);
            // (dirty >> 3) & 14 moves the name's slot from bits 4-6 to bits 1-3, the text's first
            // argument; 432 marks the next two arguments static.
            TextComposable.text(name, nameModifier, -4294967296L, CommonComposablesKt.getTdp(12, composerImpl, 6),
                    null, null, null, 0L, null, TextAligns.byValue(3), 0L, 2, false, 2, 2, null, nameStyle,
                    composerImpl, (dirty >> 3) & 14 | 432, 221568, 76776);
            // Closes the column node started by startReusableNode; the start and end calls must
            // stay paired.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TaggedRestartLambda((byte) 11, changed, imageUrl, name, onClick, item));
        }
    }

    /**
     * Passes the tile's own item to onClick; reached through personItemClicked.
     */
    private static final Unit PersonItemView$lambda$0$0(Function1 onClick, PersonItem item) {
        onClick.invoke(item);
        return Unit.INSTANCE;
    }

    private static final RequestBuilder PersonItemView$lambda$1$0$0(RequestBuilder request) {
        // transform applies CircleCrop so the image is drawn circular; it returns the builder
        // typed as BaseRequestOptions, hence the cast back.
        BaseRequestOptions transformed = request.transform(new CircleCrop());
        return (RequestBuilder) transformed;
    }

    private static final Unit PersonItemView$lambda$2(String imageUrl, String name, Function1 onClick,
            PersonItem item, int changed, Composer composer, int changedFlags) {
        PersonItemView(imageUrl, name, onClick, item, composer, MappedFileOpener.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void ViewAllPersonItem(Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // View-all tile: an 80-unit clickable box with card background and a 0.3-alpha outline,
        // holding a centered column of icon, 8-unit spacer and "View All" label. Only onClick is
        // tracked, by identity, in the slot masked by 6.
        composerImpl.startRestartGroup(755344776);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier sizedModifier = SizeModifiers.size(modifier, 80.0f);
            long cardColor = NColor.Companion.getCardColor_0d7_KjU();
            RoundedCornerShape shape = CornerRadius.DEFAULT_SHAPE;
            Modifier borderedModifier = PaddingModifiers.paddingAll(BatteryIconCache.border(
                    BackgroundKt.background(sizedModifier, cardColor, shape), 1.0f,
                    ColorValue.copyWithAlpha(0.3f, -4294967296L), shape), 0.0f);
            // The click action is rebuilt only when onClick's slot reads 4, meaning changed.
            int invalid = (dirty & 14) == 4 ? 1 : 0;
            Object clickAction = composerImpl.rememberedValue();
            if (invalid != 0 || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ActionInvoker(onClick, (byte) 2);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier clickableModifier = ClickableModifier.clickable(borderedModifier, false, null, null,
                    (Function0) clickAction, 15);
            MeasurePolicy boxPolicy = BoxComposable.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, clickableModifier);
            // Emit the outer box node
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            // The node factory and the four setters are fetched once and reused for the nested
            // column node below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composerImpl, setLocals, locals);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composerImpl, setKeyHash, integer);
            ComposeUpdater.syncNode(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            // Emit the inner column node aligned inside the box
            Modifier columnModifier = BoxScopeImpl.INSTANCE.align(modifier, Alignments.CENTER);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Arrangements.TOP, centerHorizontally,
                    composerImpl, 48);
            int columnHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composerImpl, setLocals, columnLocals);
            CompositeKeyHashHelper.applyKeyHash(columnHashCode, composerImpl, setKeyHash, composerImpl);
            ComposeUpdater.set(composerImpl, setModifier, columnMaterialized);
            IconComponents.icon(null, -4294967296L, ViewAllIcons.viewAllIcon(), null, composerImpl, 3120, 4);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifier, 8.0f));
            // 390 marks the literal label and the color as static.
            TextComposable.text("View All", null, -4294967296L, CommonComposablesKt.getTdp(13, composerImpl, 6), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getLabelSmall(),
                    composerImpl, 390, 0, 131050);
            // Two endNode calls close the column first, then the box, matching the two
            // startReusableNode calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionArgLambda(onClick, changed, (byte) 5));
        }
    }

    private static final Unit ViewAllPersonItem$lambda$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit ViewAllPersonItem$lambda$2(Function0 onClick, int changed, Composer composer,
            int changedFlags) {
        ViewAllPersonItem(onClick, composer, MappedFileOpener.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The public static methods from here on expose the private bodies above to code outside this
     * class, passing every argument through unchanged.
     */
    public static Unit popularPeopleRowContent(List personCardItems, Function1 onSwipeStart, Function1 onSwipeEnd,
            Function0 onViewAllClick, Function1 onPersonClick, boolean isLoading, Composer composer, int changed) {
        return PopularPeopleCard_IkByU14$lambda$1$0(personCardItems, onSwipeStart, onSwipeEnd, onViewAllClick,
                onPersonClick, isLoading, composer, changed);
    }

    public static Unit restartPopularPeopleCard(DashboardCard card, boolean isLoading, long backgroundColor,
            Function1 onPersonClick, Function1 onSwipeStart, Function1 onSwipeEnd, Function1 onCardClick,
            Function0 onViewAllClick, Function0 onHeaderClick, int changed, int defaultsMask, Composer composer,
            int changedFlags) {
        return PopularPeopleCard_IkByU14$lambda$2(card, isLoading, backgroundColor, onPersonClick, onSwipeStart,
                onSwipeEnd, onCardClick, onViewAllClick, onHeaderClick, changed, defaultsMask, composer, changedFlags);
    }

    /**
     * Click entry for a person tile.
     */
    public static Unit personItemClicked(Function1 onClick, PersonItem item) {
        return PersonItemView$lambda$0$0(onClick, item);
    }

    public static RequestBuilder personImageRequest(RequestBuilder request) {
        return PersonItemView$lambda$1$0$0(request);
    }

    public static Unit restartLoadingLayout(int changed, Composer composer, int changedFlags) {
        return PopularPersonCardLoadingLayout$lambda$1(changed, composer, changedFlags);
    }

    public static Unit personListItem(List personCardItems, Function1 onPersonClick, int index, Object itemScope,
            Composer composer, int changedFlags) {
        return PopularPeopleCard_IkByU14$lambda$1$0$1(personCardItems, onPersonClick, index, itemScope, composer,
                changedFlags);
    }

    public static Unit restartPersonItemView(String imageUrl, String name, Function1 onClick, PersonItem item,
            int changed, Composer composer, int changedFlags) {
        return PersonItemView$lambda$2(imageUrl, name, onClick, item, changed, composer, changedFlags);
    }

    /**
     * Click entry for the view-all tile.
     */
    public static Unit viewAllItemClicked(Function0 onClick) {
        return ViewAllPersonItem$lambda$0$0(onClick);
    }

    public static Unit defaultViewAllAction() {
        return PopularPeopleCard_IkByU14$lambda$0$0();
    }

    /**
     * Entry for the card container's content.
     */
    public static Unit cardContent(DashboardCardData.PersonCard personCard, long backgroundColor,
            Function0 onViewAllClick, Function0 onHeaderClick, List personCardItems, Function1 onSwipeStart,
            Function1 onSwipeEnd, Function1 onPersonClick, Composer composer, int changed) {
        return PopularPeopleCard_IkByU14$lambda$1(personCard, backgroundColor, onViewAllClick, onHeaderClick,
                personCardItems, onSwipeStart, onSwipeEnd, onPersonClick, composer, changed);
    }

    public static Unit viewAllRowEnd(Function0 onViewAllClick) {
        return PopularPeopleCard_IkByU14$lambda$1$0$0$0(onViewAllClick);
    }

    public static Unit restartViewAllItem(Function0 onClick, int changed, Composer composer, int changedFlags) {
        return ViewAllPersonItem$lambda$2(onClick, changed, composer, changedFlags);
    }

    /**
     * Entry that fills the loading row with its single item.
     */
    public static Unit loadingRowItems(LazyListScope lazyRowScope) {
        return PopularPersonCardLoadingLayout$lambda$0$0(lazyRowScope);
    }
}
