/*
 * Provides the fixed Compose content for the PRO migration screen: text labels, an icon, a price
 * badge row and a thank-you column. A static initializer wraps each byte-tagged ComposerLambda or
 * ScopedComposerLambda in a ComposableLambdaImpl under a fixed integer key, and the getLambda
 * getters hand those objects out. Public static methods forward to private bodies. Each body
 * checks the changed flags with shouldExecute and then either emits UI or calls skipToGroupEnd.
 * The two layout bodies open a reusable node, set its measure policy, composition locals, key hash
 * and modifier, emit children, then call end(true).
 */
package com.solvonix.nzb360.upgradecenter.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.b;

import com.airbnb.lottie.compose.c;
import com.airbnb.lottie.compose.e;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import kotlin.collections.EmptyList;

import unnamed.ComposerImpl;
import unnamed.ColorResources;
import unnamed.Arrangements;
import unnamed.CardEventFactory;
import unnamed.Unit;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import unnamed.TypeAdapters;
import unnamed.PaddingModifiers;
import unnamed.Function2;
import unnamed.BaseCallback;
import unnamed.EmptyPathData;
import unnamed.TaggedValue;
import unnamed.PathBuilders;
import unnamed.Function3;
import unnamed.PathBuilder;
import unnamed.ModifierCompanion;
import unnamed.MonetizationOnIcon;
import unnamed.HorizontalAlignment;
import unnamed.Composer;
import unnamed.Modifier;
import unnamed.VerticalAlignment;
import unnamed.LottieComposition;
import unnamed.SizeModifiers;
import unnamed.ScopedComposerLambda;
import unnamed.SpacerComposable;
import unnamed.SolidColorPainter;
import unnamed.IconComponents;
import unnamed.BoxLayout;
import unnamed.ComposerLambda;
import unnamed.ComposeRef;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeNodeFactory;
import unnamed.ColumnScopeReceiver;
import unnamed.LottieCompositionState;
import unnamed.TextIndent;
import unnamed.ComposeNodeHelper;
import unnamed.LottieCompositionSpecs;
import unnamed.IconVectors;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.ImageVectorBuilder;
import unnamed.ImageVector;
import unnamed.MeasurePolicy;

public final class ComposableSingletons$ProMigrationViewKt {
    /**
     * Shared instance for reaching the getters; since they read static fields, every caller gets
     * the same lambda objects.
     */
    public static final ComposableSingletons$ProMigrationViewKt INSTANCE = new ComposableSingletons$ProMigrationViewKt();
    /**
     * Each lambda field is assigned once in the static block and never reassigned in this class.
     */
    private static Function2 emptyTextPlaceholderLambda;
    private static Function2 iconPlaceholderLambda;
    private static Function2 emptyPlaceholderLambda;
    /**
     * The six Function3 fields are filled from ScopedComposerLambda; the five Function2 fields are
     * filled from ComposerLambda.
     */
    private static Function3 beginMigrationButtonLambda;
    private static Function3 thankYouContentLambda;
    private static Function3 proPriceBadgeLambda;
    private static Function3 contactSupportTextLambda;
    private static Function3 viewAccountsButtonLambda;
    private static Function3 contactSupportButtonLambda;
    private static Function2 proLicenseNotFoundTitleLambda;
    private static Function2 noProLicenseTextLambda;

