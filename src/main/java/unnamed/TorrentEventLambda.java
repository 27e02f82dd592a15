/*
 * Binds one Torrents2Contract.Event to a Torrents2ViewModel static lambda so it can run later as a
 * one-argument function. invoke passes the stored event and its argument to lambda$k, where k
 * equals kind for codes 0 to 11, and lambda$12 handles every other code.
 */
package unnamed;

import com.solvonix.nzb360.torrents.ITorrentServerAdapter;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.Torrents2ViewModel;

public final class TorrentEventLambda implements ch2 {

    /**
     * Also decides the argument type invoke expects: codes 6, 8 and 10 need an
     * ITorrentServerAdapter, and all other codes need a Torrents2Contract.UIState.
     */
    public final byte kind;

    public final Torrents2Contract.Event event;

    public TorrentEventLambda(Torrents2Contract.Event event, byte kind) {

        this.kind = kind;

        this.event = event;

    }

    @Override
    public final Object invoke(Object obj) {

        // Passing the wrong argument type for a code throws ClassCastException before the lambda
        // runs, so whoever creates this object must match the code to its caller; a null argument
        // passes the cast and reaches the lambda.
        switch (this.kind) {

            case 0:

                // Each UI-state case hands the current state along with the event, and the
                // lambda's return value becomes invoke's result.
                Torrents2Contract.UIState currentState = (Torrents2Contract.UIState) obj;

                Torrents2Contract.Event event = this.event;

                return Torrents2ViewModel.lambda$0(event, currentState);

            case 1:

                Torrents2Contract.UIState currentState2 = (Torrents2Contract.UIState) obj;

                Torrents2Contract.Event event2 = this.event;

                return Torrents2ViewModel.lambda$1(event2, currentState2);

            case 2:

                Torrents2Contract.UIState currentState3 = (Torrents2Contract.UIState) obj;

                Torrents2Contract.Event event3 = this.event;

                return Torrents2ViewModel.lambda$2(event3, currentState3);

            case 3:

                Torrents2Contract.UIState currentState4 = (Torrents2Contract.UIState) obj;

                Torrents2Contract.Event event4 = this.event;

                return Torrents2ViewModel.lambda$3(event4, currentState4);

            case 4:

                Torrents2Contract.UIState currentState5 = (Torrents2Contract.UIState) obj;

                Torrents2Contract.Event event5 = this.event;

                return Torrents2ViewModel.lambda$4(event5, currentState5);

            case 5:

                Torrents2Contract.UIState currentState6 = (Torrents2Contract.UIState) obj;

                Torrents2Contract.Event event6 = this.event;

                return Torrents2ViewModel.lambda$5(event6, currentState6);

            // One of three adapter codes, alongside 8 and 10; the remaining ten branches receive a
            // UI state.
            case 6:

                ITorrentServerAdapter adapter = (ITorrentServerAdapter) obj;

                Torrents2Contract.Event event7 = this.event;

                return Torrents2ViewModel.lambda$6(event7, adapter);

            case 7:

                Torrents2Contract.UIState currentState7 = (Torrents2Contract.UIState) obj;

                Torrents2Contract.Event event8 = this.event;

                return Torrents2ViewModel.lambda$7(event8, currentState7);

            case 8:

                ITorrentServerAdapter adapter2 = (ITorrentServerAdapter) obj;

                Torrents2Contract.Event event9 = this.event;

                return Torrents2ViewModel.lambda$8(event9, adapter2);

            case 9:

                Torrents2Contract.UIState currentState8 = (Torrents2Contract.UIState) obj;

                Torrents2Contract.Event event10 = this.event;

                return Torrents2ViewModel.lambda$9(event10, currentState8);

            case 10:

                ITorrentServerAdapter adapter3 = (ITorrentServerAdapter) obj;

                Torrents2Contract.Event event11 = this.event;

                return Torrents2ViewModel.lambda$10(event11, adapter3);

            case 11:

                Torrents2Contract.UIState currentState9 = (Torrents2Contract.UIState) obj;

                Torrents2Contract.Event event12 = this.event;

                return Torrents2ViewModel.lambda$11(event12, currentState9);

            // Reached by code 12 and by any other byte, including negative ones, so an
            // out-of-range code runs lambda$12 rather than failing.
            default:

                Torrents2Contract.UIState currentState10 = (Torrents2Contract.UIState) obj;

                Torrents2Contract.Event event13 = this.event;

                return Torrents2ViewModel.lambda$12(event13, currentState10);

        }

    }

}
