/*
 * Captures the state holders, content builder, web interface, save callback and secure flag needed
 * by SettingsAddWebView, and calls it when this Function3Type is invoked. The three call-time
 * arguments are an EditFormState, a Composer and an int, appended after the nineteen captured
 * values. Each StateHolder is the instance given to the constructor, so any state it holds is
 * shared with the code that built this lambda.
 */
package unnamed;

import com.solvonix.nzb360.settings.SettingsAddWebViewKt;
import com.solvonix.nzb360.settings.WebInterface;

public final class SettingsAddWebViewLambda implements Function3Type {
    public final StateHolder headerState;
    public final StateHolder footerState;
    /**
     * contentBuilder is itself a Function3Type and is forwarded uncalled; invoke never runs it
     * directly.
     */
    public final Function3Type contentBuilder;
    public final WebInterface webInterface;
    public final StateHolder urlState;
    public final StateHolder portState;
    public final StateHolder usernameState;
    public final StateHolder passwordState;
    public final StateHolder apiKeyState;
    public final StateHolder enabledState;
    public final StateHolder httpsState;
    public final StateHolder certState;
    public final StateHolder timeoutState;
    public final boolean isSecure;
    public final StateHolder hostState;
    public final DualArgFunction onSave;
    public final StateHolder dialogState;
    public final StateHolder errorMessageState;
    public final StateHolder statusState;

    /**
     * Fifteen of the parameters are StateHolders, so the compiler cannot catch two swapped
     * holders. The order here, the field order and the call in invoke must all agree.
     */
    public SettingsAddWebViewLambda(StateHolder headerState, StateHolder footerState, Function3Type contentBuilder, WebInterface webInterface, StateHolder urlState, StateHolder portState, StateHolder usernameState, StateHolder passwordState, StateHolder apiKeyState, StateHolder enabledState, StateHolder httpsState, StateHolder certState, StateHolder timeoutState, boolean isSecure, StateHolder hostState, DualArgFunction onSave, StateHolder dialogState, StateHolder errorMessageState, StateHolder statusState) {
        this.headerState = headerState;
        this.footerState = footerState;
        this.contentBuilder = contentBuilder;
        this.webInterface = webInterface;
        this.urlState = urlState;
        this.portState = portState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.apiKeyState = apiKeyState;
        this.enabledState = enabledState;
        this.httpsState = httpsState;
        this.certState = certState;
        this.timeoutState = timeoutState;
        this.isSecure = isSecure;
        this.hostState = hostState;
        this.onSave = onSave;
        this.dialogState = dialogState;
        this.errorMessageState = errorMessageState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The first argument must be an EditFormState; a different type throws ClassCastException.
        EditFormState editFormState = (EditFormState) p1;
        Composer composer = (Composer) p2;
        // Unboxing a null third argument throws NullPointerException.
        int changed = ((Integer) p3).intValue();
        return SettingsAddWebViewKt.SettingsAddWebView(this.headerState, this.footerState, this.contentBuilder, this.webInterface, this.urlState, this.portState, this.usernameState, this.passwordState, this.apiKeyState, this.enabledState, this.httpsState, this.certState, this.timeoutState, this.isSecure, this.hostState, this.onSave, this.dialogState, this.errorMessageState, this.statusState, editFormState, composer, changed);
    }
}
