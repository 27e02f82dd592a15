/*
 * Adapts a root-folder callback for the add-movie bottom sheet: kind 0 forwards the chosen root
 * folder to the fragment's selection handler, while every other kind forwards it to the long-click
 * handler. The argument is cast to RootFolder, so another type fails with a ClassCastException
 * only when invoked.
 */
package unnamed;

import com.solvonix.nzb360.radarrapi.RootFolder;
import com.solvonix.nzb360.radarrviews.addbottomsheet.RadarrAddMovieBottomSheetFragment;

public final class RadarrFolderHandler implements UnaryFunction {
    public final byte kind;
    public final RadarrAddMovieBottomSheetFragment fragment;

    public RadarrFolderHandler(RadarrAddMovieBottomSheetFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                RadarrAddMovieBottomSheetFragment radarrAddMovieBottomSheetFragment = this.fragment;
                RootFolder rootFolder = (RootFolder) p1;
                return RadarrAddMovieBottomSheetFragment.rootFolderSelected(radarrAddMovieBottomSheetFragment, (RootFolder)rootFolder);
            }
            // Covers every kind other than 0, negative values included.
            default: {
                RadarrAddMovieBottomSheetFragment radarrAddMovieBottomSheetFragment2 = this.fragment;
                RootFolder rootFolder2 = (RootFolder) p1;
                return RadarrAddMovieBottomSheetFragment.onRootFolderLongClick(radarrAddMovieBottomSheetFragment2, (RootFolder)rootFolder2);
            }
        }
    }
}
