package unnamed;

import com.solvonix.nzb360.overseerr.api.Issue;
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IssueAction implements Function0 {
    public final byte mode;
    public final Function1 onAction;
    public final Issue issue;

    public IssueAction(byte mode, Function1 onAction, Issue issue) {
        this.mode = mode;
        this.onAction = onAction;
        this.issue = issue;
    }

    @Override
    public final Object invoke() {
        // Mode 0 runs the issue-action handler. Any other mode runs the view-issue handler. Both
        // receive the same callback and issue.
        switch (this.mode) {
            case 0:
                return OverseerrViewKt.issueActionClick(this.onAction, this.issue);
            default:
                return OverseerrViewKt.viewIssueClick(this.onAction, this.issue);
        }
    }
}
