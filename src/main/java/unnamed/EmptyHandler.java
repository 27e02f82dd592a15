/*
 * A single shared BaseHandler whose apply does nothing; the private constructor ensures only one
 * instance exists, equality is identity, and the hash code is a fixed constant.
 */
package unnamed;

public final class EmptyHandler extends BaseHandler {
    public static final EmptyHandler instance = new EmptyHandler();

    private EmptyHandler() {
    }

    @Override
    public final void apply(BringIntoViewRequesterNode request) {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
