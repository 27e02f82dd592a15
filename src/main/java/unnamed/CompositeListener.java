package unnamed;

/**
 * Sends each event to every listener in the array, in array order.
 */
public final class CompositeListener implements Listener {
    public final Listener[] members;

    public CompositeListener(Listener[] listenerArr) {
        this.members = listenerArr;
    }

    @Override
    public final void dispatch(Event event) {
        // The array is shared by reference, not copied. A listener that throws stops delivery to
        // the listeners after it.
        for (Listener dispatch : this.members) {
            dispatch.dispatch(event);
        }
    }
}
