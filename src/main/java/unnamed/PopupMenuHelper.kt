// The cascade library's popup menu (me.saket.cascade.CascadePopupMenu, see stubs/cascade) under
// the name R8 gave it; its Kotlin callers keep the name.
package unnamed

typealias PopupMenuHelper = me.saket.cascade.CascadePopupMenu
