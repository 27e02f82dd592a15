/*
 * Builds three Compose lambda singletons once, during static initialisation, each wrapped in
 * ComposableLambdaImpl with a fixed key and tracking off, and exposes them through getters named
 * after those keys. Their bodies render a "TMDB Reviews" text, a reviews icon tinted in the Radarr
 * colour, and the rating button content. That content shows a skeleton while loading, a plain
 * icon-and-label row when there is no headline, and otherwise an animated star headline followed
 * by an optional grid of rating chips. Every body first decides from its changed bits whether it
 * may skip, and every layout node follows the same emit sequence.
 */
package com.solvonix.nzb360.trakt;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.RowKt;
import unnamed.ComposeSetters;
import unnamed.TraktMovieReviewsButtonLambda;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.ReviewIcons;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.ComposerHelpers;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.ComposeBridges;
import unnamed.AppIcons;
import unnamed.AlignmentLambda;
import androidx.compose.animation.EnterTransition;
import unnamed.TextShift;
import unnamed.AnimationSpecs;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.StarIcons;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.AnimationTransitions;
import unnamed.TextComposable;
import unnamed.AnimatedScopes;
import unnamed.SpacedArrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import unnamed.TextStyleValue;

public final class ComposableSingletons$TraktMovieDetailComposablesKt {
   /**
    * Sole instance, created before the three lambdas are assigned in the same static block.
    */
   public static final ComposableSingletons$TraktMovieDetailComposablesKt INSTANCE;
   private static Function2 tmdbReviewsLambda;
   private static Function2 skeletonLambda;
   private static Function4 ratingButtonLambda;

