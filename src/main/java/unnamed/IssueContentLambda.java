/*
 * Packages the arguments for one of two issue item composables so they can be invoked later with a
 * composer and change flags.
 */
package unnamed;

import com.solvonix.nzb360.overseerr.api.Issue;
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt;

public final class IssueContentLambda implements Function2 {
    public final byte classId;
    public final Issue issue;
    public final Issue otherIssue;
    public final Function1 callback;
    public final int flags;

    /**
     * classId picks the target: 0 calls issueItemContentEntry and any other value calls
     * issueItemEntry. Both receive the same stored issues, callback and flags.
     */
    public IssueContentLambda(Issue issue, Issue otherIssue, Function1 callback, int flags, byte classId) {
        this.classId = classId;
        this.issue = issue;
        this.otherIssue = otherIssue;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be an Integer; it is unboxed and passed after the composer.
        switch (this.classId) {
            case 0:
                return OverseerrViewKt.issueItemContentEntry(this.issue, this.otherIssue, this.callback, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return OverseerrViewKt.issueItemEntry(this.issue, this.otherIssue, this.callback, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
