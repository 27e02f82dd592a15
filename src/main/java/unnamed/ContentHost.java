/*
 * Extends l54 with one method, getRenderState, returning a jx5.
 */
package unnamed;

public interface ContentHost extends l54 {

    jx5 getRenderState();

}
