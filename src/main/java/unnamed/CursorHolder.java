/*
 * Mutable holder for one database cursor, which starts out null.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor = null;
}
