/*
 * Shows a bottom sheet whose whole body is a ComposeView rendering PersonalUserPickerScreen for
 * the current user id. A caller builds the sheet through newInstance, which stores the id and the
 * selection and clear callbacks; onDismissed can only be set afterwards through its setter.
 * Picking a user runs onUserSelected and then dismiss(); clearing runs onCleared and then
 * dismiss(). onDismiss ends by calling onDismissed. The three callbacks live in mutable fields
 * that the composed handlers read when they fire, not when the handlers are built.
 */
package com.solvonix.nzb360.tracearr;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import com.solvonix.nzb360.helpers.Helpers;

import java.util.Objects;

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;
import androidx.compose.runtime.Composer;
import unnamed.DispatchingFunction2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ObjectFactory;
import kotlin.jvm.functions.Function2;

public final class PersonalUserPickerBottomSheetFragment extends SuperBottomSheetFragment {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int stableBits = 8;
    /**
     * May be null: neither newInstance nor setCurrentUserId checks it, and it is passed as-is to
     * PersonalUserPickerScreen.
     */
    private String currentUserId;
    /**
     * The default only null-checks the item and does nothing else, so a selection with no caller
     * callback simply closes the sheet through handleUserSelectedImpl.
     */
    private Function1 onUserSelected = (Function1<PersonalUserPickerItem, Unit>) PersonalUserPickerBottomSheetFragment::onUserSelectedDefault;
    private Function0 onCleared = new ObjectFactory((byte)27);
    private Function0 onDismissed = new ObjectFactory((byte)28);

    public static Unit handleClearClicked(PersonalUserPickerBottomSheetFragment fragment) {
        return handleClearClickedImpl(fragment);
    }

    public static Unit onUserSelectedDefault(PersonalUserPickerItem item) {
        return onUserSelectedDefaultImpl(item);
    }

    public static Unit onClearedDefault() {
        return onClearedDefaultImpl();
    }

    public static Unit composeContent(PersonalUserPickerBottomSheetFragment fragment, Composer composerArg, int changed) {
        return composeContentImpl(fragment, composerArg, changed);
    }

    public static Unit onDismissedDefault() {
        return onDismissedDefaultImpl();
    }

    public static final PersonalUserPickerBottomSheetFragment newInstance(String currentUserId, Function1 onUserSelected, Function0 onCleared) {
        return Companion.newInstance(currentUserId, onUserSelected, onCleared);
    }

    public static Unit handleUserSelected(PersonalUserPickerBottomSheetFragment fragment, PersonalUserPickerItem user) {
        return handleUserSelectedImpl(fragment, user);
    }

    public final String getCurrentUserId() {
        return this.currentUserId;
    }

    public final void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public final Function1 getOnUserSelected() {
        return this.onUserSelected;
    }

    public final void setOnUserSelected(Function1 onUserSelected) {
        // getClass() throws NullPointerException on null, so none of the three callback setters
        // ever stores null.
        onUserSelected.getClass();
        this.onUserSelected = onUserSelected;
    }

    public final Function0 getOnCleared() {
        return this.onCleared;
    }

    public final void setOnCleared(Function0 onCleared) {
        onCleared.getClass();
        this.onCleared = onCleared;
    }

    public final Function0 getOnDismissed() {
        return this.onDismissed;
    }

    public final void setOnDismissed(Function0 onDismissed) {
        onDismissed.getClass();
        this.onDismissed = onDismissed;
    }

    @Override
    public int getBackgroundColor() {
        return -14079181;
    }

