/*
 * Zero-argument action that passes the captured state function and history item to
 * UserDetailScreenKt.selectSession when kind is 0, or to selectRecentSession for any other kind,
 * and returns the callee's result.
 */
package unnamed;

import com.solvonix.nzb360.tracearr.composables.HistoryItem;
import com.solvonix.nzb360.tracearr.composables.UserDetailScreenKt;

public final class UserDetailContentThunk implements ZeroArgFunction {
    public final byte kind;
    public final Function1 state;
    public final HistoryItem item;

    public UserDetailContentThunk(Function1 function1, HistoryItem item, byte kind) {
        this.kind = kind;
        this.state = function1;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return UserDetailScreenKt.selectSession(state, item);
            }
            default: {
                return UserDetailScreenKt.selectRecentSession(state, item);
            }
        }
    }
}
