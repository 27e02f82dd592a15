package unnamed

/** compose's Dp as Java handles it: a float in dp, compared and boxed (the value class's own members are mangled). */
object Dp {
    @JvmStatic
    fun compare(a: Float, b: Float): Int = a.compareTo(b)

    @JvmStatic
    fun box(value: Float): Any = androidx.compose.ui.unit.Dp(value)
}
