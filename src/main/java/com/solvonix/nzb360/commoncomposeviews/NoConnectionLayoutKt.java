/*
 * Draws a centred error panel that has two variants: an unauthorized one when isNoApiKey is true,
 * and a could-not-connect one otherwise. The panel holds an icon, a title, a help message for the
 * unauthorized variant only, and Retry and Help buttons. NoConnectionLayout_Wdrqv20 follows
 * Compose's restartable-group convention: changed carries change bits for each parameter and
 * changed1 carries one bit for each omitted parameter, and both are folded into a dirty mask that
 * decides whether the body runs or is skipped. Omitted parameters are given defaults, including
 * remembered no-op button actions. A restart block then re-enters the same function through
 * restartNoConnectionLayout with the resolved values.
 */
package com.solvonix.nzb360.commoncomposeviews;

import androidx.compose.material3.e;
import androidx.compose.ui.node.b;

import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.BoxAlignment;
import unnamed.BoxLayout;
import unnamed.BoxScope;
import unnamed.ButtonDefaults;
import unnamed.CapturedLongLambda;
import unnamed.ChangedFlags;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalMap;
import unnamed.ContentPadding;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.Function0;
import unnamed.HorizontalAlignment;
import unnamed.IconComposable;
import unnamed.KeyHashHelper;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierMaterializer;
import unnamed.ModifierPadding;
import unnamed.NoConnectionIcon;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.RecomposeScope;
import unnamed.RowScope;
import unnamed.SharedLambda;
import unnamed.SizeModifiers;
import unnamed.SpacerLayout;
import unnamed.TextAlign;
import unnamed.TextComposable;
import unnamed.TextStyle;
import unnamed.UnauthorizedIcon;
import unnamed.Unit;

public final class NoConnectionLayoutKt {

