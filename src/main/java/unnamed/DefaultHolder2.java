/*
 * Exposes one shared ub5, built with 8, as an interface constant.
 */
package unnamed;

public interface DefaultHolder2 {
    ub5 DEFAULT = new ub5((byte) 8);
}
