package com.solvonix.nzb360.helpers.CustomViews;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import unnamed.DefaultComposer;
import unnamed.Unit;
import unnamed.DualArgFunction;
import unnamed.CoroutineBuilders;
import unnamed.ContentScope;
import unnamed.Function3Type;
import unnamed.BaseModifier;
import unnamed.Composer;
import unnamed.TwoArgLambda;
import unnamed.SizeModifiers;
import unnamed.IconWidgets;
import unnamed.TextWidgets;
import unnamed.ThreeArgLambda;

public final class ComposableSingletons$ArrEditPathBottomSheetFragmentKt {
    public static final ComposableSingletons$ArrEditPathBottomSheetFragmentKt INSTANCE = new ComposableSingletons$ArrEditPathBottomSheetFragmentKt();

    /**
     * These are created once at class load, and the getters hand out these same instances, so all
     * callers share them.
     */
    private static Function3Type lambda$1168387549 = new ComposableLambdaImpl(1168387549, false, new ThreeArgLambda((byte) 19));

    private static Function3Type _lambda$_1956790503 = new ComposableLambdaImpl(-1956790503, false, new ThreeArgLambda((byte) 21));

    private static Function3Type lambda$1519003074 = new ComposableLambdaImpl(1519003074, false, new ThreeArgLambda((byte) 22));

    private static Function3Type lambda$50362343 = new ComposableLambdaImpl(50362343, false, new ThreeArgLambda((byte) 20));

    private static DualArgFunction lambda$808232175 = new ComposableLambdaImpl(808232175, false, new TwoArgLambda((byte) 27));

    /**
     * Each public entry point forwards its arguments unchanged to the private body with the
     * matching label and returns that body's Unit.
     */
    public static Unit applyChangesBody(ContentScope scope, Composer composer, int i) {
        return lambda_50362343$lambda$0(scope, composer, i);
    }

    public static Unit noMoveBody(ContentScope scope, Composer composer, int i) {
        return lambda__1956790503$lambda$0(scope, composer, i);
    }

    public static Unit yesMoveBody(ContentScope scope, Composer composer, int i) {
        return lambda_1519003074$lambda$0(scope, composer, i);
    }

    public static Unit backBody(ContentScope scope, Composer composer, int i) {
        return lambda_1168387549$lambda$0(scope, composer, i);
    }

    public static Unit rootFolderBody(Composer composer, int i) {
        return lambda_808232175$lambda$0(composer, i);
    }

    /**
     * scope.getClass() only dereferences scope, so a null scope throws NullPointerException before
     * anything is drawn. z2 is true unless bits 0 and 4 of i read exactly 16, and i2 is bit 0: i =
     * 16 gives z2 false and i2 0, while i = 17 or i = 0 gives z2 true. When shouldExecute rejects
     * the pair, skipToGroupEnd moves the composer past this group without emitting.
     */
    private static final Unit lambda_1168387549$lambda$0(ContentScope scope, Composer composer, int i) {
        scope.getClass();
        boolean z2 = (i & 17) != 16;
        int i2 = i & 1;
        DefaultComposer defaultComposer = (DefaultComposer) composer;
        if (defaultComposer.shouldExecute(i2, z2)) {
            IconWidgets.icon("Back", 0L, CoroutineBuilders.backIcon(), SizeModifiers.size(BaseModifier.INSTANCE, 24.0f), defaultComposer, 432, 8);
        } else {
            defaultComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1519003074$lambda$0(ContentScope scope, Composer composer, int i) {
        scope.getClass();
        boolean z2 = (i & 17) != 16;
        int i2 = i & 1;
        DefaultComposer defaultComposer = (DefaultComposer) composer;
        if (defaultComposer.shouldExecute(i2, z2)) {
            TextWidgets.text("Yes, Move Files", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, defaultComposer, 390, 0, 262138);
        } else {
            defaultComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_50362343$lambda$0(ContentScope scope, Composer composer, int i) {
        scope.getClass();
        boolean z2 = (i & 17) != 16;
        int i2 = i & 1;
        DefaultComposer defaultComposer = (DefaultComposer) composer;
        if (defaultComposer.shouldExecute(i2, z2)) {
            TextWidgets.text("Apply Changes", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, defaultComposer, 390, 0, 262138);
        } else {
            defaultComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This body takes no scope, so its changed flags use mask 3 instead of 17: z2 is false only
     * when i & 3 equals 2. For example, i = 2 gives z2 false and i2 0, while i = 3 gives z2 true.
     */
    private static final Unit lambda_808232175$lambda$0(Composer composer, int i) {
        boolean z2 = (i & 3) != 2;
        int i2 = i & 1;
        DefaultComposer defaultComposer = (DefaultComposer) composer;
        if (defaultComposer.shouldExecute(i2, z2)) {
            TextWidgets.text("Root Folder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, defaultComposer, 6, 0, 262142);
        } else {
            defaultComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1956790503$lambda$0(ContentScope scope, Composer composer, int i) {
        scope.getClass();
        boolean z2 = (i & 17) != 16;
        int i2 = i & 1;
        DefaultComposer defaultComposer = (DefaultComposer) composer;
        if (defaultComposer.shouldExecute(i2, z2)) {
            TextWidgets.text("No, I will move", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, defaultComposer, 390, 0, 262138);
        } else {
            defaultComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns one of the shared static lambdas; the number in its name matches the key
     * passed to its ComposableLambdaImpl.
     */
    public final Function3Type getLambda$1168387549$app() {
        return lambda$1168387549;
    }

    public final Function3Type getLambda$1519003074$app() {
        return lambda$1519003074;
    }

    public final Function3Type getLambda$_1956790503$app() {
        return _lambda$_1956790503;
    }

    public final DualArgFunction getLambda$808232175$app() {
        return lambda$808232175;
    }

    public final Function3Type getLambda$50362343$app() {
        return lambda$50362343;
    }
}
