/*
 * Function2 whose behaviour is picked by a tag; tag 8 casts both arguments to String and returns
 * defaultOnNotify's result.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2Host;

import kotlin.jvm.functions.Function2;

/** Two-argument default callbacks, one per tag (8: Sabnzbd2Host's notifier start). */
public final class TwoArgLambdaGroup implements Function2 {
    private final byte tag;

    public TwoArgLambdaGroup(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (tag == 8) {
            return Sabnzbd2Host.defaultOnNotify((String) first, (String) second);
        }
        // Every other tag throws, naming the tag.
        throw new IllegalStateException("TwoArgLambdaGroup: no callback for tag " + tag);
    }
}
