/*
 * Content lambda for the users tab's AnimatedContent. Each target UserListState is drawn by
 * userListBody with the captured user list, selection callback and search query state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** AnimatedContent body of the users tab: what the target UserListState shows (see UsersTabParts.userListBody). */
public final class UserListContent implements Function4 {
    public final List users;
    public final Function1 onSelectUser;
    public final State query;

    public UserListContent(List users, Function1 onSelectUser, State query) {
        this.users = users;
        this.onSelectUser = onSelectUser;
        this.query = query;
    }

    @Override
    public Object invoke(Object scope, Object state, Object composer, Object changed) {
        // The AnimatedContent scope and the incoming changed flags are ignored; passing 0 leaves
        // userListBody to compare its arguments itself.
        UsersTabParts.userListBody((UserListState) state, users, onSelectUser, query, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
