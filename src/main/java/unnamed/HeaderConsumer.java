package unnamed;

import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import java.util.function.Consumer;

/**
 * Passes each {@link CustomHeader} together with the held
 * {@link HeaderTarget} to {@link ImageHelper#applyHeaderImage} or
 * {@link ImageHelper#applyHeaderIcon}, chosen by {@link #kind}.
 */
public final class HeaderConsumer implements Consumer {

    // Selects which of the two ImageHelper methods accept() calls.
    public final byte kind;
    public final HeaderTarget target;

    public HeaderConsumer(HeaderTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        byte kind = this.kind;
        HeaderTarget target = this.target;
        // An argument that is not a CustomHeader fails here with ClassCastException.
        CustomHeader header = (CustomHeader) obj;
        // Kind 0 applies the header image and every other value the header icon. Both get the same
        // target.
        switch (kind) {
            case 0:
                ImageHelper.applyHeaderImage(target, header);
                return;
            default:
                ImageHelper.applyHeaderIcon(target, header);
                return;
        }
    }
}
