/*
 * Wraps another InputConnection, refusing every rich-content commit by returning false and
 * reporting any private command as handled without passing it to the target; all other calls go
 * through the wrapper to the target.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class NoCommitInputConnection extends InputConnectionWrapper {
	@Override
	public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
		return false;
	}

	@Override
	public final boolean performPrivateCommand(String action, Bundle data) {
		return true;
	}

	public NoCommitInputConnection(InputConnection target, boolean mutable) {
		super(target, mutable);
	}
}