    static {
        // Each entry pairs a byte tag with a fixed key and tracked set to false. The getter names
        // below embed these same keys; for example, key -1646861458 is returned by
        // getLambda$_1646861458$app.
        ComposerLambda emptyTextContent = new ComposerLambda((byte) 11);
        emptyTextPlaceholderLambda = new ComposableLambdaImpl(-1646861458, false, emptyTextContent);
        ComposerLambda iconContent = new ComposerLambda((byte) 14);
        iconPlaceholderLambda = new ComposableLambdaImpl(-379222322, false, iconContent);
        ComposerLambda emptyContent = new ComposerLambda((byte) 15);
        emptyPlaceholderLambda = new ComposableLambdaImpl(662546163, false, emptyContent);
        // Tag 15 is used once by each lambda class, so a tag is only distinct within its own
        // class.
        ScopedComposerLambda beginMigrationContent = new ScopedComposerLambda((byte) 15);
        beginMigrationButtonLambda = new ComposableLambdaImpl(-64263727, false, beginMigrationContent);
        ScopedComposerLambda thankYouContent = new ScopedComposerLambda((byte) 16);
        thankYouContentLambda = new ComposableLambdaImpl(1705683197, false, thankYouContent);
        ScopedComposerLambda priceBadgeContent = new ScopedComposerLambda((byte) 17);
        proPriceBadgeLambda = new ComposableLambdaImpl(138579485, false, priceBadgeContent);
        ScopedComposerLambda contactSupportTextContent = new ScopedComposerLambda((byte) 18);
        contactSupportTextLambda = new ComposableLambdaImpl(-2076061258, false, contactSupportTextContent);
        ScopedComposerLambda viewAccountsContent = new ScopedComposerLambda((byte) 19);
        viewAccountsButtonLambda = new ComposableLambdaImpl(424437214, false, viewAccountsContent);
        ScopedComposerLambda contactSupportButtonContent = new ScopedComposerLambda((byte) 20);
        contactSupportButtonLambda = new ComposableLambdaImpl(922994016, false, contactSupportButtonContent);
        // These two are built last; no entry reads another, so the order within this block has no
        // effect.
        ComposerLambda licenseNotFoundTitleContent = new ComposerLambda((byte) 12);
        proLicenseNotFoundTitleLambda = new ComposableLambdaImpl(-991788891, false, licenseNotFoundTitleContent);
        ComposerLambda noLicenseTextContent = new ComposerLambda((byte) 13);
        noProLicenseTextLambda = new ComposableLambdaImpl(-742510490, false, noLicenseTextContent);
    }

    /**
     * The public methods forward their arguments unchanged to the private bodies and return the
     * body's Unit.INSTANCE.
     */
    public static Unit noProLicenseText(Composer composer, int i) {
        return noProLicenseTextContent(composer, i);
    }

    public static Unit proLicenseNotFoundTitle(Composer composer, int i) {
        return proLicenseNotFoundTitleContent(composer, i);
    }

    /**
     * Scoped variants pass the column scope or callback through; the bodies only null-check it
     * with getClass().
     */
    public static Unit proPriceBadge(ColumnScopeReceiver columnScope, Composer composer, int i) {
        return proPriceBadgeContent(columnScope, composer, i);
    }

    public static Unit beginMigrationButton(BaseCallback baseCallback, Composer composer, int i) {
        return beginMigrationButtonContent(baseCallback, composer, i);
    }

    public static Unit emptyPlaceholder(Composer composer, int i) {
        return emptyPlaceholderContent(composer, i);
    }

    public static Unit contactSupportText(BaseCallback baseCallback, Composer composer, int i) {
        return contactSupportTextContent(baseCallback, composer, i);
    }

    public static Unit thankYouContent(ColumnScopeReceiver columnScope, Composer composer, int i) {
        return thankYouContentBody(columnScope, composer, i);
    }

    public static Unit emptyTextPlaceholder(Composer composer, int i) {
        return emptyTextPlaceholderContent(composer, i);
    }

    public static Unit iconPlaceholder(Composer composer, int i) {
        return iconPlaceholderContent(composer, i);
    }

    public static Unit viewAccountsButton(BaseCallback baseCallback, Composer composer, int i) {
        return viewAccountsButtonContent(baseCallback, composer, i);
    }

    public static Unit contactSupportButton(BaseCallback baseCallback, Composer composer, int i) {
        return contactSupportButtonContent(baseCallback, composer, i);
    }

