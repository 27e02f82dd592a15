package unnamed

import com.solvonix.nzb360.radarr2.MissingFilterOption
import com.solvonix.nzb360.radarr2.selectMissingFilter

/**
 * Arguments come in the order second, first, kind, and each branch of `invoke` casts them for its
 * own kind.
 * Kind 16, the Radarr add-tab menu's missing-filter entry, is the only one a caller builds; the
 * other bodies R8 merged into this class are kept in SwitchedSupplierMerged.kt.
 */
class SwitchedSupplier(second: Any?, first: Any?, kind: Byte): Function0<Any?> {

    val kind = kind
    val first: Any? = first
    val second: Any? = second

    override fun invoke(): Any? {
        val kind = kind
        val first = first
        val second = second
        when (kind.toInt()) {
            16 -> return selectMissingFilter(second as Function1<*, *>, first as MissingFilterOption)
            else -> throw IllegalArgumentException("SwitchedSupplier: kind $kind has no body")
        }
    }
}