   static {
      ComposableSingletons$TraktMovieDetailComposablesKt instance = new ComposableSingletons$TraktMovieDetailComposablesKt();
      INSTANCE = instance;
      // Keys are the numbers that also name the private bodies and getters below; a negative key
      // appears as a leading underscore in those names.
      tmdbReviewsLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1887479223, false, new TraktMovieReviewsButtonLambda((byte) 4));
      skeletonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1047565158, false, new TraktMovieReviewsButtonLambda((byte) 5));
      ratingButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(96397712, false, new RatingButtonContentLambda());
   }

   /**
    * This method and the two after it are public entry points that only forward their arguments,
    * unchanged, to the private bodies.
    */
   public static Unit invokeSkeletonLambda(Composer composer, int changed) {
      return lambda_1047565158$lambda$0(composer, changed);
   }

   public static Unit invokeRatingButtonLambda(AnimatedContentScope scope, RatingButtonContent content, Composer composer, int changed) {
      return lambda_96397712$lambda$0(scope, content, composer, changed);
   }

   public static Unit invokeTmdbReviewsLambda(Composer composer, int changed) {
      return lambda__1887479223$lambda$0(composer, changed);
   }

   private static final Unit lambda_1047565158$lambda$0(Composer composer, int changed) {
      // Only the value 2 in the low two bits of changed permits skipping. Example: changed 2 with
      // a skipping composer jumps to the group end, while changed 0 or 3 draws the icon.
      boolean shouldRender = (changed & 3) != 2;
      int force = changed & 1;
      Composer composerImpl = (Composer) composer;
      if (shouldRender || !composerImpl.getSkipping()) {
         ImageVector icon = ReviewIcons.reviewsIcon();
         // Icon has no content description or modifier and is tinted with NColor's Radarr colour.
         ComposeBridges.icon(icon, null, null, NColor.Companion.getRadarrColor_0d7_KjU(), composerImpl, 48, 4);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit lambda_96397712$lambda$0(AnimatedContentScope scope, RatingButtonContent content, Composer composer, int changed) {
      // The four ComposeUiNode setters are fetched once and reused by every node emitted below.
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      int dirty;
      // Bits 1-2 of dirty describe scope and bits 4-5 describe content. When the caller left them
      // unset, the composer is asked whether the argument changed, using changedInstance when bit
      // 8 (or 0x40 for content) is set. It adds 4 (or 32) if the argument changed and 2 (or 16) if
      // not.
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? ((Composer) composer).changed(scope) : ((Composer) composer).changedInstance(scope)) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? ((Composer) composer).changed(content) : ((Composer) composer).changedInstance(content)) ? 32 : 16;
      }
      // Skipping needs exactly 146 under mask 0x93: both arguments unchanged, bit 0x80 set and bit
      // 0 clear. Example: changed 0x80 with both unchanged gives dirty 146 and may skip; changed 0
      // gives 18 and always renders; changed 0x81 gives 147 and forces rendering.
      boolean shouldRender = (dirty & 0x93) != 146;
      int force = dirty & 1;
      Composer composerImpl = (Composer) composer;
      if (shouldRender || !composerImpl.getSkipping()) {
         if (content.isLoading()) {
            // Each branch opens a replace group with its own key, so switching between the
            // loading, plain and headline states replaces the previous content instead of reusing
            // its slots.
            composerImpl.startReplaceGroup(-1851077178);
            TraktMovieDetailComposablesKt.RatingButtonSkeleton(composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            String headline = content.getHeadline();
            Modifier.Companion modifier = Modifier.Companion;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (headline == null) {
               // No headline: plain "Ratings" label with icon
               composerImpl.startReplaceGroup(-1548734154);
               // Row spaced 3 units, with children centred on the shared vertical alignment.
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(3.0F, true, new AlignmentLambda((byte) 5)), verticalAlignment, composerImpl, 54);
               int keyHash = composerImpl.getCompoundKeyHash();
               CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
               ComposeUiNode.Companion.getClass();
               // Node emission order shared by every layout below: start a reusable node, then
               // create it on first insertion or reuse the existing one. Next set the measure
               // policy, composition locals, key hash and modifier before any child is composed;
               // the matching endNode closes the node.
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }
               ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
               ComposeSetters.set(composerImpl, setLocalMap, localMap);
               ComposerHelpers.setCompositeKeyHash(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
               ComposeSetters.set(composerImpl, setModifier, materialized);
               ImageVector icon = AppIcons.ratingIcon();
               ComposeBridges.icon(icon, null, ComposeBridges.size(modifier, 16.0F), NColor.Companion.getCardTextColorBright_0d7_KjU(), composerImpl, 432, 0);
               // Body-medium style copied with its font size taken from getTdp(13).
               TextStyle textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null,
                     null, 0L, null, 0, 0L, null, null, 16777213);
               // Fixed semi-bold "Ratings" label shown beside a 16-unit rating icon.
               TextComposable.text("Ratings", null, -4294967296L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 1, 0,
                     null, textStyle, composerImpl, 1573254, 24576, 114618);
               composerImpl.endNode();
               composerImpl.endReplaceGroup();
            } else {
               // Headline branch: an outer row spaced 10 holds the animated headline row, followed
               // by a divider and the chip column only when chips exist.
               composerImpl.startReplaceGroup(-1547998462);
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5)), verticalAlignment, composerImpl, 54);
               int keyHash = composerImpl.getCompoundKeyHash();
               CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
               ComposeUiNode.Companion.getClass();
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }
               ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
               ComposeSetters.set(composerImpl, setLocalMap, localMap);
               ComposerHelpers.setCompositeKeyHash(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
               ComposeSetters.set(composerImpl, setModifier, materialized);
               SpacedArrangement innerArrangement = new SpacedArrangement(3.0F, true, new AlignmentLambda((byte) 5));
               // Headline animation: a fade-in from AnimationSpecs.tween(160, 60) plus a scale-in
               // driven by a TweenSpec of 480 ms, delayed 60 ms, with BounceInEasing. The two are
               // combined with plus and applied through the AnimatedContentScope, so they play
               // when this content enters.
               EnterTransition enterTransition = AnimationTransitions.fadeIn(AnimationSpecs.tween(160, 60, null, 4), 0.0F, 2);
               Easing easing = TraktMovieDetailComposablesKt.BounceInEasing;
               Modifier animatedModifier = AnimatedScopes.enterExit(scope, modifier, enterTransition.plus(AnimationTransitions.scaleIn(new TweenSpec(480, 60, easing), 0.3F, 4)));
               MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(innerArrangement, verticalAlignment, composerImpl, 54);
               int innerKeyHash = composerImpl.getCompoundKeyHash();
               CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
               // The inner row materialises the animated modifier, so the star and headline
               // animate together as one node while the outer row stays static.
               Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, animatedModifier);
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }
               ComposeSetters.set(composerImpl, setMeasurePolicy, innerRowPolicy);
               ComposeSetters.set(composerImpl, setLocalMap, innerLocalMap);
               ComposerHelpers.setCompositeKeyHash(innerKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
               ComposeSetters.set(composerImpl, setModifier, innerMaterialized);
               ImageVector icon = StarIcons.star();
               // 16-unit star tinted with IMDb yellow.
               ComposeBridges.icon(icon, null, ComposeBridges.size(modifier, 16.0F), TraktMovieDetailComposablesKt.getIMDbYellow(), composerImpl, 3504, 0);
               TextComposable.text(content.getHeadline(), null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                     1, 0, null,
                     TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyLarge(), 0L, CommonComposablesKt.getTdp(17, composerImpl, 6), FontWeight.Companion.getBold(),
                     null, 0L, TextShift.of(-0.18F), 0, 0L, null, null, 16776953), composerImpl, 384, 24576, 114682);
               // Closes only the inner headline row; the divider and chip column that follow
               // become further children of the outer row.
               composerImpl.endNode();
               if (!content.getChips().isEmpty()) {
                  composerImpl.startReplaceGroup(-355605270);
                  // Divider: a box 1 wide and 28 high, filled with the colour value at 0.12 alpha
                  // on a rectangle shape.
                  BoxKt.Box(ComposeBridges.background(ComposeBridges.height(ComposeBridges.width(modifier, 1.0F), 28.0F), ComposeBridges.withAlpha(0.12F, -4294967296L), RectangleShapeKt.getRectangleShape()), composerImpl, 6);
                  // Up to 4 chips use rows of 2 and more use rows of 3, split by chunked: 4 chips
                  // give rows 2+2, 5 give 3+2, and 7 give 3+3+1.
                  int chipsPerRow;
                  if (content.getChips().size() <= 4) {
                     chipsPerRow = 2;
                  } else {
                     chipsPerRow = 3;
                  }
                  // Column spaced 1 and start-aligned, stacking one row per chunk.
                  MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(1.0F, true, new AlignmentLambda((byte) 5)), Alignment.Companion.getStart(), composerImpl, 6);
                  int columnKeyHash = composerImpl.getCompoundKeyHash();
                  CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                  composerImpl.startReusableNode();
                  if (composerImpl.getInserting()) {
                     composerImpl.createNode(nodeFactory);
                  } else {
                     composerImpl.useNode();
                  }
                  ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
                  ComposeSetters.set(composerImpl, setLocalMap, columnLocalMap);
                  ComposerHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                  ComposeSetters.set(composerImpl, setModifier, columnMaterialized);
                  // Group wrapping the whole row loop; it is closed by the endGroups call after
                  // the loop.
                  composerImpl.startReplaceGroup(623631989);
                  int rowIndex = 0;
                  // Chips are laid out in rows of chipsPerRow
                  for (Object rowItem : CollectionsKt.chunked(content.getChips(), chipsPerRow)) {
                     int nextRowIndex = rowIndex + 1;
                     // rowIndex can be negative only after int overflow. throwIndexOverflow then
                     // throws, so the throw null after it is never reached.
                     if (rowIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                     }
                     List rowChips = (List) rowItem;
                     // Each chip row uses spacing 8 with children aligned to the top.
                     MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)), Alignment.Companion.getTop(), composerImpl, 6);
                     int chipRowKeyHash = composerImpl.getCompoundKeyHash();
                     CompositionLocalMap chipRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                     Modifier chipRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                     ComposeUiNode.Companion.getClass();
                     composerImpl.startReusableNode();
                     if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                     } else {
                        composerImpl.useNode();
                     }
                     ComposeSetters.set(composerImpl, setMeasurePolicy, chipRowPolicy);
                     ComposeSetters.set(composerImpl, setLocalMap, chipRowLocalMap);
                     ComposerHelpers.setCompositeKeyHash(chipRowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                     // Sets the row's modifier and returns an iterator over this row's chips. The
                     // endReplaceGroup after the chip loop balances a group opened by this helper,
                     // since the loop opens none itself.
                     Iterator iterator = ComposerHelpers.setModifierAndIterate(composerImpl, chipRowMaterialized, setModifier, 1908513706, rowChips);
                     int chipIndex = 0;
                     while (iterator.hasNext()) {
                        Object chipItem = iterator.next();
                        int nextChipIndex = chipIndex + 1;
                        // Same overflow guard as the row index.
                        if (chipIndex < 0) {
                           CollectionsKt.throwIndexOverflow();
                           throw null;
                        }
                        RatingChip chip = (RatingChip) chipItem;
                        // Staggered enter delay per chip position
                        int delay = (rowIndex * chipsPerRow + chipIndex) * 25 + 100;
                        String value = chip.getValue();
                        long color = chip.getColor_0d7_KjU();
                        // Chip style: label-small copied with font size getTdp(11) and bold
                        // weight.
                        TextStyle chipStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getLabelSmall(), 0L,
                              CommonComposablesKt.getTdp(11, composerImpl, 6), FontWeight.Companion.getBold(), null, 0L, null, 0, 0L, null, null,
                              16777209);
                        Modifier chipModifier = ComposeBridges.widthIn(modifier, 22.0F, 0.0F, 2);
                        // Fade and scale both start after the staggered delay. With 3 chips per
                        // row, the third chip of the second row gets (1*3+2)*25+100 = 225 ms, and
                        // the very first chip gets 100 ms.
                        EnterTransition chipEnter = AnimationTransitions.fadeIn(AnimationSpecs.tween(160, delay, null, 4), 0.0F, 2);
                        Easing chipEasing = TraktMovieDetailComposablesKt.BounceInEasing;
                        // Chip value is drawn in the chip's own colour and animated through the
                        // same AnimatedContentScope as the headline.
                        TextComposable.text(value,
                              AnimatedScopes.enterExit(scope, chipModifier,
                              chipEnter.plus(AnimationTransitions.scaleIn(new TweenSpec(480, delay, chipEasing), 0.3F, 4))),
                              color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                              chipStyle, composerImpl, 0, 24576, 114680);
                        chipIndex = nextChipIndex;
                     }
                     composerImpl.endReplaceGroup();
                     composerImpl.endNode();
                     rowIndex = nextRowIndex;
                  }
                  // Must leave the composer back at the outer row's level by closing the loop
                  // group, the chip column and the chips branch group. The endNode and
                  // endReplaceGroup that follow close the outer row and the headline branch.
                  ComposerHelpers.endGroups(composerImpl, false, true, false);
               } else {
                  // An empty group under its own key keeps the no-chips case structurally distinct
                  // from the chips case.
                  composerImpl.startReplaceGroup(-353993673);
                  composerImpl.endReplaceGroup();
               }
               composerImpl.endNode();
               composerImpl.endReplaceGroup();
            }
         }
      } else {
         // Called when the composer skips; the function still returns Unit.INSTANCE.
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit lambda__1887479223$lambda$0(Composer composer, int changed) {
      // Same skip rule as the icon body: only the value 2 in the low two bits permits skipping.
      boolean shouldRender = (changed & 3) != 2;
      int force = changed & 1;
      Composer composerImpl = (Composer) composer;
      if (shouldRender || !composerImpl.getSkipping()) {
         // Static "TMDB Reviews" text in body-medium style.
         TextComposable.text("TMDB Reviews", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 390, 0, 131066);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Getters return the instances stored at class initialisation, so every call returns the same
    * object.
    */
   public final Function2 getLambda$_1887479223$app() {
      return tmdbReviewsLambda;
   }

   public final Function2 getLambda$1047565158$app() {
      return skeletonLambda;
   }

   public final Function4 getLambda$96397712$app() {
      return ratingButtonLambda;
   }
}
