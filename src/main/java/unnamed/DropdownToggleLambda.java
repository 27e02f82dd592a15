package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * The ratings dropdown's open (kind 22) and dismiss (kind 23) handlers.
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class DropdownToggleLambda implements Function0 {
    public final MutableState dropdownOpen;
    public final byte kind;

    public DropdownToggleLambda(MutableState dropdownOpen, byte kind) {
        this.dropdownOpen = dropdownOpen;
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        return kind == 22 ? TraktShowDetailComposablesKt.runOpenDropdown(dropdownOpen) : TraktShowDetailComposablesKt.runCloseDropdown(dropdownOpen);
    }
}