    /**
     * Each parameter owns a 3-bit slot in dirty, in parameter order starting at bit 1, so
     * isNoApiKey uses 0x6, topPadding 0x30 and so on up to onHelp at 0x30000; bit 0 forces
     * execution.
     */
    public static final void NoConnectionLayout_Wdrqv20(boolean isNoApiKey, float topPadding, long connectionIconColor,
            long connectionIconBgColor, Function0 onRetry, Function0 onHelp, Composer composer, int changed,
            int changed1) {
        int dirty = changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay the same on every call, so that the runtime can match this group
        // against the one stored by the previous composition.
        composerImpl.startRestartGroup(755535816);
        // Changed-bit bookkeeping for each parameter
        int isNoApiKeyDefault = changed1 & 1;
        if (isNoApiKeyDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Within a slot, 4 marks a changed value, 2 an unchanged one, and 6 (both bits) a
            // default or static value; composerImpl.changed also records the new value for the
            // next comparison.
            dirty = (composerImpl.changed(isNoApiKey) ? 4 : 2) | changed;
        }
        int topPaddingDefault = changed1 & 2;
        if (topPaddingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(topPadding) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            int iconColorBits;
            // Unlike the other parameters, an omitted icon color is marked unchanged (128) rather
            // than static, because its default is read from NColor and the slot is cleared again
            // once that default is applied.
            if ((changed1 & 4) == 0 && composerImpl.changed(connectionIconColor)) {
                iconColorBits = 256;
            } else {
                iconColorBits = 128;
            }
            dirty |= iconColorBits;
        }
        int bgColorDefault = changed1 & 8;
        if (bgColorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(connectionIconBgColor) ? 2048 : 1024;
        }
        int onRetryDefault = changed1 & 0x10;
        Function0 retryAction;
        if (onRetryDefault != 0) {
            dirty |= 0x6000;
            retryAction = onRetry;
        } else if ((changed & 0x6000) == 0) {
            retryAction = onRetry;
            dirty |= composerImpl.changedInstance(onRetry) ? 16384 : 8192;
        } else {
            retryAction = onRetry;
        }
        int onHelpDefault = changed1 & 0x20;
        // 196608 is 0x30000, the static pattern for the onHelp slot; it is kept when onHelp is
        // omitted and replaced by the changed or unchanged bits otherwise.
        int helpBits = 196608;
        if (onHelpDefault == 0) {
            if ((changed & 0x30000) == 0) {
                helpBits = composerImpl.changedInstance(onHelp) ? 131072 : 65536;
                dirty |= helpBits;
            }
        } else {
            dirty |= helpBits;
        }
        Function0 helpAction;
        // Mask 0x12493 picks bit 0 plus the low bit of all six slots, and 74898 is that mask
        // without bit 0, so the body is skipped only when every slot reads unchanged or static and
        // nothing forces a run; a single changed slot (4) breaks the match.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            composerImpl.startDefaults();
            // Restarts set bit 0 of changed, so on a restart whose defaults are still valid the
            // default block is skipped and the values already captured in the restart lambda are
            // used as given.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                helpAction = onHelp;
                // When the icon color was defaulted, its slot is cleared so that child calls do
                // not treat it as static.
                dirty = (changed1 & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                // When isNoApiKey is omitted it is false, so the could-not-connect variant is shown.
                if (isNoApiKeyDefault != 0) {
                    isNoApiKey = false;
                }
                if (topPaddingDefault != 0) {
                    topPadding = 0.0F;
                }
                if ((changed1 & 4) != 0) {
                    connectionIconColor = NColor.Companion.getUnraidColorAccent_0d7_KjU();
                    dirty &= ~0x380;
                }
                // Default is opaque white
                connectionIconBgColor = bgColorDefault != 0 ? -4294967296L : connectionIconBgColor;
                EmptyMarker empty = ComposerConstants.EMPTY;
                if (onRetryDefault != 0) {
                    // rememberedValue returns EMPTY the first time only, so the no-op action is
                    // created once and the same instance comes back on later recompositions, which
                    // keeps the button's changedInstance comparison stable.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new SharedLambda((byte) 13);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    retryAction = (Function0) remembered;
                }
                if (onHelpDefault != 0) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new SharedLambda((byte) 14);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    helpAction = (Function0) remembered;
                } else {
                    helpAction = onHelp;
                }
            }
            composerImpl.endDefaults();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The outer box takes the full width, is padded by topPadding, and centres its single
            // child.
            Modifier boxModifier = ModifierPadding.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, topPadding, 1);
            BoxAlignment center = Alignments.CENTER;
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            // Opening a node follows a fixed order: create the node when inserting or reuse the
            // existing one, then set the measure policy, locals, key hash and modifier; each node
            // opened here is closed by one of the two end(true) calls at the bottom.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = b.g0;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, boxKeyHashValue);
            NodeUpdater.syncNode(composerImpl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
            Modifier columnModifier = BoxScope.INSTANCE.align(modifier, center);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The column stacks its children from the top and centres them horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, centerHorizontally,
                    composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            KeyHashHelper.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            IconComposable.icon(null, connectionIconColor,
                    isNoApiKey ? UnauthorizedIcon.getVector() : NoConnectionIcon.getVector(),
                    SizeModifiers.size(modifier, 64.0F), composerImpl, dirty << 3 & 0x1c00 | 0x1b0, 0);
            SpacerLayout.spacer(composerImpl, SizeModifiers.height(modifier, 16.0F));
            String title = isNoApiKey ? "Unauthorized" : "Could not connect";
            TextComposable.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().g, composerImpl, 0, 0, 131070);
            // Both branches open a replace group with a different key, so switching isNoApiKey
            // between recompositions replaces the message content instead of misaligning the slots
            // that follow.
            if (isNoApiKey) {
                ComposeHelpers.startGroupWithSpacer(composerImpl, -1507540183, modifier, 16.0F, composerImpl);
                Modifier messageModifier = PaddingModifiers.paddingSymmetric(modifier, 16.0F, 0.0F, 2);
                long cardTextColorBright_0d7_KjU = NColor.Companion.getCardTextColorBright_0d7_KjU();
                TextStyle messageStyle = TextStyle.copy(TypeKt.getNzB360Typography().k, 0L, 0L, null, null, 0L, null, 0,
                        CommonComposablesKt.getTdp(18, composerImpl, 6), null, null, 16646143);
                TextComposable.text("Check your API key.  View Help Center for more information.", messageModifier,
                        cardTextColorBright_0d7_KjU, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0,
                        0, null, messageStyle, composerImpl, 54, 0, 130040);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1507097162);
                composerImpl.end(false);
            }
            Modifier retryModifier = SizeModifiers.width(PaddingModifiers.paddingEdges(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13),
                    120.0F);
            ContentPadding buttonPadding = ButtonDefaults.CONTENT_PADDING;
            NColor.Companion companion = NColor.Companion;
            // The Retry button fills with connectionIconColor and uses the bg color for its
            // disabled-side colors; its content lambda captures connectionIconBgColor as the value
            // passed to retryButtonContent.
            e.c(retryAction, retryModifier, false, null,
                    ButtonDefaults.buttonColors(connectionIconColor, companion.getBgColor_0d7_KjU(), 0L, 0L, composerImpl,
                            12),
                    null, null, null,
                    ComposableLambdas.rememberLambda(1227792988,
                            new CapturedLongLambda(connectionIconBgColor, (byte) 10), composerImpl),
                    composerImpl, dirty >> 12 & 0xe | 0x30000030, 492);
            e.c(helpAction, SizeModifiers.width(PaddingModifiers.paddingEdges(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 120.0F),
                    false, null,
                    ButtonDefaults.buttonColors(companion.getCardColor_0d7_KjU(), -4294967296L, 0L, 0L, composerImpl, 12),
                    null, null, null,
                    ComposableSingletons$NoConnectionLayoutKt.INSTANCE.getLambda$_516839035$app(), composerImpl,
                    dirty >> 15 & 0xe | 0x30000030, 492);
            // Closes the column node, then the box node, in the reverse of the order they were
            // opened.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            helpAction = onHelp;
        }
        // endRestartGroup returns null when nothing read during this call can trigger a restart,
        // so no restart block is needed in that case.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The values copied here are the resolved ones, defaults included, so a restart
            // redraws with the same arguments while passing the original changed1 on unchanged.
            boolean finalIsNoApiKey = isNoApiKey;
            float finalTopPadding = topPadding;
            long finalIconColor = connectionIconColor;
            long finalBgColor = connectionIconBgColor;
            Function0 finalRetryAction = retryAction;
            Function0 finalHelpAction = helpAction;
            scope.block = (composerArg, changedArg) -> restartNoConnectionLayout(finalIsNoApiKey, finalTopPadding,
                    finalIconColor, finalBgColor, finalRetryAction, finalHelpAction, changed, changed1,
                    (Composer) composerArg, (Integer) changedArg);
        }
    }

    private static final Unit NoConnectionLayout_Wdrqv20$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit NoConnectionLayout_Wdrqv20$lambda$1$0() {
        return Unit.INSTANCE;
    }

    private static final Unit NoConnectionLayout_Wdrqv20$lambda$2$0$0(long textColor, RowScope rowScope,
            Composer composer, int changed) {
        // The content is skipped only when bit 4 is set and bit 0 is clear; for example, changed =
        // 16 skips, while 17 or 0 draws the Retry text in textColor.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, shouldRun)) {
            TextComposable.text("Retry", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Setting bit 0 through ChangedFlags.update forces the body to execute on restart and also
     * leads to the skip-defaults branch.
     */
    private static final Unit NoConnectionLayout_Wdrqv20$lambda$3(boolean isNoApiKey, float topPadding,
            long connectionIconColor, long connectionIconBgColor, Function0 onRetry, Function0 onHelp, int changed,
            int changed1, Composer composer, int changedArg) {
        NoConnectionLayout_Wdrqv20(isNoApiKey, topPadding, connectionIconColor, connectionIconBgColor, onRetry, onHelp,
                composer, ChangedFlags.update(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Bridge that lets the retry content lambda reach the private implementation.
     */
    public static Unit retryButtonContent(long textColor, RowScope rowScope, Composer composer, int changed) {
        return NoConnectionLayout_Wdrqv20$lambda$2$0$0(textColor, rowScope, composer, changed);
    }

    public static Unit restartNoConnectionLayout(boolean isNoApiKey, float topPadding, long connectionIconColor,
            long connectionIconBgColor, Function0 onRetry, Function0 onHelp, int changed, int changed1,
            Composer composer, int changedArg) {
        return NoConnectionLayout_Wdrqv20$lambda$3(isNoApiKey, topPadding, connectionIconColor, connectionIconBgColor,
                onRetry, onHelp, changed, changed1, composer, changedArg);
    }

    /**
     * Default Help action; it returns Unit and does nothing else.
     */
    public static Unit defaultHelpAction() {
        return NoConnectionLayout_Wdrqv20$lambda$1$0();
    }

    public static Unit defaultRetryAction() {
        return NoConnectionLayout_Wdrqv20$lambda$0$0();
    }
}
