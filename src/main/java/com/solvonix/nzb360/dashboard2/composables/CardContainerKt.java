/*
 * Draws a dashboard card frame in Jetpack Compose: a full-width Material card whose padding, fill
 * color, border and background gradient are chosen by a style key, followed by a 10 dp spacer.
 * DashCardContainer_IkByU14 resolves defaults, decides whether to skip, and hands the inner layout
 * to a remembered lambda that ends up in DashCardContainer_IkByU14$lambda$1. That inner body
 * stacks editButtons in a column, places an optional content footer at the bottom, and fades in an
 * edit-button overlay while editMode is true. The overlay's four buttons each forward one
 * EditOption to onEditOption. The public lambda* methods forward to the private bodies, and
 * DashCardContainerDefaultShape fills in the default corner shape and elevation.
 */
package com.solvonix.nzb360.dashboard2.composables;

import unnamed.CardElevationDp;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.dashboard2.data.EditOption;

import java.util.List;

import unnamed.Arrangements;
import unnamed.BackgroundKt;
import androidx.compose.material3.CardColors;
import androidx.compose.foundation.BorderStroke;
import unnamed.BoxComposable;
import unnamed.BoxLayout;
import unnamed.ByteIndexedSupplier;
import unnamed.CardColorsHelper;
import unnamed.CardCompose;
import unnamed.CardContainerRestartLambda;
import unnamed.CardContentLambda;
import unnamed.CardLambdaN;
import unnamed.ChangedFlags;
import unnamed.ColorModifiers;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.CornerRadius;
import unnamed.DividerComposable;
import unnamed.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.GradientBrushSpec;
import unnamed.IndexedComposableLambda;
import androidx.compose.foundation.layout.BoxScopeInstance;
import unnamed.Intrinsics;
import unnamed.IterablesKt;
import unnamed.PaddingModifiers;
import androidx.compose.animation.AnimatedVisibilityScope;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.Validator;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.ColorValue;

/**
 * Holds static composables and their lambda bodies; it has no state of its own beyond what the
 * Composer's slot table remembers.
 */
public final class CardContainerKt {

