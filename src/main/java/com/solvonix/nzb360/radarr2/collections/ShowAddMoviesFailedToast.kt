/*
 * Shows a short toast with the count of movies that failed to add.
 */
package com.solvonix.nzb360.radarr2.collections

import android.content.Context
import android.widget.Toast

private suspend fun showAddMoviesFailedToast(context: Context, failed: Int) {
    // A failed count of 1 gives "1 movie", while 0 or 3 give "movies".
    Toast.makeText(
        context,
        "Couldn't add $failed movie${if (failed == 1) "" else "s"}",
        Toast.LENGTH_SHORT,
    ).show()
}
