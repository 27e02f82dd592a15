/*
 * Single-method callback that receives one result object of any type.
 */
package unnamed;

public interface ResultCallback {
    void accept(Object result);
}
