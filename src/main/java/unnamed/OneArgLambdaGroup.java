/*
 * Selects a one-argument callback by a byte tag fixed at construction; only tag 29 has a body.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2Host;

import kotlin.jvm.functions.Function1;

/** One-argument default callbacks, one per tag (29: Sabnzbd2Host's profile switch). */
public final class OneArgLambdaGroup implements Function1 {
    private final byte tag;

    public OneArgLambdaGroup(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object arg) {
        if (tag == 29) {
            // A non-String argument throws ClassCastException; null passes the cast.
            return Sabnzbd2Host.defaultOnSwitchProfile((String) arg);
        }
        throw new IllegalStateException("OneArgLambdaGroup: no callback for tag " + tag);
    }
}