    /**
     * Emits a layout node padded by (12, 6) with centered arrangement and vertical centering,
     * holding the coin icon at size 18 and a "Worth $44 USD" label.
     */
    private static Unit proPriceBadgeContent(ColumnScopeReceiver columnScope, Composer composer, int changed) {
        // getClass() throws NullPointerException on a null scope, so a bad call fails before
        // anything is emitted; the scope is otherwise unused.
        columnScope.getClass();
        // z is false only when bits 0x11 of changed equal exactly 16: changed 16 gives false,
        // while 0 or 17 give true. z and the low bit go to shouldExecute, which picks between
        // emitting and skipping.
        boolean z = (changed & 0x11) != 16;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modModifier = PaddingModifiers.padding(companion, 12.0F, 6.0F);
            VerticalAlignment verticalCenterVertically = TaggedValue.centerVertically;
            MeasurePolicy rowMeasurePolicyH = BoxLayoutFactory.measurePolicy(Arrangements.center, verticalCenterVertically, composerImpl, 54);
            // Long.hashCode folds the compound key to an int as high 32 bits XOR low 32 bits; for
            // example, 0x100000002 becomes 1 ^ 2 = 3.
            int iG = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef logicalConditionCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier modifierY = ComposeNodeHelper.materializeModifier(composerImpl, modModifier);
            ComposeNodeFactory.INSTANCE.getClass();
            // A fresh node is created while the composer is inserting, and the existing one is
            // reused otherwise. The setters below run in both cases, and end(true) closes the
            // node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.setMeasurePolicy, rowMeasurePolicyH);
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositionLocalMap, logicalConditionCompositionLocalMap);
            // Boxes the int hash for the generic setter.
            Integer integer = iG;
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositeKeyHash, integer);
            ComposeSetters.applyCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.setModifier, modifierY);
            // The outlined monetization icon is built once and cached for later compositions
            ImageVector icon = MonetizationOnIcon.cachedVector;
            // Only a call that finds the cache null builds the path; later compositions reuse the
            // stored vector.
            if (icon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.MonetizationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = EmptyPathData.empty;
                SolidColorPainter fill = new SolidColorPainter(-72057594037927936L);
                // First subpath: from (12, 2), one curve and three reflective curves pass (2, 12),
                // (12, 22) and (22, 12), giving a circle of radius 10 around (12, 12).
                PathBuilder path = PathBuilders.startPath(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                // Second subpath: an inner circle of radius 8 around the same center, passing from
                // (12, 20) through (4, 12), (12, 4) and (20, 12).
                path.moveTo(12.0F, 20.0F);
                path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                path.close();
                // Third subpath: the mark inside the ring, built from relative curves and a few
                // absolute lines, then closed.
                path.moveTo(12.31F, 11.14F);
                path.curveToRelative(-1.77F, -0.45F, -2.34F, -0.94F, -2.34F, -1.67F);
                path.curveToRelative(0.0F, -0.84F, 0.79F, -1.43F, 2.1F, -1.43F);
                path.curveToRelative(1.38F, 0.0F, 1.9F, 0.66F, 1.94F, 1.64F);
                path.horizontalLineToRelative(1.71F);
                path.curveToRelative(-0.05F, -1.34F, -0.87F, -2.57F, -2.49F, -2.97F);
                path.lineTo(13.23F, 5.0F);
                path.lineTo(10.9F, 5.0F);
                path.verticalLineToRelative(1.69F);
                path.curveToRelative(-1.51F, 0.32F, -2.72F, 1.3F, -2.72F, 2.81F);
                path.curveToRelative(0.0F, 1.79F, 1.49F, 2.69F, 3.66F, 3.21F);
                path.curveToRelative(1.95F, 0.46F, 2.34F, 1.15F, 2.34F, 1.87F);
                path.curveToRelative(0.0F, 0.53F, -0.39F, 1.39F, -2.1F, 1.39F);
                path.curveToRelative(-1.6F, 0.0F, -2.23F, -0.72F, -2.32F, -1.64F);
                path.lineTo(8.04F, 14.33F);
                path.curveToRelative(0.1F, 1.7F, 1.36F, 2.66F, 2.86F, 2.97F);
                PathBuilders.addLineSegments(path, 10.9F, 19.0F, 2.34F, -1.67F);
                path.curveToRelative(1.52F, -0.29F, 2.72F, -1.16F, 2.73F, -2.77F);
                path.curveToRelative(-0.01F, -2.2F, -1.9F, -2.96F, -3.66F, -3.42F);
                path.close();
                // All three subpaths go into one path, so they share the single fill painter at
                // alpha 1.0.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                icon = builder.build();
                // The cache is written only after build() returns, so a build that throws leaves
                // it null and the next call tries again.
                MonetizationOnIcon.cachedVector = icon;
            }
            IconComponents.icon(null, -4294967296L, icon, SizeModifiers.size(companion, 18.0F), composerImpl, 3504, 0);
            // Starts from the i style of the spaced typography and overrides one size field with
            // getTdp(14); the other arguments keep the copied values.
            TextStyleValue textStyle = TextStyleValue.copy(CardEventFactory.spacedTypography(companion, 6.0F, composerImpl).i, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            String strFormat = "Worth $44 USD";
            // The label gets padding of 4 on the second axis from paddingWithDefaults, then an
            // offset of (0, 1).
            TextComposable.text(strFormat, ColorResources.offset(PaddingModifiers.paddingWithDefaults(companion, 0.0F, 4.0F, 1), 0.0F, 1.0F, 1), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 438, 0, 131064);
            // end(true) closes the node opened by startReusableNode. It is reached only on the
            // executing branch, the same branch that opened the node.
            composerImpl.end(true);
        } else {
            // On the skip branch nothing is emitted, and the composer moves past this group's
            // recorded content.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a centered column: a spacer 24 high, the heart composition at a required size of 60
     * shifted by (0, -4), a title in the i style and a body paragraph in the k style.
     */
    private static Unit thankYouContentBody(ColumnScopeReceiver columnScope, Composer composer, int changed) {
        columnScope.getClass();
        boolean z = (changed & 0x11) != 16;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            HorizontalAlignment horizontalCenter = TaggedValue.centerHorizontally;
            // Centered arrangement with horizontal centering, where the badge row centers
            // vertically instead.
            ColumnMeasurePolicy columnMeasurePolicy = BoxLayout.measurePolicy(Arrangements.center, horizontalCenter, composerImpl, 54);
            int iG = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef logicalConditionCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The column gets the bare companion modifier, so it adds no padding of its own.
            Modifier lambda = ComposeNodeHelper.materializeModifier(composerImpl, companion);
            ComposeNodeFactory.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.setMeasurePolicy, columnMeasurePolicy);
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositionLocalMap, logicalConditionCompositionLocalMap);
            Integer integer = iG;
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositeKeyHash, integer);
            ComposeSetters.applyCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.setModifier, lambda);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, 24.0F));
            int heart = R.raw.heart;
            // The spec is built from the heart raw resource, and the result of c.f is unwrapped by
            // lottieCompositionValue before it is passed to c.b with the sized modifier.
            c.b(lottieCompositionValue(c.f(new LottieCompositionSpecs(heart), composerImpl)), SizeModifiers.requiredSize(ColorResources.offset(companion, 0.0F, -4.0F, 1), 60.0F), false, false, 0.0F, 1, false, false, false, false, null, false, false, null, null, null, false, false, null, false, null, composerImpl, 1572912, 0, 0, 4194236);
            TextStyleValue titleStyle = TypeKt.getNzB360Typography().i;
            String strFormat = "Thank You, PRO Supporter!";
            TextComposable.text(strFormat, PaddingModifiers.padding(companion, 6.0F, 8.0F), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 438, 0, 131064);
            // The body style copies the k style and overrides one field with getTdp(18).
            TextStyleValue bodyStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().k, 0L, 0L, null, null, 0L, null, 0, CommonComposablesKt.getTdp(18, composerImpl, 6), null, null, 16646143);
            String strFormat2 = "I truly appreciate your support over the past 13 years of development!  Your PRO upgrade helped bring 486 updates and 15 separate native service integrations into nzb360.";
            // Same padding of (6, 8) as the title, plus a TextIndent and a fixed color value.
            TextComposable.text(strFormat2, PaddingModifiers.padding(companion, 6.0F, 8.0F), -14411522243559424L, 0L, null, null, null, 0L, null, new TextIndent(3), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 438, 0, 130040);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts the state to e and its value to LottieComposition; a null value passes through the
     * cast unchanged.
     */
    private static LottieComposition lottieCompositionValue(LottieCompositionState state) {
        return (LottieComposition) ((e) state).getValue();
    }

    /**
     * Emits only the "View Accounts" label in NColor's dark green and opens no node of its own;
     * the callback is only null-checked.
     */
    private static Unit viewAccountsButtonContent(BaseCallback complete, Composer composer, int changed) {
        complete.getClass();
        boolean z = (changed & 0x11) != 16;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            long green = NColor.Companion.getNzb360GreenColorDark_0d7_KjU();
            String text = "View Accounts";
            TextComposable.text(text, null, green, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits nothing on either branch, since the executing branch is empty. Two-argument bodies
     * test changed & 3 against 2: changed 2 gives z false, while 0, 1 or 3 give true.
     */
    private static Unit emptyPlaceholderContent(Composer composer, int changed) {
        boolean z = (changed & 3) != 2;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(i, z)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as the View Accounts label, with "Contact Support" in NColor's search color.
     */
    private static Unit contactSupportButtonContent(BaseCallback complete, Composer composer, int changed) {
        complete.getClass();
        boolean z = (changed & 0x11) != 16;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            long searchColor = NColor.Companion.getSearchColor_0d7_KjU();
            String text = "Contact Support";
            TextComposable.text(text, null, searchColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits an empty string styled with the g typography entry.
     */
    private static Unit emptyTextPlaceholderContent(Composer composer, int changed) {
        boolean z = (changed & 3) != 2;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            TextComposable.text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().g, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same text as the support button, but with the k style and no color given, where the button
     * sets a color and no style.
     */
    private static Unit contactSupportTextContent(BaseCallback complete, Composer composer, int changed) {
        complete.getClass();
        boolean z = (changed & 0x11) != 16;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            String text = "Contact Support";
            TextComposable.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the vector from IconVectors.icon() with a null description and no modifier, using the
     * same color value as the badge icon.
     */
    private static Unit iconPlaceholderContent(Composer composer, int changed) {
        boolean z = (changed & 3) != 2;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            IconComponents.icon(null, -4294967296L, IconVectors.icon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the "Begin Migration" label in the k style; the callback is only null-checked.
     */
    private static Unit beginMigrationButtonContent(BaseCallback complete, Composer composer, int changed) {
        complete.getClass();
        boolean z = (changed & 0x11) != 16;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            String text = "Begin Migration";
            TextComposable.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the body text for an account without a PRO license, using default color and style.
     */
    private static Unit noProLicenseTextContent(Composer composer, int changed) {
        boolean z = (changed & 3) != 2;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            String text = "A PRO license was not found using this account.  If you have multiple accounts on this device, you can try selecting a different account or contact support for assistance.";
            TextComposable.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the title "PRO license not found" with default color and style.
     */
    private static Unit proLicenseNotFoundTitleContent(Composer composer, int changed) {
        boolean z = (changed & 3) != 2;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            String text = "PRO license not found";
            TextComposable.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static lambda unchanged. An underscore in the name stands for a
     * minus sign in the key, as in -1646861458 here.
     */
    public final Function2 getLambda$_1646861458$app() {
        return emptyTextPlaceholderLambda;
    }

    public final Function3 getLambda$_2076061258$app() {
        return contactSupportTextLambda;
    }

    public final Function2 getLambda$_379222322$app() {
        return iconPlaceholderLambda;
    }

    public final Function3 getLambda$_64263727$app() {
        return beginMigrationButtonLambda;
    }

    public final Function2 getLambda$_742510490$app() {
        return noProLicenseTextLambda;
    }

    public final Function2 getLambda$_991788891$app() {
        return proLicenseNotFoundTitleLambda;
    }

    /**
     * Positive keys keep their digits as they are; 138579485 belongs to the price badge lambda.
     */
    public final Function3 getLambda$138579485$app() {
        return proPriceBadgeLambda;
    }

    public final Function3 getLambda$1705683197$app() {
        return thankYouContentLambda;
    }

    public final Function2 getLambda$662546163$app() {
        return emptyPlaceholderLambda;
    }

    public final Function3 getLambda$424437214$app() {
        return viewAccountsButtonLambda;
    }

    /**
     * Returns the support button lambda registered under key 922994016.
     */
    public final Function3 getLambda$922994016$app() {
        return contactSupportButtonLambda;
    }

}
