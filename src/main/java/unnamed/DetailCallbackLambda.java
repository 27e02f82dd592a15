/*
 * Routes a single-argument callback to one of four handlers that update a shared IntHolder, picked
 * by the type byte: artist layout, a direct write of the packed value's upper half, sheet size or
 * tab size.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabTabsKt;

public final class DetailCallbackLambda implements SingleArgFunction {
	public final byte type;
	public final IntHolder value;

	public DetailCallbackLambda(IntHolder value, byte lambdaType) {
		super();
		type = lambdaType;
		this.value = value;
	}

	@Override
	public final Object invoke(Object arg) {
		byte lambdaType = type;
		IntHolder holder = value;
		switch (lambdaType) {
			case 0:
				return Lidarr2ArtistDetailViewKt.onArtistLayout(holder, (LayoutInfo) arg);
			case 1: {
				// upper 32 bits of the packed value
				int upperValue = (int) (((PackedLong) arg).value >> 32);
				((MutableIntHolder) holder).setValue(upperValue);
				return UnitValue.INSTANCE;
			}
			case 2:
				return SabSheetsKt.updateSheetSize(holder, (PackedLong) arg);
			// Any type above 2 goes to updateTabsSize.
			default:
				return SabTabsKt.updateTabsSize(holder, (PackedLong) arg);
		}
	}
}
