package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.settings.SettingsAddWebViewKt;
import com.solvonix.nzb360.settings.WebInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Three-argument adapter for SettingsAddWebView: the ColumnScope, Composer and changed flags
 * from invoke follow all nineteen captured values.
 */
public final class SettingsAddWebViewLambda implements Function3 {
    public final MutableState headerState;
    public final MutableState footerState;
    public final Function3 contentBuilder;
    public final WebInterface webInterface;
    public final MutableState urlState;
    public final MutableState portState;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState apiKeyState;
    public final MutableState enabledState;
    public final MutableState httpsState;
    public final MutableState certState;
    public final MutableState timeoutState;
    public final boolean isSecure;
    public final MutableState hostState;
    public final Function2 onSave;
    public final MutableState dialogState;
    public final MutableState errorMessageState;
    public final MutableState statusState;

    /**
     * Sixteen of these parameters are MutableState, so only position distinguishes url, port,
     * credentials, API key and the rest; a reordering compiles and silently binds the wrong field.
     */
    public SettingsAddWebViewLambda(MutableState headerState, MutableState footerState, Function3 contentBuilder, WebInterface webInterface, MutableState urlState, MutableState portState, MutableState usernameState, MutableState passwordState, MutableState apiKeyState, MutableState enabledState, MutableState httpsState, MutableState certState, MutableState timeoutState, boolean isSecure, MutableState hostState, Function2 onSave, MutableState dialogState, MutableState errorMessageState, MutableState statusState) {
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
        // Passed after the captured values and before the Composer; a different type here fails
        // the cast before the view is called.
        ColumnScope editFormState = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        return SettingsAddWebViewKt.SettingsAddWebView(this.headerState, this.footerState, this.contentBuilder, this.webInterface, this.urlState, this.portState, this.usernameState, this.passwordState, this.apiKeyState, this.enabledState, this.httpsState, this.certState, this.timeoutState, this.isSecure, this.hostState, this.onSave, this.dialogState, this.errorMessageState, this.statusState, editFormState, composer, changed);
    }
}
