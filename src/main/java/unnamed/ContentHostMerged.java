// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ContentHost.java.
package unnamed;

/**
 * An l54 that also exposes a jx5 through getRenderState.
 */
public interface ContentHostMerged extends l54 {

    jx5 getRenderState();

}
