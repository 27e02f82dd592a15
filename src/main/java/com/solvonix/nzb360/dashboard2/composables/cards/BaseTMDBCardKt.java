/*
 * Draws a dashboard card holding a horizontal row of media posters, plus the loading, error,
 * service-disabled and empty layouts that can replace the row. BaseTMDBCard_WiQJ_vM reads the
 * card's custom config (hideItemsInLibrary, autoHide, posterSize, theme), derives the visible
 * items and a poster width, and passes a content lambda to DashCardContainer_IkByU14. That lambda
 * draws the header and an AnimatedContent keyed on the loading flag, whose body picks one layout
 * or the gesture-aware poster row. Each public composable folds its changed masks into dirty bits,
 * skips when nothing changed, and registers a restart lambda on the scope endRestartGroup returns;
 * the invoke* methods forward to private lambda bodies.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;

import unnamed.AnimationTransitions;
import unnamed.Buttons;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.dashboard2.composables.CardContainerKt;
import com.solvonix.nzb360.dashboard2.composables.LazyRowGestureAwareKt;
import com.solvonix.nzb360.dashboard2.composables.MediaPosterListItemKt;
import com.solvonix.nzb360.dashboard2.composables.TracearrWatchedByMeBadgeKt;
import com.solvonix.nzb360.dashboard2.data.CardType;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem;
import com.solvonix.nzb360.tracearr.TracearrWatchAudience;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import unnamed.ActionHolder;
import unnamed.Alignments;
import unnamed.AnimatedContentHelper;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.AnimationSpecs;
import unnamed.ArrangementAlignLambda;
import unnamed.Arrangements;
import unnamed.BaseCardRestart;
import unnamed.BoxComposable;
import unnamed.BoxScopeImpl;
import androidx.compose.material3.ButtonColors;
import unnamed.CallbackHolder;
import androidx.compose.material3.CardColors;
import unnamed.CardColorsHelper;
import unnamed.CardCompose;
import unnamed.CardDefaultsProvider;
import unnamed.ColumnMeasurePolicies;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.ComposableLambdas;
import unnamed.ComposeSetters;
import unnamed.ComposeUiNodeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.CompositeKeyHashHelper;
import unnamed.CornerRadius;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.EmptyMarker;
import unnamed.ErrorCallback;
import unnamed.ErrorUpdate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import unnamed.GestureCallback;
import unnamed.GraphicsLayerModifiers;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import unnamed.HorizontalWrapModifier;
import unnamed.IconComposable;
import unnamed.IconLibrary;
import unnamed.LayoutUpdate;
import androidx.compose.foundation.lazy.LazyListScope;
import unnamed.LazyListBuilder;
import unnamed.LazyRowComposable;
import unnamed.LoadingItemContent;
import unnamed.MediaPosterInvoker;
import unnamed.ModifierHelpers;
import unnamed.PaddingModifiers;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import unnamed.RowMeasurePolicies;
import unnamed.ServiceCallback;
import unnamed.ServiceDisabledUpdate;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import unnamed.TypographySpacer;
import unnamed.UnreachableBranch;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.ContentTransform;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ColorValue;

/**
 * Every member is static and the class declares no fields, so whatever must survive between
 * recompositions lives in the Compose slot table, as remembered values or as arguments captured by
 * restart lambdas.
 */
