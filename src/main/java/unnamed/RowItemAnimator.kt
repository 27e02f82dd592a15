package unnamed

import androidx.recyclerview.widget.DefaultItemAnimator

/** The list's item animator: RecyclerView's DefaultItemAnimator under the name R8 gave it. */
class RowItemAnimator : DefaultItemAnimator()
