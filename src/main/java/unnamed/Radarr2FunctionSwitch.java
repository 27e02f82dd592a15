/*
 * Function object holding two ch values and a kind. Kind 0 passes them with the ol2 argument to
 * renderMovieListRows, and any other kind passes them to movieGridItem. The argument must be an
 * ol2 or the cast throws.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.Radarr2ViewKt;

public final class Radarr2FunctionSwitch implements ch2 {
    public final ch first;
    public final ch second;
    public final byte kind;

    public Radarr2FunctionSwitch(ch first, ch second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        byte selector = kind;
        ch first = this.first;
        ch second = this.second;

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
