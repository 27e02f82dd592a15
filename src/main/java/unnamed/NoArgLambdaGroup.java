/*
 * Maps a byte tag fixed at construction to one of five static no-argument defaults on Sabnzbd2Host
 * and returns whatever that default returns.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2Host;

import kotlin.jvm.functions.Function0;

/** The no-argument default callbacks of Sabnzbd2Host, one per tag. */
public final class NoArgLambdaGroup implements Function0 {
    private final byte tag;

    public NoArgLambdaGroup(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 1:
                return Sabnzbd2Host.defaultOnMenuClick();
            case 2:
                return Sabnzbd2Host.defaultOnOpenSettings();
            case 3:
                return Sabnzbd2Host.defaultOnViewOnWeb();
            case 4:
                return Sabnzbd2Host.defaultCanPickFiles();
            case 5:
                return Sabnzbd2Host.defaultOnContentUnpositioned();
            default:
                // The tag never changes after construction, so an instance with a tag outside 1–5
                // is built without error but fails on every call.
                throw new IllegalStateException("NoArgLambdaGroup: no callback for tag " + tag);
        }
    }
}
