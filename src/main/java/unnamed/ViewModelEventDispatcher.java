/*
 * One-argument function that routes a value to one of the view model's numbered event lambdas,
 * passing the captured event along with it. The kind byte selects the lambda. Each branch casts
 * the value to the type its lambda takes: a UI state, an Integer, an artist, a List or a library
 * tab.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.Contract;
import com.solvonix.nzb360.lidarr2.LibraryTab;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewModel;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;

import java.util.List;

public final class ViewModelEventDispatcher implements OneArgFunction {
    public final byte kind;
    public final Contract.Event event;
    
    public ViewModelEventDispatcher(Contract.Event event, byte kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final Object invoke(Object value) {
        // A value whose type does not match the cast for its kind throws ClassCastException before
        // the lambda runs.
        switch (kind) {
            // Kinds 0 to 4, 8 and 18 to 20 expect a UI state.
            case 0:
                return Lidarr2ViewModel.onEvent$lambda$0(event, (Contract.UIState) value);
            case 1:
                return Lidarr2ViewModel.onEvent$lambda$1(event, (Contract.UIState) value);
            case 2:
                return Lidarr2ViewModel.onEvent$lambda$2(event, (Contract.UIState) value);
            case 3:
                return Lidarr2ViewModel.onEvent$lambda$3(event, (Contract.UIState) value);
            case 4:
                return Lidarr2ViewModel.onEvent$lambda$4(event, (Contract.UIState) value);
            // Kinds 5, 13 and 16 take an Integer.
            case 5:
                return Lidarr2ViewModel.onEvent$lambda$5(event, (Integer) value);
            // Kinds 6, 9, 11 and 14 take an artist, and kinds 7, 10, 12, 15 and 17 take a List.
            case 6:
                return Lidarr2ViewModel.onEvent$lambda$6(event, (Lidarr2Artist) value);
            case 7:
                return Lidarr2ViewModel.onEvent$lambda$7(event, (List) value);
            case 8:
                return Lidarr2ViewModel.onEvent$lambda$8(event, (Contract.UIState) value);
            case 9:
                return Lidarr2ViewModel.onEvent$lambda$9(event, (Lidarr2Artist) value);
            case 10:
                return Lidarr2ViewModel.onEvent$lambda$10(event, (List) value);
            case 11:
                return Lidarr2ViewModel.onEvent$lambda$11(event, (Lidarr2Artist) value);
            case 12:
                return Lidarr2ViewModel.onEvent$lambda$12(event, (List) value);
            case 13:
                return Lidarr2ViewModel.onEvent$lambda$13(event, (Integer) value);
            case 14:
                return Lidarr2ViewModel.onEvent$lambda$14(event, (Lidarr2Artist) value);
            case 15:
                return Lidarr2ViewModel.onEvent$lambda$15(event, (List) value);
            case 16:
                return Lidarr2ViewModel.onEvent$lambda$16(event, (Integer) value);
            case 17:
                return Lidarr2ViewModel.onEvent$lambda$17(event, (List) value);
            case 18:
                return Lidarr2ViewModel.onEvent$lambda$18(event, (Contract.UIState) value);
            case 19:
                return Lidarr2ViewModel.onEvent$lambda$19(event, (Contract.UIState) value);
            case 20:
                return Lidarr2ViewModel.onEvent$lambda$20(event, (Contract.UIState) value);
            // Any kind above 20 reaches lambda 21 with a library tab, and so do negative kinds,
            // since kind is a signed byte.
            default:
                return Lidarr2ViewModel.onEvent$lambda$21(event, (LibraryTab) value);
        }
    }
}