public final class BaseTMDBCardKt {
    /**
     * Composes one poster card. Argument changed holds a 3-bit slot for each of the first ten
     * parameters: card in bits 1–3, title in 4–6, and so on up to onMoveDown in 28–30. Argument
     * changed1 does the same for onEdit, onDelete, onRetry, onUp and onDown. Within a slot the
     * value 2 means unchanged, 4 changed, and any nonzero low pair means the caller already
     * decided. Bit 0 of changed forces a recomposition. Bits of defaults ask for a parameter's
     * default: 1 card, 8 icon, 0x10 painter, 0x20 tint, 0x1000 onRetry.
     */
    public static final void BaseTMDBCard_WiQJ_vM(DashboardCard card, String title, String subtitle, ImageVector icon,
            Painter painter, long tint, boolean enabled, Function1 onItemClick, Function1 onMoveUp,
            Function1 onMoveDown, Function1 onEdit, Function1 onDelete, Function0 onRetry, Function0 onUp,
            Function0 onDown, Composer composer, int changed, int changed1, int defaults) {
        // The whole card runs inside one restart group; the auto-hide exit and the normal exit
        // both close it with endRestartGroup before returning, since leaving a group open would
        // misalign the slot table.
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-313001167);
        // A defaulted card gets the settled value 6 in its slot without any comparison, because
        // the passed value is replaced with null in the defaults step below.
        int cardDefault = defaults & 1;
        int dirty;
        if (cardDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 8 of changed picks how card is compared: clear uses changed (equals), set uses
            // changedInstance (identity). A differing card ORs 4 into dirty, an equal one 2.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(card) : composerImpl.changedInstance(card)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        // title, subtitle and enabled are compared by value; the callback parameters further down
        // use changedInstance, so passing a new lambda object counts as a change even when it
        // behaves the same.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        // 256, 1024 and 8192 are, respectively, the changed bit of onRetry's slot and the
        // unchanged bits of onUp's and onDown's slots in changed1; they are reused when dirty1 and
        // dirty2 are built.
        int onRetryChangedBit = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 256 : 128;
        }
        // A defaulted icon marks both low bits of its slot (0xc00) so it counts as settled;
        // iconValue still starts as the passed icon and is nulled later in the defaults step.
        int iconDefault = defaults & 8;
        int onUpUnchangedBit = 1024;
        ImageVector iconValue;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            iconValue = icon;
        } else if ((changed & 0xc00) == 0) {
            iconValue = icon;
            dirty |= composerImpl.changed(icon) ? 2048 : 1024;
        } else {
            iconValue = icon;
        }
        int painterDefault = defaults & 0x10;
        int onDownUnchangedBit = 8192;
        if (painterDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // painter follows the same rule as card, with bit 0x8000 of changed choosing identity
            // over equals.
            dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(painter) : composerImpl.changedInstance(painter))
                    ? 16384
                    : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // When tint is defaulted, the && short-circuits and 65536 (unchanged) is written
            // without calling changed; the slot is cleared again in the defaults step, since the
            // colour used is not the one passed.
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(tint) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onMoveUp) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onMoveDown) ? 536870912 : 268435456;
        }
        int dirty1Base;
        // From here the slots live in changed1: onEdit in bits 1–3, onDelete 4–6, onRetry 7–9,
        // onUp 10–12, onDown 13–15.
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composerImpl.changedInstance(onEdit) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? dirty1Base | (composerImpl.changedInstance(onDelete) ? 32 : 16)
                : dirty1Base;
        int onRetryDefault = defaults & 0x1000;
        if (onRetryDefault != 0) {
            // A defaulted onRetry is marked settled (0x180), because the remembered default below
            // has a stable identity.
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= !composerImpl.changedInstance(onRetry) ? 128 : onRetryChangedBit;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(onUp) ? 2048 : onUpUnchangedBit;
        }
        int dirty2 = (changed1 & 0x6000) == 0
                ? dirty1 | (composerImpl.changedInstance(onDown) ? 16384 : onDownUnchangedBit)
                : dirty1;
        // autoHide only turns true when the card's config carries an "autoHide" entry that parses
        // as true; a null card, config or map leaves it false.
        boolean autoHide = false;
        BaseCardRestart restartLambda;
        ScopeUpdateScope scope;
        Function0 finalOnRetry;
        Painter finalPainter;
        DashboardCard finalCard;
        // Skips the body only when all ten slots in dirty and all five in dirty2 report unchanged,
        // bit 0 is clear in both, and the composer allows skipping. 0x12492493 masks bit 0 plus
        // the unchanged bit of each slot, and 306783378 is that mask without bit 0; 0x2493 and
        // 9362 do the same for dirty2.
        if ((dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            // Defaults are resolved between startDefaults and endDefaults so the composer can tell
            // whether they must be recomputed.
            composerImpl.startDefaults();
            DashboardCardData.BaseTMDBCard tmdbData = null;
            DashboardCard currentCard;
            Painter currentPainter;
            Function0 currentOnRetry;
            // On a forced restart (bit 0 set) with valid defaults, the defaults are not computed
            // again: the group is skipped and the passed values, already resolved on the earlier
            // pass, are reused.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    // Clears tint's slot because its value came from the default, so its
                    // comparison result says nothing about a real change.
                    dirty &= ~0x70000;
                }
                currentCard = card;
                currentPainter = painter;
                currentOnRetry = onRetry;
            } else {
                // Defaults: card, icon and painter become null, tint becomes NColor's colour, and
                // onRetry becomes a remembered action; parameters without their defaults bit pass
                // through unchanged.
                if (cardDefault != 0) {
                    currentCard = null;
                } else {
                    currentCard = card;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                }
                if (painterDefault != 0) {
                    currentPainter = null;
                } else {
                    currentPainter = painter;
                }
                if ((defaults & 0x20) != 0) {
                    tint = NColor.Companion.getSABnzbd_Color_0d7_KjU();
                    // Clears tint's slot so the substituted colour is not treated as a
                    // caller-supplied change.
                    dirty &= ~0x70000;
                }
                if (onRetryDefault != 0) {
                    // The default onRetry is created only on the first composition of this slot
                    // and read back afterwards, so its identity stays the same and downstream
                    // changedInstance checks do not see a new callback each pass.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionHolder((byte) 8);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    currentOnRetry = (Function0) remembered;
                } else {
                    currentOnRetry = onRetry;
                }
            }
            // resolvedIcon holds the icon after defaults for capture by the content lambda and the
            // auto-hide restart lambda.
            ImageVector resolvedIcon = iconValue;
            composerImpl.endDefaults();
            DashboardCardData cardData;
            // No card means no data; the rest of the method then shows an empty list with no
            // loading, error or service prompt.
            if (currentCard != null) {
                cardData = currentCard.getCardData();
            } else {
                cardData = null;
            }
            // Only BaseTMDBCard data feeds this card; any other data kind leaves tmdbData null and
            // is handled like a missing card.
            if (cardData instanceof DashboardCardData.BaseTMDBCard) {
                tmdbData = (DashboardCardData.BaseTMDBCard) cardData;
            }
            DashboardCardConfig hideConfig;
            Map<String, String> hideCustomConfig;
            String hideValue;
            boolean hideItemsInLibrary;
            // Reads "hideItemsInLibrary" from the card's custom config. Boolean.parseBoolean is
            // true only for "true" in any letter case, so "TRUE" hides in-library items while
            // "yes", "1" or a missing key keep them.
            if (currentCard != null && (hideConfig = currentCard.getConfig()) != null
                    && (hideCustomConfig = hideConfig.getCustomConfig()) != null
                    && (hideValue = hideCustomConfig.get("hideItemsInLibrary")) != null) {
                hideItemsInLibrary = Boolean.parseBoolean(hideValue);
            } else {
                hideItemsInLibrary = false;
            }
            boolean noItems = true;
            List items;
            // The filter builds a new list, so the card data's own list is never modified; a null
            // list or missing data yields EmptyList.
            if (hideItemsInLibrary) {
                if (tmdbData != null) {
                    Iterable allItems = tmdbData.getItems();
                    if (allItems != null) {
                        // Keep only items that are not in the library yet.
                        ArrayList filtered = new ArrayList<>();
                        items = filtered;
                        // Each element is cast to MediaPosterItem; an element of another type
                        // would throw ClassCastException here.
                        for (Object item : allItems) {
                            if (!((MediaPosterItem) item).isInLibrary()) {
                                filtered.add(item);
                            }
                        }
                    } else {
                        items = EmptyList.INSTANCE;
                    }
                } else {
                    items = EmptyList.INSTANCE;
                }
            } else {
                if (hideItemsInLibrary) {
                    UnreachableBranch.fail();
                    return;
                }
                // Without filtering, the data's list is used directly, with a null list mapped to
                // EmptyList so later isEmpty checks never see null.
                if (tmdbData != null) {
                    items = tmdbData.getItems();
                    if (items == null) {
                        items = EmptyList.INSTANCE;
                    }
                } else {
                    items = EmptyList.INSTANCE;
                }
            }
            // visibleItems is a single-assignment alias so the content lambda can capture the
            // chosen list.
            List visibleItems = items;
            if (currentCard != null) {
                DashboardCardConfig autoHideConfig = currentCard.getConfig();
                if (autoHideConfig != null) {
                    Map<String, String> autoHideCustomConfig = autoHideConfig.getCustomConfig();
                    if (autoHideCustomConfig != null) {
                        String autoHideValue = autoHideCustomConfig.get("autoHide");
                        if (autoHideValue != null) {
                            autoHide = Boolean.parseBoolean(autoHideValue);
                        }
                    }
                }
            }
            // Auto-hide applies only when the card is not enabled. Emptiness is judged on the
            // data's full item list, not the filtered one: with autoHide "true", enabled false and
            // data items [] the card emits nothing, but with one item that hideItemsInLibrary
            // filtered away the card still renders with an empty list.
            if (autoHide && !enabled) {
                if (tmdbData != null) {
                    List<MediaPosterItem> cardItems = tmdbData.getItems();
                    if (cardItems != null) {
                        noItems = cardItems.isEmpty();
                    }
                }
                // The early exit still ends the restart group and registers a restart lambda, so a
                // later data change can recompose the card and show it again.
                if (noItems) {
                    scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        // The restart lambda captures the resolved card, icon, painter and onRetry
                        // together with the original changed, changed1 and defaults.
                        restartLambda = new BaseCardRestart(currentCard, title, subtitle, resolvedIcon, currentPainter,
                                tint, enabled, onItemClick, onMoveUp, onMoveDown, onEdit, onDelete, currentOnRetry,
                                onUp, onDown, changed, changed1, defaults, (byte) 0);
                        scope.updateScope(restartLambda);
                        return;
                    }
                    return;
                }
            }
            // A missing card, config, map or "posterSize" entry falls back to "normal".
            DashboardCardConfig sizeConfig;
            Map<String, String> sizeCustomConfig;
            String posterSize;
            if (currentCard == null || (sizeConfig = currentCard.getConfig()) == null
                    || (sizeCustomConfig = sizeConfig.getCustomConfig()) == null
                    || (posterSize = sizeCustomConfig.get("posterSize")) == null) {
                posterSize = "normal";
            }
            // 146 is the width for "normal" and for any unrecognised value. For example "large"
            // gives 196, "extra large" 246, "small" 100, and "Large" keeps 146 because the
            // comparison is case-sensitive.
            float width = 146.0F;
            // The switch dispatches on String.hashCode, and each case confirms the match with
            // equals before changing width, so a hash collision cannot pick the wrong size.
            switch (posterSize.hashCode()) {
                case -1039745817:
                    {
                        posterSize.equals("normal");
                        break;
                    }
                case -102295765:
                    if (posterSize.equals("extra large")) {
                        width = 246.0F;
                    }
                    break;
                case 102742843:
                    if (posterSize.equals("large")) {
                        width = 196.0F;
                    }
                    break;
                case 109548807:
                    if (posterSize.equals("small")) {
                        width = 100.0F;
                    }
                    break;
                default:
                    break;
            }
            float posterWidth = width;
            // The theme string defaults to "default" and is passed as the first argument of the
            // container.
            DashboardCardConfig themeConfig;
            Map<String, String> themeCustomConfig;
            String theme;
            if (currentCard == null || (themeConfig = currentCard.getConfig()) == null
                    || (themeCustomConfig = themeConfig.getCustomConfig()) == null
                    || (theme = themeCustomConfig.get("theme")) == null) {
                theme = "default";
            }
            // The container colour is the tint passed through ColorValue.copyWithAlpha with 0.2.
            long containerColor = ColorValue.copyWithAlpha(0.2F, tint);
            // tint is reassigned above, so the lambda captures these single-assignment copies
            // instead of the parameters.
            Function0 contentOnRetry = currentOnRetry;
            DashboardCard contentCard = currentCard;
            long contentTint = tint;
            Painter contentPainter = currentPainter;
            DashboardCardData.BaseTMDBCard contentData = tmdbData;
            // Builds the card body on demand; every value it needs is captured here, so the lambda
            // reads nothing else from this method.
            Function2 content = (composerArg, changedArg) -> invokeCardContent(contentData, title, subtitle,
                    resolvedIcon, contentPainter, contentTint, contentOnRetry, onDown, posterWidth, onUp, contentCard,
                    onDelete, visibleItems, onMoveUp, onMoveDown, onItemClick, (Composer) composerArg,
                    (Integer) changedArg);
            finalOnRetry = contentOnRetry;
            // rememberComposableLambda keeps one lambda object for this key and updates its body,
            // so the container sees a stable instance. In the flags, dirty >> 3 & 0x70000 moves
            // enabled's slot (bits 19–21) to bits 16–18, the container's sixth parameter; dirty2
            // << 18 & 0x380000 moves onEdit's slot (bits 1–3) to bits 19–21, its seventh;
            // 0x6000000 marks the lambda settled. Defaults mask 154 sets bits 1, 3, 4 and 7, the
            // four null arguments.
            CardContainerKt.DashCardContainer_IkByU14(theme, null, containerColor, null, null, enabled, onEdit, null,
                    ComposableLambdas.rememberComposableLambda(-1705140259, content, composerImpl), composerImpl,
                    dirty >> 3 & 0x70000 | 0x6000000 | dirty2 << 18 & 0x380000, 154);
            // Copies the resolved values back into the variables the restart lambda below
            // captures.
            iconValue = resolvedIcon;
            finalPainter = contentPainter;
            tint = contentTint;
            finalCard = contentCard;
        } else {
            // Skipped pass: nothing is emitted, and the passed values go to the restart lambda
            // unchanged.
            composerImpl.skipToGroupEnd();
            finalCard = card;
            finalPainter = painter;
            finalOnRetry = onRetry;
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This restart lambda differs from the auto-hide one only in its last byte argument.
        restartLambda = new BaseCardRestart(finalCard, title, subtitle, iconValue, finalPainter, tint, enabled,
                onItemClick, onMoveUp, onMoveDown, onEdit, onDelete, finalOnRetry, onUp, onDown, changed, changed1,
                defaults, (byte) 1);
        scope.updateScope(restartLambda);
    }

    /**
     * Does nothing and returns Unit; invokeDefaultRetry forwards here.
     */
    private static final Unit BaseTMDBCard_WiQJ_vM$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Re-runs the card with bit 0 of changed set, so the next pass recomposes instead of skipping
     * while defaults still count as valid; defaults is passed as it was.
     */
    private static final Unit BaseTMDBCard_WiQJ_vM$lambda$2(DashboardCard card, String title, String subtitle,
            ImageVector icon, Painter painter, long tint, boolean enabled, Function1 onItemClick, Function1 onMoveUp,
            Function1 onMoveDown, Function1 onEdit, Function1 onDelete, Function0 onRetry, Function0 onUp,
            Function0 onDown, int changed, int changed1, int defaults, Composer composer, int restartFlags) {
        BaseTMDBCard_WiQJ_vM(card, title, subtitle, icon, painter, tint, enabled, onItemClick, onMoveUp, onMoveDown,
                onEdit, onDelete, onRetry, onUp, onDown, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Body of the container content: the header first, then an AnimatedContent whose target state
     * is the loading flag.
     */
    private static final Unit BaseTMDBCard_WiQJ_vM$lambda$3(DashboardCardData.BaseTMDBCard data, String title,
            String subtitle, ImageVector icon, Painter painter, long tint, Function0 onRetry, Function0 onDown,
            float posterWidth, Function0 onUp, DashboardCard card, Function1 onDelete, List items, Function1 onMoveUp,
            Function1 onMoveDown, Function1 onItemClick, Composer composer, int changed) {
        boolean loadingFallback = false;
        // Skips only when bit 1 is set, bit 0 is clear and the composer allows skipping.
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            // The header gets the loading flag (false when data is null), the titles, icon,
            // painter, tint, onRetry and onDown.
            CommonComposablesKt.Dashboard2CardHeader_1YH7lEI(data != null ? data.isLoading() : false, title, subtitle,
                    icon, painter, tint, onRetry, onDown, composerImpl, 32768, 0);
            // Boxed because AnimatedContent takes a generic target state; the body below receives
            // the same value as loading.
            Boolean isLoading = data != null ? data.isLoading() : loadingFallback;
            // A CallbackHolder is created once for this slot and passed as the third argument of
            // AnimatedContent.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new CallbackHolder((byte) 8);
                composerImpl.updateRememberedValue(remembered);
            }
            // When isLoading flips, AnimatedContent composes invokeCardBody again with the new
            // target state, so the loading and loaded bodies can animate between each other.
            AnimatedContentHelper.AnimatedContent(isLoading, null, (Function1) remembered, null, null, null,
                    ComposableLambdas.rememberComposableLambda(117436090,
                    (Function4) (scope, loading, composerArg, changedArg) -> invokeCardBody(posterWidth, data, onUp,
                    card, onDelete, items, onMoveUp, onMoveDown, onRetry, onItemClick, (AnimatedContentScope) scope,
                    (Boolean) loading, (Composer) composerArg, (Integer) changedArg), composerImpl), composerImpl,
                    1573248, 58);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both sides pair a horizontal slide with a fade, each using a tween of 500 with no delay:
     * slide and fade in for the entering body, slide and fade out for the leaving one.
     */
    private static final ContentTransform BaseTMDBCard_WiQJ_vM$lambda$3$0$0(AnimatedContentTransitionScope transitionScope) {
        return unnamed.SweepBridges.contentTransform(
                unnamed.SlideTransitions.slideInHorizontally(AnimationSpecs.tween(500, 0, null, 6), 2)
                        .plus(AnimationTransitions.fadeIn(AnimationSpecs.tween(500, 0, null, 6), 0.0F, 2)),
                unnamed.SlideOutTransitions.slideOutHorizontally(AnimationSpecs.tween(500, 0, null, 6))
                        .plus(AnimationTransitions.fadeOut(AnimationSpecs.tween(500, 0, null, 6), 0.0F, 2)));
    }

    /**
     * Chooses what the card body shows; the order of the checks sets precedence between states.
     */
    private static final Unit BaseTMDBCard_WiQJ_vM$lambda$3$1(float posterWidth, DashboardCardData.BaseTMDBCard data,
            Function0 onUp, DashboardCard card, Function1 onDelete, List items, Function1 onMoveUp,
            Function1 onMoveDown, Function0 onRetry, Function1 onItemClick, AnimatedContentScope contentScope,
            boolean loading, Composer composer, int changed) {
        // loading occupies bits 4–6 of changed; when the caller did not settle it, it is compared
        // here and 32 or 16 written.
        if ((changed & 0x30) == 0) {
            changed |= ((Composer) composer).changed(loading) ? 32 : 16;
        }
        // Skips only when bit 0 is clear, bits 4 and 7 are set and the composer allows skipping.
        boolean shouldRun = (changed & 0x91) != 144;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            // Loading wins over every other state: a card that is loading and also flagged as
            // error shows the loading row.
            if (loading) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // branches replaces the slots instead of reusing the previous layout's.
                composerImpl.startReplaceGroup(-1859746547);
                LoadingLayout_kHDZbjc(posterWidth, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else if (data != null ? data.isError() : false) {
                composerImpl.startReplaceGroup(-1859653795);
                // The error layout's retry button is wired to onUp.
                TMDBCardErrorLayout(onUp, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1859513954);
                // A needs-service flag is checked before emptiness, so an empty list caused by the
                // flag shows the service prompt instead of "No results found".
                if (data != null ? data.getNeedsServiceEnabled() : false) {
                    composerImpl.startReplaceGroup(-1859503073);
                    // With no card the type is null, and ServiceDisabledLayout then draws only its
                    // faded posters without a prompt. onDelete is passed as the prompt's onSelect.
                    ServiceDisabledLayout(card != null ? card.getType() : null, onDelete, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (items.isEmpty()) {
                    composerImpl.startReplaceGroup(-1859354397);
                    EmptyListLayout_kHDZbjc(posterWidth, composerImpl, 0, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1859226088);
                    // The gesture-aware row gets the items, onMoveUp, onMoveDown, onRetry and
                    // posterWidth, and builds each cell through invokePosterItem.
                    LazyRowGestureAwareKt.LazyRowGestureAware_l_s60uc(items, null, null, 0.0F, 0L, onMoveUp,
                            onMoveDown, onRetry, posterWidth, false,
                            (Function4) ComposableLambdas.rememberComposableLambda(-1817402206,
                            (Function4) (index, item, composerArg, changedArg) -> invokePosterItem(onItemClick,
                            posterWidth, (Integer) index, item, (Composer) composerArg, (Integer) changedArg),
                            composerImpl), composerImpl, 0, 6, 542);
                    composerImpl.endReplaceGroup();
                }
                // Ends the outer replace group that wraps both the service-prompt and list
                // branches.
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds one poster cell: resolves the watch audience and label for the item, then draws it
     * with a remembered click callback.
     */
    private static final Unit BaseTMDBCard_WiQJ_vM$lambda$3$1$0(Function1 onItemClick, float posterWidth, int index,
            Object value, Composer composer, int changed) {
        MediaPosterItem item = (MediaPosterItem) value;
        Type mediaType = item.getMediaType();
        Integer tmdbId = item.getTmdbId();
        // tmdbId wins when present; for example tmdbId null and id 42 give 42, while tmdbId 550
        // gives 550 whatever id holds. The same choice is repeated for the label below.
        Integer watchId = tmdbId != null ? tmdbId.intValue() : item.getId();
        boolean defaultChanged = false;
        // watchAudienceOf is a composable call and is made on every pass, before the remember
        // below, so its slots keep a fixed position.
        TracearrWatchAudience audience = TracearrWatchedByMeBadgeKt.watchAudienceOf(mediaType, watchId, composer, 0);
        int id = item.getId();
        String title = item.getTitle();
        String artistName = item.getArtistName();
        Object imageUrl = item.getImageUrl();
        double rating = item.getRating();
        boolean inLibrary = item.isInLibrary();
        Type itemMediaType = item.getMediaType();
        String bottomText = item.getBottomText();
        Type labelMediaType = item.getMediaType();
        Integer labelTmdbId = item.getTmdbId();
        String watchLabel = TracearrWatchedByMeBadgeKt.watchLabelOf(labelMediaType,
                labelTmdbId != null ? labelTmdbId.intValue() : item.getId(), audience, false, composer, 0, 8);
        Composer composerImpl = (Composer) composer;
        // The non-short-circuit | makes composer.changed(onItemClick) run on every pass, keeping
        // the slot layout fixed. item is compared by identity only when its slot (bits 4–6) is
        // unsettled: (slot ^ 0x30) > 32 holds for slot 0 but not for 0x10, 0x20 or 0x30. A slot of
        // 0x20 (known changed) forces a rebuild without comparing.
        boolean invalid = composerImpl.changed(onItemClick)
                | ((changed & 0x70 ^ 0x30) > 32 && composerImpl.changedInstance(item) || (changed & 0x30) == 32
                        ? true
                        : defaultChanged);
        // The MediaPosterInvoker is rebuilt only when onItemClick or item changed, or on the first
        // pass, so the cell's click callback keeps its identity otherwise.
        Object onClick = composerImpl.rememberedValue();
        if (invalid || onClick == Composer.Companion.getEmpty()) {
            onClick = new MediaPosterInvoker(onItemClick, item);
            composerImpl.updateRememberedValue(onClick);
        }
        // Every displayed value comes from the item, except the audience and watch label computed
        // above and the width from the card's posterSize.
        MediaPosterListItemKt.MediaPosterListItem_fHi5q4g(id, title, artistName, imageUrl, rating, inLibrary,
                itemMediaType, bottomText, audience, watchLabel, null, null, (Function0) onClick, posterWidth, 0.0F,
                null, composerImpl, 0, 0, 52224);
        return Unit.INSTANCE;
    }

    /**
     * Hands the tapped item to the card's onItemClick; invokePosterClick forwards here.
     */
    private static final Unit BaseTMDBCard_WiQJ_vM$lambda$3$1$0$0$0(Function1 onItemClick, MediaPosterItem item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Same body as the restart method above: re-runs the card with bit 0 of changed set.
     */
    private static final Unit BaseTMDBCard_WiQJ_vM$lambda$4(DashboardCard card, String title, String subtitle,
            ImageVector icon, Painter painter, long tint, boolean enabled, Function1 onItemClick, Function1 onMoveUp,
            Function1 onMoveDown, Function1 onEdit, Function1 onDelete, Function0 onRetry, Function0 onUp,
            Function0 onDown, int changed, int changed1, int defaults, Composer composer, int restartFlags) {
        BaseTMDBCard_WiQJ_vM(card, title, subtitle, icon, painter, tint, enabled, onItemClick, onMoveUp, onMoveDown,
                onEdit, onDelete, onRetry, onUp, onDown, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Three faded placeholder posters with "No results found" centred over them inside a padded
     * box. posterWidth sets the posters' height; bit 1 of defaults asks for the default 146.
     */
    public static final void EmptyListLayout_kHDZbjc(float posterWidth, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2096827985);
        int widthDefault = defaults & 1;
        int dirty;
        // A defaulted width is marked settled (6), since it is replaced with 146 below.
        if (widthDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(posterWidth) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skips only when the width slot reports unchanged, bit 0 is clear and the composer allows
        // skipping.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            if (widthDefault != 0) {
                posterWidth = 146.0F;
            }
            Modifier.Companion modifier = Modifier.Companion;
            // Outer box: symmetricPadding with 16 and 0, content aligned TopStart, so the row and
            // the centred text overlap in the same box.
            Modifier boxModifier = PaddingModifiers.symmetricPadding(modifier, 16.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxComposable.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierHelpers.materializeModifier(composerImpl, boxModifier);
            // The box node is created or reused by hand: start a reusable node, create it only
            // when inserting, then set measure policy, composition locals, key hash and modifier
            // before emitting children.
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // createNode runs only on first insertion; on later passes useNode reuses the existing
            // node and the setters below update it.
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            ComposeSetters.set(composerImpl, setKeyHash, keyHashValue);
            // finishCompositeKeyHash is called right after the key hash is set, before the
            // modifier.
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNodeSetters.SetModifier;
            ComposeSetters.set(composerImpl, setModifier, boxMaterialized);
            // The row fills the width; its padding call passes 16 as the last of four values.
            Modifier rowModifier = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F);
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.Start, Alignments.Top,
                    composerImpl, 0);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierHelpers.materializeModifier(composerImpl, rowModifier);
            // The row follows the same create-or-reuse sequence as the box, nested inside it until
            // the endNode below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, rowLocalMap);
            // updateCompositeKeyHash replaces the separate key-hash set and finish steps used for
            // the box.
            CompositeKeyHashHelper.updateCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
            // Three fading placeholder posters.
            Modifier posterModifier = ModifierHelpers.aspectRatio(SizeModifiers.height(modifier, posterWidth),
                    0.66F, false);
            // All three posters use an 8 corner radius; the base colour's alpha drops from 0.1 to
            // 0.05 to 0.01, so the row fades out to the right.
            RoundedCornerShape shape = CornerRadius.of(8.0F);
            long firstColor = ColorValue.copyWithAlpha(0.1F, -4294967296L);
            NColor.Companion colors = NColor.Companion;
            // Each card's colours combine that faded colour with NColor's background colour.
            CardColors cardColors = CardColorsHelper.cardColors(firstColor, colors.getBgColor_0d7_KjU(), composerImpl,
                    24582, 12);
            ComposableSingletons$BaseTMDBCardKt singletons = ComposableSingletons$BaseTMDBCardKt.INSTANCE;
            // Card contents come from prebuilt lambdas on ComposableSingletons$BaseTMDBCardKt, one
            // per poster.
            CardCompose.Card(posterModifier, shape, cardColors, null, null, singletons.getLambda$1781413003$app(),
                    composerImpl, 196608, 24);
            // 16-wide spacers separate the posters.
            SpacerComposable.Spacer(composerImpl, SizeModifiers.width(modifier, 16.0F));
            CardCompose.Card(ModifierHelpers.aspectRatio(SizeModifiers.height(modifier, posterWidth), 0.66F, false),
                    CornerRadius.of(8.0F),
                    CardColorsHelper.cardColors(ColorValue.copyWithAlpha(0.05F, -4294967296L),
                    colors.getBgColor_0d7_KjU(), composerImpl, 24582, 12), null, null,
                    singletons.getLambda$1591886402$app(), composerImpl, 196608, 24);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.width(modifier, 16.0F));
            CardCompose.Card(ModifierHelpers.aspectRatio(SizeModifiers.height(modifier, posterWidth), 0.66F, false),
                    CornerRadius.of(8.0F),
                    CardColorsHelper.cardColors(ColorValue.copyWithAlpha(0.01F, -4294967296L),
                    colors.getBgColor_0d7_KjU(), composerImpl, 24582, 12), null, null,
                    singletons.getLambda$_413604477$app(), composerImpl, 196608, 24);
            // Closes the row, so the text below becomes a direct child of the box and can use
            // align.
            composerImpl.endNode();
            TextStyle textStyle = TypeKt.getNzB360Typography().getBodySmall();
            long textSize = CommonComposablesKt.getTdp(14, composerImpl, 6);
            long textColor = colors.getCardTextColorBright_0d7_KjU();
            Alignment center = Alignments.Center;
            // BoxScopeImpl.align centres the text over the faded row rather than placing it after
            // it.
            TextComposable.Text("No results found", BoxScopeImpl.INSTANCE.align(modifier, center), textColor,
                    textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 6,
                    0, 131048);
            // Closes the box opened at the top of the method.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures the original changed and defaults, not the resolved width,
        // so a default is resolved again on restart.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutUpdate(posterWidth, changed, defaults, (byte) 1));
        }
    }

    /**
     * Re-runs EmptyListLayout_kHDZbjc with bit 0 of changed set and defaults as passed.
     */
    private static final Unit EmptyListLayout_kHDZbjc$lambda$1(float posterWidth, int changed, int defaults,
            Composer composer, int restartFlags) {
        EmptyListLayout_kHDZbjc(posterWidth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Loading placeholder: a LazyRow of placeholder posters with a 6 spacing. Width handling
     * matches EmptyListLayout_kHDZbjc, including the default of 146 when bit 1 of defaults is set.
     */
    public static final void LoadingLayout_kHDZbjc(float posterWidth, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(839018592);
        int widthDefault = defaults & 1;
        int dirty;
        if (widthDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(posterWidth) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            if (widthDefault != 0) {
                posterWidth = 146.0F;
            }
            // The row gets symmetricPadding with 16 and 0, the same outer padding as the other
            // layouts.
            Modifier rowModifier = PaddingModifiers.symmetricPadding(Modifier.Companion, 16.0F, 0.0F,
                    2);
            // A SpacedArrangement of 6 between items, built with an ArrangementAlignLambda.
            SpacedArrangement arrangement = new SpacedArrangement(6.0F, true, new ArrangementAlignLambda((byte) 5));
            // 1 when posterWidth's slot reads 4 (changed), for example after posterSize moves from
            // "normal" (146) to "large" (196).
            int widthChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rowContent = composerImpl.rememberedValue();
            // The row's content callback is rebuilt when the width changes or on first
            // composition, so the placeholders pick up the new width.
            if (widthChanged != 0 || rowContent == Composer.Companion.getEmpty()) {
                rowContent = new GestureCallback(posterWidth, (byte) 1);
                composerImpl.updateRememberedValue(rowContent);
            }
            // The GestureCallback is passed as LazyRow's content builder.
            LazyRowComposable.LazyRow(rowModifier, null, null, arrangement, null, null, false, null, null,
                    (Function1) rowContent, composerImpl, 12607494, 0, 878);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Same LayoutUpdate class as the empty layout, told apart by the last byte (0 here, 1
            // there).
            scope.updateScope(new LayoutUpdate(posterWidth, changed, defaults, (byte) 0));
        }
    }

    /**
     * Adds 12 placeholder items to the lazy list, with a CallbackHolder for keys and a
     * LoadingItemContent wrapped in a ComposableLambdaImpl for content.
     */
    private static final Unit LoadingLayout_kHDZbjc$lambda$0$0(float posterWidth, LazyListScope listScope) {
        CallbackHolder key = new CallbackHolder((byte) 9);
        LoadingItemContent itemContent = new LoadingItemContent(posterWidth, (byte) 0);
        LazyListBuilder.itemsDefault(listScope, 12, key, new ComposableLambdaImpl(2056931746, true, itemContent), 4);
        return Unit.INSTANCE;
    }

    /**
     * Uses the index itself as the item key; invokeLoadingItemKey forwards here.
     */
    private static final Object LoadingLayout_kHDZbjc$lambda$0$0$0(int index) {
        return index;
    }

    /**
     * One placeholder poster, faded to 0.7 alpha through a graphics layer and drawn with fixed
     * dummy values.
     */
    private static final Unit LoadingLayout_kHDZbjc$lambda$0$0$1(float posterWidth, LazyItemScope itemScope,
            int index, Composer composer, int changed) {
        // Skips only when bit 7 is set, bit 0 is clear and the composer allows skipping.
        boolean shouldRun = (changed & 0x81) != 128;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            Type type = Type.Movie;
            // The graphics-layer block is remembered without keys, so it is created once per item
            // slot and never rebuilt.
            Object layerBlock = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (layerBlock == empty) {
                layerBlock = new CallbackHolder((byte) 7);
                composerImpl.updateRememberedValue(layerBlock);
            }
            Function1 layer = (Function1) layerBlock;
            // The padding call passes 16 as the last of four values, applied after the graphics
            // layer.
            Modifier modifier = PaddingModifiers.padding(
                    GraphicsLayerModifiers.graphicsLayer(Modifier.Companion, layer), 0.0F, 0.0F, 0.0F, 16.0F,
                    7);
            // Passes TRUE as the list item's placeholder argument, together with id 1, empty
            // strings, rating 0.0 and the Movie type.
            Boolean placeholder = Boolean.TRUE;
            // The click callback is remembered once like the layer block; it shares the empty
            // sentinel read above.
            Object onClick = composerImpl.rememberedValue();
            if (onClick == empty) {
                onClick = new ActionHolder((byte) 9);
                composerImpl.updateRememberedValue(onClick);
            }
            MediaPosterListItemKt.MediaPosterListItem_fHi5q4g(1, "", "", "", 0.0, false, type, null, null, null,
                    placeholder, null, (Function0) onClick, posterWidth, 0.0F, modifier, composerImpl, 1797558,
                    196998, 19328);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the layer alpha to 0.7 for every loading poster; invokeLoadingPosterAlpha forwards
     * here.
     */
    private static final Unit LoadingLayout_kHDZbjc$lambda$0$0$1$0$0(GraphicsLayerScope layerScope) {
        ((ReusableGraphicsLayerScope) layerScope).setAlpha(0.7F);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit; invokeLoadingPosterClick forwards here.
     */
    private static final Unit LoadingLayout_kHDZbjc$lambda$0$0$1$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Re-runs LoadingLayout_kHDZbjc with bit 0 of changed set and defaults as passed.
     */
    private static final Unit LoadingLayout_kHDZbjc$lambda$1(float posterWidth, int changed, int defaults,
            Composer composer, int restartFlags) {
        LoadingLayout_kHDZbjc(posterWidth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Faded poster row with a centred prompt and button for the card type; the button hands the
     * type to onSelect. Only five card types get a prompt: three share one text, and two get their
     * own. Any other type, including null, shows just the faded row.
     */
    public static final void ServiceDisabledLayout(CardType cardType, Function1 onSelect, Composer composer,
            int changed) {
        Alignment.Horizontal centerHorizontally = Alignments.CenterHorizontally;
        Alignment.Horizontal start = Alignments.Start;
        Alignment center = Alignments.Center;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1967301078);
        int dirtyBase;
        if ((changed & 6) == 0) {
            // cardType is compared by ordinal, with null encoded as -1, so the check works on an
            // int without calling equals on the enum.
            dirtyBase = changed | (composerImpl.changed(cardType == null ? -1 : cardType.ordinal()) ? 4 : 2);
        } else {
            dirtyBase = changed;
        }
        // onSelect sits in bits 4–6 and is compared by identity.
        int dirty = (changed & 0x30) == 0 ? dirtyBase | (composerImpl.changedInstance(onSelect) ? 32 : 16)
                : dirtyBase;
        // Skips only when both slots report unchanged (bits 1 and 4 set), bit 0 is clear and the
        // composer allows skipping.
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // Box and row are built exactly as in EmptyListLayout_kHDZbjc.
            Modifier boxModifier = PaddingModifiers.symmetricPadding(modifier, 16.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxComposable.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierHelpers.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            ComposeSetters.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNodeSetters.SetModifier;
            ComposeSetters.set(composerImpl, setModifier, boxMaterialized);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F);
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.Start, Alignments.Top,
                    composerImpl, 0);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierHelpers.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, rowLocalMap);
            CompositeKeyHashHelper.updateCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
            // Unlike the empty and loading layouts, the posters here use a fixed 146 height rather
            // than the card's posterSize.
            Modifier posterModifier = ModifierHelpers.aspectRatio(SizeModifiers.height(modifier, 146.0F),
                    0.66F, false);
            RoundedCornerShape shape = CornerRadius.of(8.0F);
            long firstColor = ColorValue.copyWithAlpha(0.1F, -4294967296L);
            NColor.Companion colors = NColor.Companion;
            CardColors cardColors = CardColorsHelper.cardColors(firstColor, colors.getBgColor_0d7_KjU(), composerImpl,
                    24582, 12);
            ComposableSingletons$BaseTMDBCardKt singletons = ComposableSingletons$BaseTMDBCardKt.INSTANCE;
            CardCompose.Card(posterModifier, shape, cardColors, null, null, singletons.getLambda$1229509638$app(),
                    composerImpl, 196614, 24);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.width(modifier, 16.0F));
            CardCompose.Card(ModifierHelpers.aspectRatio(SizeModifiers.height(modifier, 146.0F), 0.66F, false),
                    CornerRadius.of(8.0F),
                    CardColorsHelper.cardColors(ColorValue.copyWithAlpha(0.05F, -4294967296L),
                    colors.getBgColor_0d7_KjU(), composerImpl, 24582, 12), null, null,
                    singletons.getLambda$_1925599619$app(), composerImpl, 196614, 24);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.width(modifier, 16.0F));
            CardCompose.Card(ModifierHelpers.aspectRatio(SizeModifiers.height(modifier, 146.0F), 0.66F, false),
                    CornerRadius.of(8.0F),
                    CardColorsHelper.cardColors(ColorValue.copyWithAlpha(0.01F, -4294967296L),
                    colors.getBgColor_0d7_KjU(), composerImpl, 24582, 12), null, null,
                    singletons.getLambda$610007806$app(), composerImpl, 196614, 24);
            // Closes the row before the prompt column, so the column is a child of the box and can
            // be centred over the row.
            composerImpl.endNode();
            CardType radarrRecentlyDownloaded = CardType.RadarrRecentlyDownloaded;
            Object empty = Composer.Companion.getEmpty();
            Arrangement.Vertical top = Arrangements.Top;
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeImpl.INSTANCE;
            // Three card types share the first prompt; the else side then tests two more, each
            // with its own text and callback byte.
            if (cardType != radarrRecentlyDownloaded && cardType != CardType.RadarrComingSoon
                    && cardType != CardType.RecommendedFromRadarr) {
                // Each prompt branch has its own replace group key, so changing the card type
                // swaps the whole column.
                if (cardType == CardType.ReadarrRecentlyDownloaded) {
                    composerImpl.startReplaceGroup(-775688035);
                    // The column is centred in the box with Top arrangement and Start alignment;
                    // the button is centred on its own through its modifier.
                    Modifier columnModifier = boxScope.align(modifier, center);
                    MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start,
                            composerImpl, 0);
                    int columnKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierHelpers.materializeModifier(composerImpl,
                            columnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposeSetters.set(composerImpl, setLocalMap, columnLocalMap);
                    CompositeKeyHashHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash,
                            composerImpl);
                    ComposeSetters.set(composerImpl, setModifier, columnMaterialized);
                    TextStyle textStyle = TypeKt.getNzB360Typography().getTitleSmall();
                    long textSize = CommonComposablesKt.getTdp(14, composerImpl, 6);
                    // Prompt text uses the title-small style, a 14 size from getTdp and NColor's
                    // bright card text colour.
                    TextComposable.Text("Enable Chaptarr to Populate", null, colors.getCardTextColorBright_0d7_KjU(),
                            textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composerImpl, 6, 0, 131050);
                    // An 8-high spacer separates the text from the button.
                    SpacerComposable.Spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
                    HorizontalWrapModifier buttonModifier = new HorizontalWrapModifier(centerHorizontally);
                    PaddingValues padding = CardDefaultsProvider.DefaultPadding;
                    // The button background is the base colour at 0.3 alpha, passed with the base
                    // colour itself and two zero colours.
                    ButtonColors buttonColors = CardDefaultsProvider.createButtonColors(
                            ColorValue.copyWithAlpha(0.3F, -4294967296L), -4294967296L, 0L, 0L, composerImpl, 12);
                    // The callback is rebuilt when onSelect's slot reads 32 or cardType's reads 4
                    // (changed), or on first composition; both checks use int |, so both are
                    // always evaluated.
                    int callbackChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                    Object onClick = composerImpl.rememberedValue();
                    if (callbackChanged != 0 || onClick == empty) {
                        // The callback captures onSelect and cardType; the byte differs per branch
                        // (0, 1, 2).
                        onClick = new ServiceCallback(onSelect, cardType, (byte) 1);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // The button label comes from a prebuilt singleton lambda, one per branch.
                    Buttons.button((Function0) onClick, buttonModifier, false, null, buttonColors, null, null, null,
                            singletons.getLambda$_1095027302$app(), composerImpl, 805306368, 492);
                    // Closes this branch's column; the outer box is closed after the branches.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else if (cardType == CardType.LidarrRecentlyDownloaded) {
                    composerImpl.startReplaceGroup(-774950049);
                    Modifier columnModifier = boxScope.align(modifier, center);
                    MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start,
                            composerImpl, 0);
                    int columnKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierHelpers.materializeModifier(composerImpl,
                            columnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposeSetters.set(composerImpl, setLocalMap, columnLocalMap);
                    CompositeKeyHashHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash,
                            composerImpl);
                    ComposeSetters.set(composerImpl, setModifier, columnMaterialized);
                    TextStyle textStyle = TypeKt.getNzB360Typography().getTitleSmall();
                    long textSize = CommonComposablesKt.getTdp(14, composerImpl, 6);
                    TextComposable.Text("Enable Lidarr to Populate", null, colors.getCardTextColorBright_0d7_KjU(),
                            textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composerImpl, 6, 0, 131050);
                    SpacerComposable.Spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
                    HorizontalWrapModifier buttonModifier = new HorizontalWrapModifier(centerHorizontally);
                    PaddingValues padding = CardDefaultsProvider.DefaultPadding;
                    ButtonColors buttonColors = CardDefaultsProvider.createButtonColors(
                            ColorValue.copyWithAlpha(0.3F, -4294967296L), -4294967296L, 0L, 0L, composerImpl, 12);
                    int callbackChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                    Object onClick = composerImpl.rememberedValue();
                    if (callbackChanged != 0 || onClick == empty) {
                        onClick = new ServiceCallback(onSelect, cardType, (byte) 2);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Buttons.button((Function0) onClick, buttonModifier, false, null, buttonColors, null, null, null,
                            singletons.getLambda$_2078020679$app(), composerImpl, 805306368, 492);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    // An empty replace group still keeps slot structure consistent when the type
                    // has no prompt.
                    composerImpl.startReplaceGroup(-774285998);
                    composerImpl.endReplaceGroup();
                }
            } else {
                // Branch for the three types tested first; same column, text, spacer and button
                // structure, with callback byte 0.
                composerImpl.startReplaceGroup(-776425153);
                Modifier columnModifier = boxScope.align(modifier, center);
                MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, start, composerImpl,
                        0);
                int columnKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ModifierHelpers.materializeModifier(composerImpl,
                        columnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
                ComposeSetters.set(composerImpl, setLocalMap, columnLocalMap);
                CompositeKeyHashHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, columnMaterialized);
                TextStyle textStyle = TypeKt.getNzB360Typography().getTitleSmall();
                long textSize = CommonComposablesKt.getTdp(14, composerImpl, 6);
                TextComposable.Text("Enable Radarr to Populate", null, colors.getCardTextColorBright_0d7_KjU(),
                        textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl,
                        6, 0, 131050);
                SpacerComposable.Spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
                HorizontalWrapModifier buttonModifier = new HorizontalWrapModifier(centerHorizontally);
                PaddingValues padding = CardDefaultsProvider.DefaultPadding;
                ButtonColors buttonColors = CardDefaultsProvider.createButtonColors(
                        ColorValue.copyWithAlpha(0.3F, -4294967296L), -4294967296L, 0L, 0L, composerImpl, 12);
                int callbackChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object onClick = composerImpl.rememberedValue();
                if (callbackChanged != 0 || onClick == empty) {
                    onClick = new ServiceCallback(onSelect, cardType, (byte) 0);
                    composerImpl.updateRememberedValue(onClick);
                }
                Buttons.button((Function0) onClick, buttonModifier, false, null, buttonColors, null, null, null,
                        singletons.getLambda$695110897$app(), composerImpl, 805306368, 492);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Closes the outer box opened at the top.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs this layout with the same type and callback.
            scope.updateScope(new ServiceDisabledUpdate(cardType, onSelect, changed, (byte) 2));
        }
    }

    /**
     * Hands the card type to onSelect; invokeFirstEnableClick forwards here.
     */
    private static final Unit ServiceDisabledLayout$lambda$0$1$0$0(Function1 onSelect, CardType cardType) {
        onSelect.invoke(cardType);
        return Unit.INSTANCE;
    }

    /**
     * Same as above; invokeSecondEnableClick forwards here.
     */
    private static final Unit ServiceDisabledLayout$lambda$0$2$0$0(Function1 onSelect, CardType cardType) {
        onSelect.invoke(cardType);
        return Unit.INSTANCE;
    }

    /**
     * Same as above; invokeThirdEnableClick forwards here.
     */
    private static final Unit ServiceDisabledLayout$lambda$0$3$0$0(Function1 onSelect, CardType cardType) {
        onSelect.invoke(cardType);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs ServiceDisabledLayout with bit 0 of changed set.
     */
    private static final Unit ServiceDisabledLayout$lambda$1(CardType cardType, Function1 onSelect, int changed,
            Composer composer, int restartFlags) {
        ServiceDisabledLayout(cardType, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Error state: the faded poster row with an error icon, "Error loading content" and a button
     * that calls onRetry, all centred in the box.
     */
    public static final void TMDBCardErrorLayout(Function0 onRetry, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1183786511);
        int dirty;
        // onRetry is compared by identity; its slot is bits 1–3.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onRetry) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skips only when onRetry reports unchanged, bit 0 is clear and the composer allows
        // skipping.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxModifier = PaddingModifiers.symmetricPadding(modifier, 16.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxComposable.rememberBoxMeasurePolicy(Alignments.TopStart, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierHelpers.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            ComposeSetters.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNodeSetters.SetModifier;
            ComposeSetters.set(composerImpl, setModifier, boxMaterialized);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F);
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.Start, Alignments.Top,
                    composerImpl, 0);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierHelpers.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, rowLocalMap);
            CompositeKeyHashHelper.updateCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
            // Posters use a fixed 146 height here too, independent of posterSize.
            Modifier posterModifier = ModifierHelpers.aspectRatio(SizeModifiers.height(modifier, 146.0F),
                    0.66F, false);
            RoundedCornerShape shape = CornerRadius.of(8.0F);
            long firstColor = ColorValue.copyWithAlpha(0.1F, -4294967296L);
            NColor.Companion colors = NColor.Companion;
            CardColors cardColors = CardColorsHelper.cardColors(firstColor, colors.getBgColor_0d7_KjU(), composerImpl,
                    24582, 12);
            ComposableSingletons$BaseTMDBCardKt singletons = ComposableSingletons$BaseTMDBCardKt.INSTANCE;
            CardCompose.Card(posterModifier, shape, cardColors, null, null, singletons.getLambda$_451755597$app(),
                    composerImpl, 196614, 24);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.width(modifier, 16.0F));
            CardCompose.Card(ModifierHelpers.aspectRatio(SizeModifiers.height(modifier, 146.0F), 0.66F, false),
                    CornerRadius.of(8.0F),
                    CardColorsHelper.cardColors(ColorValue.copyWithAlpha(0.05F, -4294967296L),
                    colors.getBgColor_0d7_KjU(), composerImpl, 24582, 12), null, null,
                    singletons.getLambda$1027722140$app(), composerImpl, 196614, 24);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.width(modifier, 16.0F));
            CardCompose.Card(ModifierHelpers.aspectRatio(SizeModifiers.height(modifier, 146.0F), 0.66F, false),
                    CornerRadius.of(8.0F),
                    CardColorsHelper.cardColors(ColorValue.copyWithAlpha(0.01F, -4294967296L),
                    colors.getBgColor_0d7_KjU(), composerImpl, 24582, 12), null, null,
                    singletons.getLambda$_9288261$app(), composerImpl, 196614, 24);
            // Closes the row so the column can be centred over it as a child of the box.
            composerImpl.endNode();
            Alignment center = Alignments.Center;
            Modifier columnModifier = BoxScopeImpl.INSTANCE.align(modifier, center);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.Top,
                    Alignments.Start, composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierHelpers.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, columnLocalMap);
            CompositeKeyHashHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, columnMaterialized);
            // The icon takes NColor's bright card text colour and centres itself horizontally
            // through its own modifier.
            ImageVector errorIcon = IconLibrary.errorIcon();
            long iconColor = colors.getCardTextColorBright_0d7_KjU();
            Alignment.Horizontal centerHorizontally = Alignments.CenterHorizontally;
            IconComposable.Icon(null, iconColor, errorIcon, new HorizontalWrapModifier(centerHorizontally),
                    composerImpl, 48, 0);
            // spacerThenTypography is called with 8 before the text, and the title-small style of
            // what it returns is used for the message.
            TextStyle textStyle = TypographySpacer.spacerThenTypography(modifier, 8.0F, composerImpl).getTitleSmall();
            long textSize = CommonComposablesKt.getTdp(14, composerImpl, 6);
            TextComposable.Text("Error loading content", null, colors.getCardTextColorBright_0d7_KjU(), textSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 6, 0,
                    131050);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
            HorizontalWrapModifier buttonModifier = new HorizontalWrapModifier(centerHorizontally);
            PaddingValues padding = CardDefaultsProvider.DefaultPadding;
            ButtonColors buttonColors = CardDefaultsProvider.createButtonColors(
                    ColorValue.copyWithAlpha(0.3F, -4294967296L), -4294967296L, 0L, 0L, composerImpl, 12);
            // The callback is rebuilt only when onRetry's slot reads 4 (changed) or on first
            // composition.
            int callbackChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onClick = composerImpl.rememberedValue();
            if (callbackChanged != 0 || onClick == Composer.Companion.getEmpty()) {
                // ErrorCallback captures onRetry so the button keeps one callback object until
                // onRetry changes.
                onClick = new ErrorCallback(onRetry, (byte) 9);
                composerImpl.updateRememberedValue(onClick);
            }
            Buttons.button((Function0) onClick, buttonModifier, false, null, buttonColors, null, null, null,
                    singletons.getLambda$_894886237$app(), composerImpl, 805306368, 492);
            // The first endNode closes the column, the second the box; the row was closed before
            // the column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs the layout with the same onRetry.
            scope.updateScope(new ErrorUpdate(onRetry, changed, (byte) 0));
        }
    }

    /**
     * Runs onRetry; invokeRetryClick forwards here.
     */
    private static final Unit TMDBCardErrorLayout$lambda$0$1$0$0(Function0 onRetry) {
        onRetry.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Re-runs TMDBCardErrorLayout with bit 0 of changed set.
     */
    private static final Unit TMDBCardErrorLayout$lambda$1(Function0 onRetry, int changed, Composer composer,
            int restartFlags) {
        TMDBCardErrorLayout(onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards to the poster cell body with the same arguments.
     */
    public static Unit invokePosterItem(Function1 onItemClick, float posterWidth, int index, Object value,
            Composer composer, int changed) {
        return BaseTMDBCard_WiQJ_vM$lambda$3$1$0(onItemClick, posterWidth, index, value, composer, changed);
    }

    /**
     * Forwards to the loading poster's alpha block.
     */
    public static Unit invokeLoadingPosterAlpha(GraphicsLayerScope layerScope) {
        return LoadingLayout_kHDZbjc$lambda$0$0$1$0$0(layerScope);
    }

    /**
     * Forwards to the third per-type enable click body.
     */
    public static Unit invokeThirdEnableClick(Function1 onSelect, CardType cardType) {
        return ServiceDisabledLayout$lambda$0$3$0$0(onSelect, cardType);
    }

    /**
     * Forwards to the loading row's key function, which returns the index.
     */
    public static Object invokeLoadingItemKey(int index) {
        return LoadingLayout_kHDZbjc$lambda$0$0$0(index);
    }

    /**
     * Forwards to the no-op body.
     */
    public static Unit invokeDefaultRetry() {
        return BaseTMDBCard_WiQJ_vM$lambda$0$0();
    }

    /**
     * Forwards to the poster click body, which passes the item to onItemClick.
     */
    public static Unit invokePosterClick(Function1 onItemClick, MediaPosterItem item) {
        return BaseTMDBCard_WiQJ_vM$lambda$3$1$0$0$0(onItemClick, item);
    }

    /**
     * Forwards to the no-op placeholder click body.
     */
    public static Unit invokeLoadingPosterClick() {
        return LoadingLayout_kHDZbjc$lambda$0$0$1$1$0();
    }

    /**
     * Forwards to the second per-type enable click body.
     */
    public static Unit invokeSecondEnableClick(Function1 onSelect, CardType cardType) {
        return ServiceDisabledLayout$lambda$0$2$0$0(onSelect, cardType);
    }

    /**
     * Forwards to the card body that picks between loading, error, service prompt, empty list and
     * poster row.
     */
    public static Unit invokeCardBody(float posterWidth, DashboardCardData.BaseTMDBCard data, Function0 onUp,
            DashboardCard card, Function1 onDelete, List items, Function1 onMoveUp, Function1 onMoveDown,
            Function0 onRetry, Function1 onItemClick, AnimatedContentScope contentScope, boolean loading,
            Composer composer, int changed) {
        return BaseTMDBCard_WiQJ_vM$lambda$3$1(posterWidth, data, onUp, card, onDelete, items, onMoveUp, onMoveDown,
                onRetry, onItemClick, contentScope, loading, composer, changed);
    }

    /**
     * Forwards to the slide-and-fade ContentTransform builder.
     */
    public static ContentTransform invokeContentTransform(AnimatedContentTransitionScope transitionScope) {
        return BaseTMDBCard_WiQJ_vM$lambda$3$0$0(transitionScope);
    }

    /**
     * Forwards to the first card restart body.
     */
    public static Unit invokeCardRestartFirst(DashboardCard card, String title, String subtitle, ImageVector icon,
            Painter painter, long tint, boolean enabled, Function1 onItemClick, Function1 onMoveUp,
            Function1 onMoveDown, Function1 onEdit, Function1 onDelete, Function0 onRetry, Function0 onUp,
            Function0 onDown, int changed, int changed1, int defaults, Composer composer, int restartFlags) {
        // Argument order matches BaseTMDBCard_WiQJ_vM$lambda$2 exactly, ending with composer and
        // restartFlags.
        return BaseTMDBCard_WiQJ_vM$lambda$2(card, title, subtitle, icon, painter, tint, enabled, onItemClick,
                onMoveUp, onMoveDown, onEdit, onDelete, onRetry, onUp, onDown, changed, changed1, defaults, composer,
                restartFlags);
    }

    /**
     * Forwards to the body that adds 12 placeholder items to a lazy list.
     */
    public static Unit invokeLoadingRow(float posterWidth, LazyListScope listScope) {
        return LoadingLayout_kHDZbjc$lambda$0$0(posterWidth, listScope);
    }

    /**
     * Forwards to the container content body (header plus AnimatedContent).
     */
    public static Unit invokeCardContent(DashboardCardData.BaseTMDBCard data, String title, String subtitle,
            ImageVector icon, Painter painter, long tint, Function0 onRetry, Function0 onDown, float posterWidth,
            Function0 onUp, DashboardCard card, Function1 onDelete, List items, Function1 onMoveUp,
            Function1 onMoveDown, Function1 onItemClick, Composer composer, int changed) {
        return BaseTMDBCard_WiQJ_vM$lambda$3(data, title, subtitle, icon, painter, tint, onRetry, onDown, posterWidth,
                onUp, card, onDelete, items, onMoveUp, onMoveDown, onItemClick, composer, changed);
    }

    /**
     * Forwards to the first per-type enable click body.
     */
    public static Unit invokeFirstEnableClick(Function1 onSelect, CardType cardType) {
        return ServiceDisabledLayout$lambda$0$1$0$0(onSelect, cardType);
    }

    /**
     * Forwards to the second card restart body, whose body matches the first.
     */
    public static Unit invokeCardRestartSecond(DashboardCard card, String title, String subtitle, ImageVector icon,
            Painter painter, long tint, boolean enabled, Function1 onItemClick, Function1 onMoveUp,
            Function1 onMoveDown, Function1 onEdit, Function1 onDelete, Function0 onRetry, Function0 onUp,
            Function0 onDown, int changed, int changed1, int defaults, Composer composer, int restartFlags) {
        return BaseTMDBCard_WiQJ_vM$lambda$4(card, title, subtitle, icon, painter, tint, enabled, onItemClick,
                onMoveUp, onMoveDown, onEdit, onDelete, onRetry, onUp, onDown, changed, changed1, defaults, composer,
                restartFlags);
    }

    /**
     * Forwards to the empty layout's restart body.
     */
    public static Unit invokeEmptyListRestart(float posterWidth, int changed, int defaults, Composer composer,
            int restartFlags) {
        return EmptyListLayout_kHDZbjc$lambda$1(posterWidth, changed, defaults, composer, restartFlags);
    }

    /**
     * Forwards to the service prompt's restart body.
     */
    public static Unit invokeServiceDisabledRestart(CardType cardType, Function1 onSelect, int changed,
            Composer composer, int restartFlags) {
        return ServiceDisabledLayout$lambda$1(cardType, onSelect, changed, composer, restartFlags);
    }

    /**
     * Forwards to the single placeholder poster body.
     */
    public static Unit invokeLoadingPoster(float posterWidth, LazyItemScope itemScope, int index,
            Composer composer, int changed) {
        return LoadingLayout_kHDZbjc$lambda$0$0$1(posterWidth, itemScope, index, composer, changed);
    }

    /**
     * Forwards to the error layout's restart body.
     */
    public static Unit invokeErrorRestart(Function0 onRetry, int changed, Composer composer, int restartFlags) {
        return TMDBCardErrorLayout$lambda$1(onRetry, changed, composer, restartFlags);
    }

    /**
     * Forwards to the retry click body, which runs onRetry.
     */
    public static Unit invokeRetryClick(Function0 onRetry) {
        return TMDBCardErrorLayout$lambda$0$1$0$0(onRetry);
    }

    /**
     * Forwards to the loading layout's restart body.
     */
    public static Unit invokeLoadingRestart(float posterWidth, int changed, int defaults, Composer composer,
            int restartFlags) {
        return LoadingLayout_kHDZbjc$lambda$1(posterWidth, changed, defaults, composer, restartFlags);
    }
}
