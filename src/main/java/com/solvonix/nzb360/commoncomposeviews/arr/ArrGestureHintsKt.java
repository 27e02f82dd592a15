/*
 * Renders the drawer-swipe teaching overlay and creates the remembered ArrGestureHintState that
 * decides which gesture hint is active. rememberArrGestureHintState reads the stored completion
 * flags through ArrGestureHints once per composition slot and picks the first unfinished hint.
 * ArrDrawerSwipeHint_8V94_ZQ compares its parameters with the previous composition and hands a
 * content lambda to animatedVisibility. It then registers a restart block that re-enters through
 * recomposeDrawerSwipeHint. The content emits a scrim box holding a column with the dismiss
 * button, an animation and a message.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import android.content.Context;

import com.airbnb.lottie.compose.c;
import com.airbnb.lottie.compose.e;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import kotlin.Pair;

import unnamed.AndroidLocals;
import unnamed.AnimatedVisibilities;
import unnamed.AnimationComposition;
import unnamed.AnimationSpecs;
import unnamed.BackgroundModifiers;
import unnamed.BoxLayout;
import unnamed.BoxMeasurePolicies;
import unnamed.BoxMeasurePolicy;
import unnamed.ChangedFlags;
import unnamed.ClickableModifier;
import unnamed.ClipModifiers;
import unnamed.CollectionUtils;
import unnamed.ColorValue;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnScope2;
import unnamed.ComposableLambdas;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.ComposerHelpers;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalKey;
import unnamed.CompositionLocalsMap;
import unnamed.CompositionResult;
import unnamed.CornerRadius;
import unnamed.CoroutineErrors;
import unnamed.DimensionUnits;
import unnamed.FontWeights;
import unnamed.HorizontalAlignment;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.PaddingModifiers;
import unnamed.RawResSpec;
import unnamed.ScopeUpdateScope;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.TaggedValue;
import unnamed.TextAlignment;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.TypeAdapters;
import unnamed.Unit;
import unnamed.ZeroArgFunction;
import unnamed.tr;

/**
 * Has only static members; recomposeDrawerSwipeHint and drawerSwipeHintContent are public
 * forwarders to private lambda bodies.
 */
