/*
 * One listener class serves two click targets of a UsersAdapter row. Kind 0 calls clickLambda0 and
 * any other kind calls clickLambda1, each given the adapter, the row's holder and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.solvonix.nzb360.tautulli.adapters.UsersAdapter;

// Forwards a click to the user row handler selected by kind.
public final class UserClickListener implements View.OnClickListener {
    public final UsersAdapter behavior;
    public final UsersAdapter.UserViewHolder holder;
    /**
     * Set at construction. Every value other than 0 behaves like 1.
     */
    public final byte kind;

    public UserClickListener(UsersAdapter adapter, UsersAdapter.UserViewHolder holder, byte kind) {
        this.kind = kind;
        this.behavior = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                UsersAdapter.UserViewHolder.clickLambda0(this.behavior, this.holder, view);
                return;
            }
            default: {
                UsersAdapter.UserViewHolder.clickLambda1(this.behavior, this.holder, view);
                return;
            }
        }
    }
}
