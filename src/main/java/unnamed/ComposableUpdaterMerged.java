// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ComposableUpdater.java.
// Kind 14 is built only by EnableDownloadersEmptyStateKt.java, which is left out (its Kotlin form
// EnableDownloadersEmptyState.kt is the one built).
package unnamed;

import com.solvonix.nzb360.downloaderfragmenthost.EnableDownloadersEmptyStateKt;

final class ComposableUpdaterMerged {
    public Object invoke(Object composer, Object force) {
        switch (kind) {
            case 14:
                return EnableDownloadersEmptyStateKt.runEnableDownloadersEmptyStatePreviewRestart(changed, c, f);
        }
    }
}
