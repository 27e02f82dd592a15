/*
 * Pairs a CoroutineJob with an associated value in two final fields.
 */
package unnamed;

public final class JobHolder {
    public final CoroutineJob job;
    public final Object value;

    public JobHolder(CoroutineJob job, Object value) {
        this.job = job;
        this.value = value;
    }
}
