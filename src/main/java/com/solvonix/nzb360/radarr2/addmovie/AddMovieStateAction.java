/*
 * Gives the add-movie screen one Function1 class that turns the current UIState into the next one
 * using a captured value. invoke casts its argument to UIState and passes it, together with the
 * captured object, to one of two static helpers. With $id 0 the helper is withExistingMovieId.
 * With any other $id the helper is withMovieCollection.
 */
package com.solvonix.nzb360.radarr2.addmovie;

import com.solvonix.nzb360.radarr2.api.Radarr2MovieCollection;

import kotlin.jvm.functions.Function1;

// Shared UI-state update lambda; $id selects the update applied with the captured value.
public final class AddMovieStateAction implements Function1 {
    public final byte $id;
    public final Object $captured;

    public AddMovieStateAction(Object captured, byte id) {
        this.$id = id;
        this.$captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        Radarr2AddMovieContract.UIState withExistingMovieId;
        Radarr2AddMovieContract.UIState withMovieCollection;
        byte b = this.$id;
        Object captured = this.$captured;
        // Every id except 0 takes the collection branch, so $captured must then be a
        // Radarr2MovieCollection or the cast throws ClassCastException. With id 0, $captured must
        // be an Integer, and null passes that cast.
        switch (b) {
            case 0:
                withExistingMovieId = Radarr2AddMovieViewModel$addMovie$2.withExistingMovieId((Integer) captured, (Radarr2AddMovieContract.UIState) obj);
                return withExistingMovieId;
            default:
                withMovieCollection = Radarr2AddMovieViewModel$fetchMovieCollection$1.withMovieCollection((Radarr2MovieCollection) captured, (Radarr2AddMovieContract.UIState) obj);
                return withMovieCollection;
        }
    }
}
