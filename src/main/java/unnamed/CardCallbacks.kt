package unnamed

/**
 * Keys of the dashboard cards: a card kind's prefix followed by the card's (tab, position) id.
 * The key names the card's gesture region (the screen's side panes leave those regions to the
 * card's own horizontal scrolling), so two cards never share one.
 */
object CardCallbacks {
    @JvmStatic
    fun keyed(prefix: String, id: Pair<Int, Int>?, scope: Any? = null): String =
        prefix + (id?.let { "${it.first}_${it.second}" } ?: "none")
}
