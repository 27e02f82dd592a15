package unnamed;

import androidx.core.app.NotificationCompat;

/** A big-text notification style whose text is assigned to bigText (NotificationBuilder.setStyle applies it). */
public class NotificationStyle extends NotificationCompat.BigTextStyle {
    public CharSequence bigText;

    /** The arguments are the R8-merged class's variant tag and flag; a big-text style uses neither. */
    public NotificationStyle(byte variant, boolean flag) {
        super();
    }
}
