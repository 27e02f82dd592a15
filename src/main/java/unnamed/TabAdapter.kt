/*
 * Backs the bottom bar's tab strip: tabs holds the items the RecyclerView shows, and selectTab
 * moves the selection, updates any view holders currently present and notifies listeners. An
 * interceptor can veto a change before state or views are touched. Partial rebinds apply a single
 * payload instead of a full bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.joery.animatedbottombar.AnimatedBottomBar
import nl.joery.animatedbottombar.BottomBarStyle.StyleUpdateType
import nl.joery.animatedbottombar.TabAdapter.Payload
import nl.joery.animatedbottombar.TabView

class TabAdapter(
    val bottomBar: AnimatedBottomBar,
    val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedListener: Function5<Int, Tab?, Int, Tab, Boolean, Unit>? = null
    var reselectedListener: Function2<Int, Tab, Unit>? = null

    /**
     * Returning false vetoes the switch; a null interceptor or a true result lets it proceed.
     */
    var interceptor: Function4<Int, Tab?, Int, Tab, Boolean>? = null

    var selectedTab: Tab? = null
    val tabs: ArrayList<Tab> = ArrayList()

    fun selectTab(tab: Tab, animate: Boolean) {
        val newIndex = tabs.indexOf(tab)
        val oldTab = selectedTab
        // This is -1 when nothing is selected yet or when the old tab is no longer in tabs.
        val oldIndex = oldTab?.let { tabs.indexOf(it) } ?: -1

        // The comparison is by reference, and a reselect returns before the interceptor is
        // consulted.
        if (tab === selectedTab) {
            reselectedListener?.invoke(newIndex, tab)
            return
        }

        if (interceptor?.invoke(oldIndex, oldTab, newIndex, tab) == false) {
            return
        }

        selectedTab = tab

        // Positions without a holder, such as off-screen ones, return null and are skipped here.
        if (oldIndex >= 0) {
            val oldHolder = recyclerView.findViewHolderForAdapterPosition(oldIndex) as? TabViewHolder
            oldHolder?.deselect(animate)
        }
        val newHolder = recyclerView.findViewHolderForAdapterPosition(newIndex) as? TabViewHolder
        newHolder?.select(animate)

        // Moving from index 2 to 0 reports (2, tabs[2], 0, tab, animate); with no prior selection
        // it reports (-1, null, 0, tab, animate).
        selectedListener?.invoke(
            oldIndex,
            if (oldIndex >= 0) tabs[oldIndex] else null,
            newIndex,
            tab,
            animate
        )
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tabView = LayoutInflater.from(parent.context)
            .inflate(R.layout.bb_tab, parent, false) as TabView
        val style = bottomBar.tabStyle
        // Passes every StyleUpdateType value with the bar's tabStyle to the new view before the
        // holder is created.
        for (updateType in StyleUpdateType.values()) {
            tabView.b(updateType, style)
        }
        return TabViewHolder(this, tabView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tabH = holder as TabViewHolder
        val tab = tabs[position]
        tabH.bind(tab)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>
    ) {
        val tabH = holder as TabViewHolder
        val tabView = tabH.tabView
        // With no payload this does a full bind; otherwise only the first payload is applied and
        // any others are ignored.
        if (payloads.isEmpty()) {
            val tab = tabs[position]
            tabH.bind(tab)
            return
        }
        val payload = payloads[0] as Payload
        // Payload type 0 restyles the tab, type 1 updates its badge
        when (payload.a.ordinal) {
            0 -> tabView.b(
                payload.b as StyleUpdateType?, bottomBar.tabStyle
            )

            1 -> tabView.setBadge(payload.b as Badge?)
        }
    }
}