public final class ArrGestureHintsKt {
   /**
    * Animated overlay that teaches swiping across the bottom bar to open the drawer(s),
    * with a "Got it" button that calls {@code onDismiss}.
    */
   public static final void ArrDrawerSwipeHint_8V94_ZQ(boolean visible, long buttonColor, boolean bothDrawers, ZeroArgFunction onDismiss, Modifier modifier, Composer composer, int changed, int defaults) {
      // dirty starts from the caller's flags and gathers, per parameter, whether the value differs
      // from the previous composition. The skip check and the call to animatedVisibility below
      // read it.
      int dirty = changed;
      onDismiss.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-750204660);
      // Where a parameter's slot in changed is still empty, the composer compares the value with
      // the stored one and writes a changed or unchanged mark into dirty. A slot the caller
      // already filled is kept as is.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(visible) ? 4 : 2) | changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(buttonColor) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(bothDrawers) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         // onDismiss is compared by instance, so a new lambda object on each call counts as a
         // change.
         dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
      }

      // The 16 bit of defaults means the caller omitted modifier. The slot is then filled without
      // a comparison, and ModifierCompanion.INSTANCE is substituted only inside the executing
      // branch.
      int modifierDefault = defaults & 16;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 24576;
         currentModifier = modifier;
      } else if ((changed & 24576) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.changed((Object)modifier) ? 16384 : 8192;
      } else {
         currentModifier = modifier;
      }

      // The body runs when the force bit is set or any slot is marked changed; otherwise
      // skipToGroupEnd keeps the nodes emitted last time.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
         if (modifierDefault != 0) {
            currentModifier = ModifierCompanion.INSTANCE;
         }

         // The content lambda captures buttonColor, onDismiss and bothDrawers instead of receiving
         // them. The flags argument moves the change marks of visible and modifier into the first
         // two parameter slots, matching animatedVisibility's argument order. Its two tween specs
         // use 400 and 250.
         AnimatedVisibilities.animatedVisibility(visible, currentModifier, androidx.compose.animation.b.f(AnimationSpecs.tween(400, 0, null, 6), 0.0F, 2), androidx.compose.animation.b.g(AnimationSpecs.tween(250, 0, null, 6), 0.0F, 2), null, ComposableLambdas.composableLambda(756585444, new tr(buttonColor, onDismiss, bothDrawers), composerImpl), composerImpl, dirty & 14 | 200064 | dirty >> 9 & 112, 16);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // The restart lambda captures this copy, which holds the companion modifier when the default
      // was substituted.
      Modifier finalModifier = currentModifier;
      // endRestartGroup returns null when no restart is needed. Otherwise the block re-invokes
      // this function with the original changed and defaults values.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = (restartComposer, restartChanged) -> {
            return recomposeDrawerSwipeHint(visible, buttonColor, bothDrawers, onDismiss, finalModifier, changed, defaults, (Composer)restartComposer, (Integer)restartChanged);
         };
      }

   }

   /**
    * Builds three nested layout nodes. Each is opened with startReusableNode, then either
    * createNode while inserting or useNode while reusing, and is then given its measure policy,
    * composition locals, key hash and modifier.
    */
   private static final Unit ArrDrawerSwipeHint_8V94_ZQ$lambda$0(long buttonColor, ZeroArgFunction onDismiss, boolean bothDrawers, ColumnScope2 visibilityScope, Composer composer, int changed) {
      visibilityScope.getClass();
      // shouldRun is false only when the 16 bit is set and the force bit is clear. In that case
      // the previous output is kept.
      boolean shouldRun = (changed & 17) != 16;
      int force = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (composerImpl.shouldExecute(force, shouldRun)) {
         // The raw resource goes to c.f before any node is emitted;
         // ArrDrawerSwipeHint_8V94_ZQ$lambda$0$0 unwraps its result further down.
         int swipegesture = R.raw.swipegesture;
         e compositionResult = c.f(new RawResSpec(swipegesture), composerImpl);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
         // Scrim fading from transparent to mostly opaque black
         Pair[] pairs = new Pair[3];
         // The stops at 0, 0.35 and 1 place the darkest part at the end of the vertical gradient.
         Float startStop = 0.0F;
         ColorValue transparent = new ColorValue(0L);
         pairs[0] = new Pair<>(startStop, transparent);
         Float middleStop = 0.35F;
         long middleColor = ColorValue.withAlpha(0.6F, -72057594037927936L);
         ColorValue middle = new ColorValue(middleColor);
         pairs[1] = new Pair<>(middleStop, middle);
         Float endStop = 1.0F;
         long endColor = ColorValue.withAlpha(0.85F, -72057594037927936L);
         ColorValue end = new ColorValue(endColor);
         pairs[2] = new Pair<>(endStop, end);
         // Padding comes after the gradient background in the chain, so the gradient also covers
         // the 48 and 12 padding bands.
         Modifier scrimModifier = PaddingModifiers.edgePadding(BackgroundModifiers.brushBackground(fullWidth, TypeAdapters.verticalGradient(pairs), null, 0.0F, 6), 0.0F, 48.0F, 0.0F, 12.0F, 5);
         // BottomCenter alignment makes the column rest on the lower edge of the padded scrim.
         BoxMeasurePolicy boxPolicy = BoxMeasurePolicies.of(TaggedValue.BottomCenter, false);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalsMap localMap = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposeNodeHelper.materialize(composerImpl, scrimModifier);
         ComposeNodeFactory.companion.getClass();
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.inserting;
         // All three nodes share this constructor; only the measure policy set on each makes one a
         // box and another a column.
         NodeConstructor nodeConstructor = androidx.compose.ui.node.b.g0;
         if (inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }

         // Each node is configured in the same order: measure policy, composition locals, compound
         // key hash, then the materialized modifier.
         NodeSetter setMeasurePolicy = TypeAdapters.setMeasurePolicy;
         ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
         NodeSetter setLocalMap = TypeAdapters.setLocalMap;
         ComposeSetters.set(composerImpl, setLocalMap, localMap);
         Integer keyHash = hashCode;
         NodeSetter setCompositeKeyHash = TypeAdapters.setCompositeKeyHash;
         ComposeSetters.set(composerImpl, setCompositeKeyHash, keyHash);
         ComposeSetters.finishKeyHash(composerImpl);
         NodeSetter setModifier = TypeAdapters.setModifier;
         ComposeSetters.set(composerImpl, setModifier, materialized);
         Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
         HorizontalAlignment centerHorizontally = TaggedValue.CenterHorizontally;
         // Children are spaced 4 apart and centered horizontally. In emission order they are the
         // button box, the animation and the message text.
         ColumnMeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new CoroutineErrors((byte)5)), centerHorizontally, composerImpl, 54);
         int columnHashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalsMap columnLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier columnMaterialized = ComposeNodeHelper.materialize(composerImpl, columnModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }

         ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
         ComposeSetters.set(composerImpl, setLocalMap, columnLocalMap);
         ComposerHelpers.setCompositeKeyHash(columnHashCode, composerImpl, setCompositeKeyHash, composerImpl);
         ComposeSetters.set(composerImpl, setModifier, columnMaterialized);
         // Order matters here. The 40-high area is clipped to a 50 percent rounded shape before
         // the background is drawn, so the color fills that shape. Clickable wraps it and calls
         // onDismiss. The horizontal padding of 24 comes last and insets the label inside the
         // click area.
         Modifier buttonModifier = PaddingModifiers.symmetricPadding(ClickableModifier.clickable(BackgroundModifiers.colorBackground(ClipModifiers.clip(SizeModifiers.height(companion, 40.0F), CornerRadius.roundedPercent(50)), buttonColor, CollectionUtils.rectangleShape), false, null, null, onDismiss, 15), 24.0F, 0.0F, 2);
         BoxMeasurePolicy buttonPolicy = BoxMeasurePolicies.of(TaggedValue.Center, false);
         int buttonHashCode = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalsMap buttonLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier buttonMaterialized = ComposeNodeHelper.materialize(composerImpl, buttonModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }

         ComposeSetters.set(composerImpl, setMeasurePolicy, buttonPolicy);
         ComposeSetters.set(composerImpl, setLocalMap, buttonLocalMap);
         ComposerHelpers.setCompositeKeyHash(buttonHashCode, composerImpl, setCompositeKeyHash, composerImpl);
         ComposeSetters.set(composerImpl, setModifier, buttonMaterialized);
         // Copies titleSmall with the font size set to 14 sp.
         TextStyleValue buttonStyle = TextStyleValue.copyOf(TypeKt.getNzB360Typography().titleSmall, 0L, DimensionUnits.sp(14), null, null, 0L, null, 0, 0L, null, null, 16777213);
         // The label uses NColor's background color as its text color, drawn over buttonColor.
         TextComposable.text("Got it", null, NColor.Companion.getBgColor_0d7_KjU(), 0L, null, FontWeights.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composerImpl, 1572870, 0, 131002);
         // Closing the button box here makes the animation and message its siblings inside the
         // column.
         composerImpl.end(true);
         // Width is what remains after 80 of horizontal padding, and the height follows a
         // 1.7777778 (16:9) ratio. Example: a 360-wide column gives 200 wide and 112.5 high.
         c.b(ArrDrawerSwipeHint_8V94_ZQ$lambda$0$0(compositionResult), ComposeNodeHelper.aspectRatio(SizeModifiers.fillMaxWidth(PaddingModifiers.symmetricPadding(companion, 80.0F, 0.0F, 2), 1.0F), 1.7777778F, false), false, false, 0.0F, Integer.MAX_VALUE, false, false, false, false, null, false, false, null, null, null, false, false, null, false, null, composerImpl, 1572912, 0, 0, 4194236);
         // bothDrawers changes only the wording of the message.
         String message = bothDrawers ? "Swipe across the bottom bar to pull out either drawer."
               : "Swipe across the bottom bar to pull out the navigation drawer.";
         TextStyleValue messageStyle = TypeKt.getNzB360Typography().bodyLarge;
         TextComposable.text(message, PaddingModifiers.symmetricPadding(companion, 24.0F, 0.0F, 2), -4294967296L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 432, 0, 130040);
         // These two end calls close the column and then the outer scrim box, the two nodes still
         // open.
         composerImpl.end(true);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Reads the current value out of the result of c.f at the point where c.b is called.
    */
   private static final AnimationComposition ArrDrawerSwipeHint_8V94_ZQ$lambda$0$0(CompositionResult result) {
      return (AnimationComposition)((e)result).getValue();
   }

   /**
    * OR-ing 1 into changed sets the force bit, so the re-entered function runs its body even if no
    * parameter changed.
    */
   private static final Unit ArrDrawerSwipeHint_8V94_ZQ$lambda$1(boolean visible, long buttonColor, boolean bothDrawers, ZeroArgFunction onDismiss, Modifier modifier, int changed, int defaults, Composer composer, int restartChanged) {
      ArrDrawerSwipeHint_8V94_ZQ(visible, buttonColor, bothDrawers, onDismiss, modifier, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Entry used by the restart block registered in ArrDrawerSwipeHint_8V94_ZQ.
    */
   public static Unit recomposeDrawerSwipeHint(boolean visible, long buttonColor, boolean bothDrawers, ZeroArgFunction onDismiss, Modifier modifier, int changed, int defaults, Composer composer, int restartChanged) {
      return ArrDrawerSwipeHint_8V94_ZQ$lambda$1(visible, buttonColor, bothDrawers, onDismiss, modifier, changed, defaults, composer, restartChanged);
   }

   /**
    * Takes its arguments in the same order as the values captured for the content lambda.
    */
   public static Unit drawerSwipeHintContent(long buttonColor, ZeroArgFunction onDismiss, boolean bothDrawers, ColumnScope2 visibilityScope, Composer composer, int changed) {
      return ArrDrawerSwipeHint_8V94_ZQ$lambda$0(buttonColor, onDismiss, bothDrawers, visibilityScope, composer, changed);
   }

   /**
    * The first composition finds the EMPTY marker, builds the state and stores it. Later
    * recompositions return the stored object, so the chosen hint stays fixed while this slot
    * lives, even if preferences change.
    */
   public static final ArrGestureHintState rememberArrGestureHintState(Composer composer, int changed) {
      CompositionLocalKey localContext = AndroidLocals.localContext;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // The state keeps the application context, not the one provided by the composition, for its
      // later writes through ArrGestureHints.
      Context applicationContext = ((Context)composerImpl.consume(localContext)).getApplicationContext();
      Object remembered = composerImpl.rememberedValue();
      if (remembered == ComposerConstants.EMPTY) {
         ArrGestureHints hints = ArrGestureHints.INSTANCE;
         applicationContext.getClass();
         boolean addSwipeHintCompleted = hints.isAddSwipeHintCompleted(applicationContext);
         // Hints are taught in order: drawer, library tabs, then add swipe
         ArrGestureHint hint = !hints.isDrawerHintCompleted(applicationContext) ? ArrGestureHint.Drawer
               : !hints.isLibraryTabsTipCompleted(applicationContext) ? ArrGestureHint.LibraryTabs
               : !addSwipeHintCompleted ? ArrGestureHint.AddSwipe : ArrGestureHint.None;
         // The add-swipe flag is passed on so onAddSwipePerformed can skip a repeated write.
         // Example: drawer done, library tabs not done and add swipe not done give LibraryTabs
         // with addSwipeCompleted false.
         ArrGestureHintState state = new ArrGestureHintState(hint, addSwipeHintCompleted, applicationContext);
         composerImpl.updateRememberedValue(state);
         remembered = state;
      }

      return (ArrGestureHintState)remembered;
   }
}
