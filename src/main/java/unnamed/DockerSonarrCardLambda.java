/*
 * Two-argument function object that replays a captured composable call with the Composer and an
 * int flags value supplied at invoke time. The constructor used fixes classId: the String form
 * renders a Docker container group header, and the function form renders the Sonarr view-all
 * button. Both forms share the target slot, the two ints and the long.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeListCardKt;

public final class DockerSonarrCardLambda implements Function2 {
    /**
     * The constructors only produce 0 and 1; any value other than 0 reaches the Sonarr button
     * branch.
     */
    public final byte classId;
    public final Object target;
    public final int first;
    public final int second;
    public final long value;

    /**
     * Here the long is forwarded third to the header call, after the name and the first int.
     */
    public DockerSonarrCardLambda(long j, String str, int i, int i2) {
        this.classId = (byte) 0;
        this.target = str;
        this.first = i;
        this.value = j;
        this.second = i2;
    }

    /**
     * Here the long is forwarded second to the button call, right after the callback.
     */
    public DockerSonarrCardLambda(ZeroArgFunction zeroArgFunction, long j, int i, int i2) {
        this.classId = (byte) 1;
        this.target = zeroArgFunction;
        this.value = j;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The target slot holds a String only for id 0; the default branch casts the same
                // slot to ZeroArgFunction.
                String containerName = (String) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                return DockerContainersCardKt.containerGroupHeader(containerName, this.first, this.value, this.second, composer, intValue);
            default:
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) this.target;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return SonarrEpisodeListCardKt.composeViewAllButton(zeroArgFunction, this.value, this.first, this.second, composer2, intValue2);
        }
    }
}