    @Override
    public int getPeekHeight() {
        // Converted from 500 dp on every call through requireContext(), which throws
        // IllegalStateException if the fragment has no context at that point.
        return Helpers.ConvertDPtoPx(500, this.requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // The superclass result is ignored; the ComposeView built below is what this method
        // returns as the sheet body.
        super.onCreateView(inflater, container, savedInstanceState);
        ComposeView composeView = new ComposeView(Objects.requireNonNull(this.requireContext()), null, 0);
        DispatchingFunction2 contentHolder = new DispatchingFunction2(this, (byte)3);
        // A tracked ComposableLambdaImpl (flag true) wraps a holder built from this fragment. The
        // content is set once for each view the fragment creates.
        composeView.setContent((Function2) new ComposableLambdaImpl(1301860083, true, contentHolder));
        return composeView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.getClass();
        super.onDismiss(dialog);
        // Called after super.onDismiss, so the caller's onDismissed runs once the base class has
        // handled the dismissal; its default is kept unless setOnDismissed was called.
        this.onDismissed.invoke();
    }

    private static final Unit onClearedDefaultImpl() {
        return Unit.INSTANCE;
    }

    private static final Unit composeContentImpl(PersonalUserPickerBottomSheetFragment fragment, Composer composerArg, int changed) {
        // Composes unless the low two bits equal 2 and the composer also reports it is skipping.
        // For example, changed 2 while skipping goes to skipToGroupEnd and keeps the previous
        // output.
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldCompose || !composer.getSkipping()) {
            // Read at composition time, so a later setCurrentUserId only reaches the screen when
            // this content recomposes.
            String currentUserId = fragment.currentUserId;
            boolean fragmentChanged = composer.changedInstance(fragment);
            Object userSelectedHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is rebuilt only when the fragment check reports a change or the value
            // read back is Composer.Companion.getEmpty(). Otherwise the earlier object is passed down again,
            // so PersonalUserPickerScreen sees a stable instance.
            if (fragmentChanged || userSelectedHandler == empty) {
                userSelectedHandler = (Function1<PersonalUserPickerItem, Unit>) user -> handleUserSelected(fragment, user);
                composer.updateRememberedValue(userSelectedHandler);
            }

            Function1 onUserSelected = (Function1) userSelectedHandler;
            // A second changedInstance call is made because each remembered value uses its own
            // slot in order. The clear handler occupies the next slot and follows the same rebuild
            // rule as the selection handler.
            boolean fragmentChangedAgain = composer.changedInstance(fragment);
            Object clearedHandler = composer.rememberedValue();
            if (fragmentChangedAgain || clearedHandler == empty) {
                clearedHandler = (Function0<Unit>) () -> handleClearClicked(fragment);
                composer.updateRememberedValue(clearedHandler);
            }

            // The final 0 is the changed mask passed to the screen; the two handlers are the
            // remembered instances, not new lambdas on each pass.
            PersonalUserPickerBottomSheetFragmentKt.PersonalUserPickerScreen(currentUserId, onUserSelected, (Function0) clearedHandler, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static final Unit onUserSelectedDefaultImpl(PersonalUserPickerItem item) {
        item.getClass();
        return Unit.INSTANCE;
    }

    private static final Unit handleUserSelectedImpl(PersonalUserPickerBottomSheetFragment fragment, PersonalUserPickerItem user) {
        user.getClass();
        // The callback runs before dismiss(). It is read from the field at this moment, so a
        // setOnUserSelected made after composition still takes effect.
        fragment.onUserSelected.invoke(user);
        fragment.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit handleClearClickedImpl(PersonalUserPickerBottomSheetFragment fragment) {
        // Same order as a selection: the caller's onCleared runs first, then dismiss() closes the
        // sheet.
        fragment.onCleared.invoke();
        fragment.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit onDismissedDefaultImpl() {
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Both callbacks are null-checked up front, so a null one throws before any fragment is
         * created. onDismissed is not a parameter and keeps its default until setOnDismissed is
         * called.
         */
        public final PersonalUserPickerBottomSheetFragment newInstance(String currentUserId, Function1 onUserSelected, Function0 onCleared) {
            onUserSelected.getClass();
            onCleared.getClass();
            PersonalUserPickerBottomSheetFragment bottomSheetFragment = new PersonalUserPickerBottomSheetFragment();
            bottomSheetFragment.setCurrentUserId(currentUserId);
            bottomSheetFragment.setOnUserSelected(onUserSelected);
            bottomSheetFragment.setOnCleared(onCleared);
            return bottomSheetFragment;
        }
    }
}
