/*
 * Two-argument callback for a notification center view. Kind 0 reads the arguments as an Integer
 * and a Boolean and calls onItemToggled; any other kind reads them as a Composer and an Integer
 * and calls renderContent. Arguments of other types throw ClassCastException.
 */
package unnamed;

import com.solvonix.nzb360.NotificationCenterView;

public final class NotificationActionHandler implements Function2 {
    public final byte kind;
    public final NotificationCenterView view;

    public NotificationActionHandler(NotificationCenterView notificationCenterView, byte kind) {
        this.kind = kind;
        this.view = notificationCenterView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return NotificationCenterView.onItemToggled(this.view, (Integer)p1, (Boolean)p2);
            default:
                return NotificationCenterView.renderContent(this.view, (Composer)p1, (Integer)p2);
        }
    }
}
