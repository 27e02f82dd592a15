package unnamed

import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import android.accounts.AccountManager
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.solvonix.nzb360.settings.components.LegacySetting
import com.solvonix.nzb360.settings.components.LegacySettingRowKt

/**
 * Runs one of several lambda bodies, chosen by kind; first and second are the captured values.
 *
 * Kind 0 (no argument): launches the Google account chooser through the activity result
 * launcher in first.
 * Kind 20 (one argument): a legacy toggle setting changed; first is onBoolChange, second the
 * setting, p1 the new value. The other bodies R8 merged into this class are kept in
 * InvokableMerged.kt; no caller builds them.
 */
/** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

class Invokable(private val first: Any?, private val second: Any?, private val kind: Byte) :
    Function0<Any?>, Function1<Any?, Any?> {

    constructor(first: Any?, kind: Byte) : this(first, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            // Only "com.google" accounts are offered, none preselected, no add-account options.
            first.cast<ActivityResultLauncher<Intent>>().launch(
                AccountManager.newChooseAccountIntent(null, null, arrayOf("com.google"), null, null, null, null)
            )
        }
        else -> throw IllegalArgumentException("Invokable: kind $kind takes an argument")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        20 -> LegacySettingRowKt.togglePrefChanged(
            first as Function2<Any?, Any?, Any?>,
            second as LegacySetting,
            p1 as Boolean
        )
        else -> throw IllegalArgumentException("Invokable: kind $kind has no one-argument body")
    }
}
