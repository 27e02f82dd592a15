/*
 * v() runs the bh2 action, which must be assigned before the first call.
 */
package unnamed;

public final class InvokeAction extends g {

    public bh2 action;

    public InvokeAction(nc4 host) {

        super(host);

    }

    @Override
    public final void v() {

        this.action.invoke();

    }

}
