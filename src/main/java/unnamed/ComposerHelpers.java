package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Forwarding class. R8 outlined call sequences that repeat in composables (Compose runtime 1.7.6)
 * into one class, with a few Kotlin stdlib helpers; each member the app calls makes the same calls
 * on the real library.
 */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** Updater.set of the composite key hash: the node gets it when it is new or the hash changed. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposeSetters.set(composer, setter, Integer.valueOf(hash));
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** A Spacer of the given height, then the next child's modifier filling the width fraction. */
    public static Modifier spacerThenFillWidth(Modifier spacerModifier, float height, Composer composer, Modifier modifier, float fraction) {
        SpacerComposable.Spacer(composer, SizeModifiers.height(spacerModifier, height));
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** Closes the node (or replace group), then a Spacer of the given height in the enclosing column. */
    public static void endNodeWithSpacer(Composer composer, boolean isNode, Modifier modifier, float height, Composer sameComposer) {
        end(composer, isNode);
        SpacerComposable.Spacer(sameComposer, SizeModifiers.height(modifier, height));
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void setCompositeHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** Closes a node (endNode) or a replace group (endReplaceGroup). */
    static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** Three closes in a row, innermost first. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }

    public static void endAllGroups(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }

    public static void endBlock(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }

    /**
     * The empty group of a `when` branch that matched no constant, and the exception the caller
     * throws.
     */
    public static NoWhenBranchMatchedException unexpectedBranch(Composer composer, int key, boolean isNode) {
        composer.startReplaceGroup(key);
        end(composer, isNode);
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException unreachable(Composer composer, int key, boolean isNode) {
        return unexpectedBranch(composer, key, isNode);
    }

    public static NoWhenBranchMatchedException missingBranch(Composer composer, int key, boolean isNode) {
        return unexpectedBranch(composer, key, isNode);
    }

    public static NoWhenBranchMatchedException noBranchMatched(Composer composer, int key, boolean isNode) {
        return unexpectedBranch(composer, key, isNode);
    }

    public static NoWhenBranchMatchedException branchError(Composer composer, int key, boolean isNode) {
        return unexpectedBranch(composer, key, isNode);
    }

    public static NoWhenBranchMatchedException invalidBranch(Composer composer, int key, boolean isNode) {
        return unexpectedBranch(composer, key, isNode);
    }

    /** mutableStateOf(value) stored in the composer's current slot. */
    public static MutableState rememberMutableState(Object value, Composer composer) {
        MutableState state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(state);
        return state;
    }

    /** A new MutableInteractionSource stored in the composer's current slot. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource rememberInteractionSource(Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static MutableState rememberBoolean(Object value, Composer composer) {
        return rememberMutableState(value, composer);
    }

    /** Sets the node's modifier, opens the group of its items and iterates them. */
    public static Iterator setModifierAndIterate(Composer composer, Modifier materialized, Function2 setter, int key, Iterable items) {
        ComposeSetters.set(composer, setter, materialized);
        composer.startReplaceGroup(key);
        return items.iterator();
    }

    /** Result.failure's boxed value (kotlin.ResultKt.createFailure). */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** A relative line node appended to an icon's path nodes (see LayoutOutlines.addRelativeLine). */
    public static void addRelativeLine(float dx, float dy, java.util.List nodes) {
        LayoutOutlines.addRelativeLine(dx, dy, nodes);
    }

    /** A Box with the given modifier, then two closes (node or replace group), innermost first. */
    public static void boxAndEndNodes(Modifier modifier, Composer composer, int changed, boolean first, boolean second) {
        BoxLayout.box(modifier, composer, changed);
        end(composer, first);
        end(composer, second);
    }

    // Ends the current node, then places a spacer of the given height (as ComposeInternals.endThenSpacer).
    public static void endNodeThenSpacer(Composer composer, boolean isNode, Modifier modifier, float height, Composer sameComposer) {
        ComposeInternals.endThenSpacer(composer, isNode, modifier, height, sameComposer);
    }

    /** The template "$first$separator$second". */
    public static String joinParts(String first, String separator, String second) {
        return first + separator + second;
    }

    /** The template "$a$b$c$d". */
    public static String buildUrl(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
