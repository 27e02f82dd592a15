package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder with the fields the download notifications assign (title, accent
 * colour, the small icon on notification.icon); build() applies them.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence contentTitle;
    public int color;
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /** Cuts a text to the length a notification shows (NotificationCompat's limit). */
    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** A big-text style gets its text before it is set. */
    public NotificationCompat.Builder setStyle(NotificationStyle style) {
        style.bigText(style.bigText);
        return super.setStyle(style);
    }

    /** An action button: icon, the intent it fires, its title. */
    public NotificationCompat.Builder addAction(int icon, PendingIntent intent, CharSequence title) {
        return addAction(icon, title, intent);
    }

    @Override
    public Notification build() {
        if (contentTitle != null) {
            setContentTitle(contentTitle);
        }
        if (color != 0) {
            setColor(color);
        }
        if (notification.icon != 0) {
            setSmallIcon(notification.icon);
        }
        return super.build();
    }
}