    /**
     * @param bgColorKey 'default' | 'transparent' | 'border only'.
     * @param editMode   When true, the edit buttons are animated in over the card.
     */
    public static final void DashCardContainer_IkByU14(
            String bgColorKey,
            Modifier modifier,
            long borderColor,
            RoundedCornerShape cornerShape,
            CardElevationDp elevation,
            boolean editMode,
            Function1 onEditOption,
            Function2 content,
            Function2 editButtons,
            Composer composer,
            int $changed,
            int $default
    ) {
        Composer ai = (Composer) composer;
        ai.startRestartGroup(-1409592235);
        // Each $default bit marks a parameter the caller left out: 1 bgColorKey, 2 modifier, 4
        // borderColor, 8 cornerShape, 0x10 elevation, 0x80 content.
        int defaultKey = $default & 1;
        int $dirty;
        // A defaulted parameter gets the "static" pattern 6 in its three-bit group; otherwise,
        // unless the caller already settled it, the group becomes 4 when the Composer saw a new
        // value and 2 when it did not.
        if (defaultKey != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (ai.changed(bgColorKey) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        int defaultModifier = $default & 2;
        if (defaultModifier != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= ai.changed(modifier) ? 32 : 16;
        }

        // borderColor, cornerShape and elevation are only compared when not defaulted; a defaulted
        // one is marked as unchanged (128, 1024, 8192) because its real value is filled in further
        // down.
        if (($changed & 0x180) == 0) {
            $dirty |= ((($default & 4) == 0) && ai.changed(borderColor)) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            $dirty |= ((($default & 8) == 0) && ai.changed(cornerShape)) ? 2048 : 1024;
        }

        if (($changed & 0x6000) == 0) {
            $dirty |= ((($default & 0x10) == 0) && ai.changed(elevation)) ? 16384 : 8192;
        }

        if (($changed & 0x30000) == 0) {
            $dirty |= ai.changed(editMode) ? 131072 : 65536;
        }

        if (($changed & 0x180000) == 0) {
            $dirty |= ai.changedInstance(onEditOption) ? 1048576 : 524288;
        }

        int defaultContent = $default & 0x80;
        if (defaultContent != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= ai.changedInstance(content) ? 8388608 : 4194304;
        }

        if (($changed & 0x6000000) == 0) {
            $dirty |= ai.changedInstance(editButtons) ? 67108864 : 33554432;
        }

        // The mask keeps the middle bit of each of the nine groups plus bit 0, and 38347922 is
        // that same pattern without bit 0, so the body is skipped only when every parameter reads
        // as unchanged, no forced rerun is set and the Composer allows skipping.
        if (($dirty & 0x2492493) != 38347922 || !ai.getSkipping()) {
            ai.startDefaults();

            // Bit 0 of $changed is set by the restart path; if the stored defaults are still valid
            // they are reused by skipping the defaults group, and the dirty groups of the
            // defaulted parameters are cleared to the uncertain state.
            if ((($changed & 1) != 0) && !ai.getDefaultsInvalid()) {
                ai.skipToGroupEnd();

                // The cleared masks are the borderColor group (bits 7 to 9), cornerShape (bits 10
                // to 12) and elevation (bits 13 to 15).
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }

                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }

                if (($default & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
            } else {
                // First composition or invalid defaults: each left-out parameter gets its default,
                // giving style "default", an empty modifier, the card color, 16 dp rounded
                // corners, zero elevation and the shared default content lambda.
                if (defaultKey != 0) {
                    bgColorKey = "default";
                }
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    borderColor = NColor.Companion.getCardColor_0d7_KjU();
                    $dirty &= ~0x380;
                }

                if (($default & 8) != 0) {
                    cornerShape = CornerRadius.rounded(16.0F);
                    $dirty &= ~0x1c00;
                }

                if (($default & 0x10) != 0) {
                    elevation = new CardElevationDp(0.0F);
                    $dirty &= ~0xe000;
                }
                if (defaultContent != 0) {
                    content = ComposableSingletons$CardContainerKt.INSTANCE.getLambda$1128266003$app();
                }
            }

            // endDefaults must pair with startDefaults above in both branches, or the slot table
            // groups would not match on the next composition.
            ai.endDefaults();

            // Horizontal padding depends on the container style and is remembered per key.
            boolean invalid = ($dirty & 0xe) == 4;
            // The remembered Float is recomputed only when bgColorKey reported a change (group
            // value 4) or nothing has been stored yet.
            Object paddingAmount = ai.rememberedValue();
            if (invalid || paddingAmount == Composer.Companion.getEmpty()) {
                float horizontalPadding;
                // Example: "transparent" gives 0 dp, so the card reaches the screen edges;
                // "default", "border only" and any unknown key all give 8 dp on each side.
                switch (bgColorKey) {
                    case "transparent":
                        horizontalPadding = 0.0F;
                        break;
                    case "default":
                    case "border only":
                    default:
                        horizontalPadding = 8.0F;
                        break;
                }

                paddingAmount = Float.valueOf(horizontalPadding);
                ai.updateRememberedValue(paddingAmount);
            }

            float padding = (Float) paddingAmount;

            // Only "default" and unknown keys fill the card with the background color;
            // "transparent" and "border only" pass a zero color value so the card body is
            // unfilled.
            long containerColor;
            switch (bgColorKey) {
                case "transparent":
                case "border only":
                    containerColor = 0L;
                    break;
                case "default":
                default:
                    containerColor = NColor.Companion.getBgColor_0d7_KjU();
                    break;
            }

            CardColors pm = CardColorsHelper.cardColors(containerColor, 0L, ai, 24576, 14);
            // The caller's modifier comes first, so the padding and fill-width apply on top of it;
            // height then wraps the card content.
            Modifier n1 = SizeModifiers.wrapContentHeight(
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), padding, 0.0F));

            // Only "border only" gets a 1 dp stroke, using a fixed color at 10% alpha; every other
            // key draws no border.
            BorderStroke border;
            switch (bgColorKey) {
                case "border only":
                    border = BackgroundKt.border(1.0F, ColorModifiers.withAlpha(0.1F, -4294967296L));
                    break;
                case "transparent":
                case "default":
                default:
                    border = null;
                    break;
            }

            // The card body is a remembered lambda built from bgColorKey, borderColor, content,
            // editMode, editButtons and onEditOption. The flags move cornerShape's dirty group
            // (bits 10 to 12) down by 6 to bits 4 to 6 and elevation's (bits 13 to 15) down by 3
            // to bits 10 to 12, matching the card's parameter slots.
            CardCompose
                    .card(n1, cornerShape, pm, unnamed.CardElevations.of(elevation, ai, 0), border, ComposableLambdaFactory.rememberLambda(1578516899, new unnamed.CardContainerContentLambda(bgColorKey, borderColor, content, editMode, editButtons, onEditOption), ai), ai, $dirty >> 6 & 0x70 | 196608 | $dirty >> 3 & 7168, 0);
            // The spacer sits outside the card, so each card is followed by a fixed 10 dp gap
            // whatever its style.
            SpacerComposable.spacer(ai, SizeModifiers.height(Modifier.Companion, 10.0F));
        } else {
            ai.skipToGroupEnd();
        }

