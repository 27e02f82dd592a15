package unnamed

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The divider between the rows of a vertical list: androidx's DividerItemDecoration; callers set its drawable. */
class SimpleDividerItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
