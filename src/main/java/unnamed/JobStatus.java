/*
 * Result state that carries a byte code; toString maps 0 to IN_PROGRESS and any other code to
 * SUCCESS.
 */
package unnamed;

public final class JobStatus extends ResultState {
    public final byte code;

    public JobStatus(byte code) {
        super();
        this.code = code;
    }

    @Override
    public final String toString() {
        switch (this.code) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