        // A null scope means nothing read during this pass can trigger a rerun; otherwise the
        // scope keeps every argument with the original $changed and $default so this composable
        // can be recomposed on its own.
        ScopeUpdateScope lf = ai.endRestartGroup();

        if (lf != null) {
            lf.updateScope(new CardContainerRestartLambda(bgColorKey, modifier, borderColor, cornerShape, elevation, editMode, onEditOption, content, editButtons, $changed, $default));
        }
    }

    /**
     * Lays out the card's inside: a full-height box holding a column with editButtons, an optional
     * bottom-aligned footer with content, and the animated edit overlay in the top-end corner.
     */
    private static final Unit DashCardContainer_IkByU14$lambda$1(String bgColorKey, long borderColor, Function2 content,
            boolean editMode, Function2 editButtons, Function1 onEditOption, ColumnScope columnScope,
            Composer composer, int $changed) {
        Integer zero = 0;
        if (($changed & 6) == 0) {
            $changed |= ((Composer) composer).changed(columnScope) ? 4 : 2;
        }
        // Skipping needs the columnScope group to read as unchanged, bit 4 set and bit 0 clear;
        // otherwise the body runs.
        boolean shouldRun = ($changed & 0x13) != 18;
        Composer ai = (Composer) composer;
        if (shouldRun || !ai.getSkipping()) {
            Modifier background;
            // For "default" the background is a gradient of borderColor at 0.2, 0.1 and 0.01 alpha
            // ending in the background color; the other keys leave the box without a background.
            switch (bgColorKey) {
                case "default":
                    ColorModifiers[] colors = new ColorModifiers[4];
                    colors[0] = new ColorModifiers(ColorModifiers.withAlpha(0.2F, borderColor));
                    colors[1] = new ColorModifiers(ColorModifiers.withAlpha(0.1F, borderColor));
                    colors[2] = new ColorModifiers(ColorModifiers.withAlpha(0.01F, borderColor));
                    colors[3] = new ColorModifiers(NColor.Companion.getBgColor_0d7_KjU());
                    List list = IterablesKt.listOf(colors);
                    background = BackgroundKt.background(Modifier.Companion,
                            new GradientBrushSpec(list, null, 0L, 9187343241974906880L, 0), null, 0.0F, 6);
                    break;
                case "transparent":
                case "border only":
                default:
                    background = Modifier.Companion;
                    break;
            }

            // fillMaxHeight lets the box take the card's full height, so the bottom-aligned footer
            // and the top-end overlay are placed against the card's edges.
            Modifier boxModifier = SizeModifiers.fillMaxHeight(background, 1.0F);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy boxPolicy = BoxComposable.boxMeasurePolicy(topStart, false);
            int boxKeyHash = ai.getCompoundKeyHash();
            CompositionLocalMap boxLocals = ai.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeNodeHelper.materialize(ai, boxModifier);
            // The node is reused when possible: a new layout node is created only while inserting,
            // and each setter below then brings the existing node up to date.
            ai.startReusableNode();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (ai.getInserting()) {
                ai.createNode(nodeConstructor);
            } else {
                ai.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(ai, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(ai, setLocals, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(ai, setKeyHash, boxKeyHashValue);
            ComposeSetters.checkNode(ai);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(ai, setModifier, boxMaterialized);

            // The column sits inside the box and takes the full width, stacking children from the
            // top-start corner.
            Modifier columnModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Arrangements.Top, Alignments.START, ai, 0);
            int columnKeyHash = ai.getCompoundKeyHash();
            CompositionLocalMap columnLocals = ai.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.materialize(ai, columnModifier);
            ai.startReusableNode();
            if (ai.getInserting()) {
                ai.createNode(nodeConstructor);
            } else {
                ai.useNode();
            }
            ComposeSetters.set(ai, setMeasurePolicy, columnPolicy);
            ComposeSetters.set(ai, setLocals, columnLocals);
            Validator.applyCompositeKeyHash(columnKeyHash, ai, setKeyHash, ai);
            ComposeSetters.set(ai, setModifier, columnMaterialized);
            // editButtons is the column's only child; the passed 0 tells it nothing about its own
            // parameters.
            editButtons.invoke(ai, zero);
            // This closes the column node only; the box stays open for the footer and the overlay.
            ai.endNode();

            // The remembered instance stays the same across recompositions. content counts as
            // empty only when it is the default content singleton.
            Object emptyLambda = ai.rememberedValue();
            if (emptyLambda == Composer.Companion.getEmpty()) {
                emptyLambda = (Function0) CardContainerKt::lambdaEmpty;
                ai.updateRememberedValue(emptyLambda);
            }
            // The footer box is only laid out when a non-empty content lambda was passed.
            boolean isEmptyContent = Intrinsics.areEqual(content, ComposableSingletons$CardContainerKt.INSTANCE.getLambda$1128266003$app());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Separate replace groups with different keys keep the slot table consistent when
            // content switches between a real lambda and the default singleton.
            if (!isEmptyContent) {
                ai.startReplaceGroup(-407476063);
                // Aligned with the box scope, the footer spans the full width at the bottom center
                // and wraps its content's height.
                Modifier footerModifier = SizeModifiers.wrapContentHeight(
                        SizeModifiers.fillMaxWidth(boxScope.align(Modifier.Companion, Alignments.BOTTOM_CENTER), 1.0F));
                MeasurePolicy footerPolicy = BoxComposable.boxMeasurePolicy(topStart, false);
                int footerKeyHash = ai.getCompoundKeyHash();
                CompositionLocalMap footerLocals = ai.getCurrentCompositionLocalMap();
                Modifier footerMaterialized = ComposeNodeHelper.materialize(ai, footerModifier);
                ai.startReusableNode();
                if (ai.getInserting()) {
                    ai.createNode(nodeConstructor);
                } else {
                    ai.useNode();
                }
                ComposeSetters.set(ai, setMeasurePolicy, footerPolicy);
                ComposeSetters.set(ai, setLocals, footerLocals);
                Validator.applyCompositeKeyHash(footerKeyHash, ai, setKeyHash, ai);
                ComposeSetters.set(ai, setModifier, footerMaterialized);
                content.invoke(ai, zero);
                ai.endNode();
                ai.endReplaceGroup();
            } else {
                ai.startReplaceGroup(-407195451);
                ai.endReplaceGroup();
            }
            // The overlay is shown while editMode is true: it fades in while scaling from 70% with
            // a spring of damping ratio 0.5 and stiffness 200, and fades out without scaling.
            DividerComposable.animatedVisibility(columnScope, editMode, boxScope.align(Modifier.Companion, Alignments.TOP_END),
                    unnamed.AnimationTransitions.fadeIn(null, 0.0F, 3)
                    .plus(unnamed.AnimationTransitions.scaleIn(androidx.compose.animation.core.AnimationSpecKt.spring(0.5F, 200.0F, null), 0.7F, 4)),
                    unnamed.AnimationTransitions.fadeOut(null, 0.0F, 3), null,
                    ComposableLambdaFactory.rememberLambda(869708421, new IndexedComposableLambda(onEditOption, (byte) 0), ai),
                    ai, $changed & 0xe | 0x186000, 16);
            // Closes the outer box opened at the start of this body.
            ai.endNode();
        } else {
            ai.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit DashCardContainer_IkByU14$lambda$1$0$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Builds the four edit callbacks and draws EditButtons; scope is taken but not read.
     */
    private static final Unit DashCardContainer_IkByU14$lambda$1$0$3(Function1 onEditOption, AnimatedVisibilityScope scope,
            Composer composer, int $changed) {
        // Runs unless bit 0 is clear and bit 4 is set, and the Composer allows skipping.
        boolean shouldRun = ($changed & 0x11) != 16;
        Composer ai = (Composer) composer;
        if (shouldRun || !ai.getSkipping()) {
            // Each callback has its own changed check because every check reads the next slot in
            // order; a new onEditOption rebuilds all four, and an unchanged one keeps the same
            // instances so EditButtons can skip.
            boolean changedMoveUp = ai.changed(onEditOption);
            Object onMoveUp = ai.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedMoveUp || onMoveUp == empty) {
                onMoveUp = new CardLambdaN(onEditOption, (byte) 4);
                ai.updateRememberedValue(onMoveUp);
            }
            Function0 moveUp = (Function0) onMoveUp;
            boolean changedMoveDown = ai.changed(onEditOption);
            Object onMoveDown = ai.rememberedValue();
            if (changedMoveDown || onMoveDown == empty) {
                onMoveDown = new CardLambdaN(onEditOption, (byte) 5);
                ai.updateRememberedValue(onMoveDown);
            }
            Function0 moveDown = (Function0) onMoveDown;
            boolean changedConfig = ai.changed(onEditOption);
            Object onConfig = ai.rememberedValue();
            if (changedConfig || onConfig == empty) {
                onConfig = new CardLambdaN(onEditOption, (byte) 6);
                ai.updateRememberedValue(onConfig);
            }
            Function0 config = (Function0) onConfig;
            boolean changedDelete = ai.changed(onEditOption);
            Object onDelete = ai.rememberedValue();
            if (changedDelete || onDelete == empty) {
                onDelete = new CardLambdaN(onEditOption, (byte) 7);
                ai.updateRememberedValue(onDelete);
            }
            // The null first argument with $default 1 lets EditButtons use its own default for
            // that parameter.
            EditButtonsKt.EditButtons(null, moveUp, moveDown, config, (Function0) onDelete, ai, 0, 1);
        } else {
            ai.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each of these four bodies sends one fixed EditOption to onEditOption and returns Unit.
     */
    private static final Unit DashCardContainer_IkByU14$lambda$1$0$3$0$0(Function1 onEditOption) {
        onEditOption.invoke(EditOption.MoveUp);
        return Unit.INSTANCE;
    }

    private static final Unit DashCardContainer_IkByU14$lambda$1$0$3$1$0(Function1 onEditOption) {
        onEditOption.invoke(EditOption.MoveDown);
        return Unit.INSTANCE;
    }

    private static final Unit DashCardContainer_IkByU14$lambda$1$0$3$2$0(Function1 onEditOption) {
        onEditOption.invoke(EditOption.Config);
        return Unit.INSTANCE;
    }

    private static final Unit DashCardContainer_IkByU14$lambda$1$0$3$3$0(Function1 onEditOption) {
        onEditOption.invoke(EditOption.Delete);
        return Unit.INSTANCE;
    }

    /**
     * Restart body: calls the composable again with bit 0 added to $changed, which forces the body
     * to run and reuses valid defaults.
     */
    private static final Unit DashCardContainer_IkByU14$lambda$2(String bgColorKey, Modifier modifier, long borderColor,
            RoundedCornerShape cornerShape, CardElevationDp elevation, boolean editMode, Function1 onEditOption, Function2 content,
            Function2 editButtons, int $changed, int $default, Composer composer, int changed) {
        DashCardContainer_IkByU14(bgColorKey, modifier, borderColor, cornerShape, elevation, editMode, onEditOption,
                content, editButtons, composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public forwarders so code outside the class can reach the private lambda bodies; each passes
     * its arguments through unchanged.
     */
    public static Unit lambdaConfig(Function1 onEditOption) {
        return DashCardContainer_IkByU14$lambda$1$0$3$2$0(onEditOption);
    }

    public static Unit lambdaEditButtons(Function1 onEditOption, AnimatedVisibilityScope scope, Composer composer, int $changed) {
        return DashCardContainer_IkByU14$lambda$1$0$3(onEditOption, scope, composer, $changed);
    }

    public static Unit lambdaMoveDown(Function1 onEditOption) {
        return DashCardContainer_IkByU14$lambda$1$0$3$1$0(onEditOption);
    }

    public static Unit lambdaMoveUp(Function1 onEditOption) {
        return DashCardContainer_IkByU14$lambda$1$0$3$0$0(onEditOption);
    }

    /**
     * Returns Unit and does nothing; it is the callable stored in the remembered emptyLambda slot.
     */
    public static Unit lambdaEmpty() {
        return DashCardContainer_IkByU14$lambda$1$0$1$0();
    }

    public static Unit lambdaDelete(Function1 onEditOption) {
        return DashCardContainer_IkByU14$lambda$1$0$3$3$0(onEditOption);
    }

    /**
     * Forwards to the card-body layout, keeping the same argument order.
     */
    public static Unit lambdaCardContent(String bgColorKey, long borderColor, Function2 content, boolean editMode,
            Function2 editButtons, Function1 onEditOption, ColumnScope columnScope, Composer composer,
            int $changed) {
        return DashCardContainer_IkByU14$lambda$1(bgColorKey, borderColor, content, editMode, editButtons,
                onEditOption, columnScope, composer, $changed);
    }

    /**
     * Forwards to the restart body, passing $changed and $default as they were when the scope was
     * recorded.
     */
    public static Unit lambdaRestart(String bgColorKey, Modifier modifier, long borderColor,
            RoundedCornerShape cornerShape, CardElevationDp elevation, boolean editMode, Function1 onEditOption, Function2 content,
            Function2 editButtons, int $changed, int $default, Composer composer, int changed) {
        return DashCardContainer_IkByU14$lambda$2(bgColorKey, modifier, borderColor, cornerShape, elevation, editMode,
                onEditOption, content, editButtons, $changed, $default, composer, changed);
    }

    /**
     * The frame with its default corner shape and elevation, for the Kotlin DashCardContainer.
     * $default keeps the frame's bit positions (0x4 borderColor, 0x80 footer); 0x8 and 0x10 are
     * set here.
     */
    public static void DashCardContainerDefaultShape(String bgColorKey, Modifier modifier, long borderColor,
            boolean editMode, Function1 onEditOption, Function2 footer, Function2 body, Composer composer,
            int $changed, int $default) {
        // footer goes into the content slot and body into the editButtons slot. The null
        // cornerShape and elevation are never used, because the added bits make the defaults
        // replace them. Example: a $default of 0 becomes 0x18, giving 16 dp rounded corners and
        // zero elevation.
        DashCardContainer_IkByU14(bgColorKey, modifier, borderColor, null, null, editMode, onEditOption, footer,
                body, composer, $changed, $default | 0x8 | 0x10);
    }
}
