/*
 * Forwards a two-argument callback to one of two album-track composables, chosen by the type byte
 * fixed at construction. invoke casts its arguments to a ComposeContext and an Integer changed
 * mask, then passes them on with the captured track UI, actions and index.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.detail.AlbumTrackActions;
import com.solvonix.nzb360.lidarr2.detail.AlbumTrackUi;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailComposablesKt;

public final class AlbumTrackLambda implements TwoArgFunction {
	public final byte type;
	public final AlbumTrackUi ui;
	public final AlbumTrackActions actions;
	public final int index;

	public AlbumTrackLambda(AlbumTrackUi ui, AlbumTrackActions actions, int index, byte lambdaType) {
		super();
		type = lambdaType;
		this.ui = ui;
		this.actions = actions;
		this.index = index;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		byte lambdaType = type;
		int trackIndex = index;
		AlbumTrackActions trackActions = actions;
		AlbumTrackUi trackUi = ui;
		ComposeContext composer = (ComposeContext) composerArg;
		// Unboxing throws NullPointerException if changedArg is null, and a non-Integer argument
		// throws ClassCastException.
		int changed = (Integer) changedArg;
		// Type 0 renders albumTrackRow; every other value, not only 1, falls through to
		// albumTrackEntry.
		switch (lambdaType) {
			case 0 -> {
				Object result = Lidarr2AlbumDetailComposablesKt.albumTrackRow(trackUi, trackActions, trackIndex, composer, changed);
				return result;
			}
			default -> {
				Object result = Lidarr2AlbumDetailComposablesKt.albumTrackEntry(trackUi, trackActions, trackIndex, composer, changed);
				return result;
			}
		}
	}
}
