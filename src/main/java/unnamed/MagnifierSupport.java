/*
 * Returns an n54 for a magnifier: on API 28 and up, an ix3 built from the two center functions and
 * the density; on older versions, the shared k54.c.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {

    public static final ux5 magnifierPositionInRoot = new ux5("MagnifierPositionInRoot");

    // The platform magnifier needs API level 28 or higher.
    public static final boolean isMagnifierSupported() {

        return Build.VERSION.SDK_INT >= 28;

    }

    public static final n54 magnifier(

            ch2 sourceCenter,

            ch2 magnifierCenter,

            fw4 density) {

        if (isMagnifierSupported()) {

            return new ix3(sourceCenter, magnifierCenter, density);

        }

        return k54.c;

    }

}
