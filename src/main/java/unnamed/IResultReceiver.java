/*
 * Binder interface marker whose DESCRIPTOR is built when loaded by turning each '$' into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {

    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$','.');
}
