package unnamed;

import com.solvonix.nzb360.overseerr.api.Issue;
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt;

/**
 * Zero-argument action for an Issue. Mode 0 calls issueActionClick, and every other mode calls
 * viewIssueClick, each with the stored callback and issue.
 */
public final class IssueAction implements ZeroArgFunction {
    public final byte mode;
    public final ch2 onAction;
    public final Issue issue;

    public IssueAction(byte mode, ch2 onAction, Issue issue) {
        this.mode = mode;
        this.onAction = onAction;
        this.issue = issue;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return OverseerrViewKt.issueActionClick(this.onAction, this.issue);
            default:
                return OverseerrViewKt.viewIssueClick(this.onAction, this.issue);
        }
    }
}
