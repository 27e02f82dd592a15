package unnamed;

import androidx.compose.runtime.State;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import kotlin.jvm.functions.Function1;

public final class Radarr2FunctionSwitch implements Function1 {
    public final State first;
    public final State second;
    public final byte kind;

    public Radarr2FunctionSwitch(State first, State second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        byte selector = kind;
        State first = this.first;
        State second = this.second;

        // Kind 0 calls renderMovieListRows and any other kind calls movieGridItem. Both get the
        // captured pair plus the ol2 argument.
        switch (selector) {
            case 0: {
                ol2 scope = (ol2) arg;
                return Radarr2ViewKt.renderMovieListRows(first, second, scope);
            }
            default: {
                ol2 scope = (ol2) arg;
                return Radarr2ViewKt.movieGridItem(first, second, scope);
            }
        }
    }
}
