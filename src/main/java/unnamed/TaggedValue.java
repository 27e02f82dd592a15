package unnamed;

/**
 * R8 merged compose-ui's Alignment constants into this class with other library members; the
 * callers now read the alignments from Alignment.Companion itself, and what is left here is the
 * alert state and helpers. The other merged members are kept aside in TaggedValueMerged.kt; no
 * caller uses them.
 */
public final class TaggedValue {

    private TaggedValue() {
    }

    /** The window group the last alert was posted to. */
    public static java.lang.ref.WeakReference<android.view.ViewGroup> parentRef;

    /** Starts an alert for the activity (see AlertHolder). */
    public static AlertHolder createAlertHolder(android.app.Activity activity) {
        return new AlertHolder(activity);
    }

    /** Dismisses the alert showing in the group. */
    public static void DismissAlertsInGroup(android.view.ViewGroup group) {
        com.tapadoo.alerter.Alerter.hide();
    }
}
