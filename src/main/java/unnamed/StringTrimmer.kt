// Forwarding class: kotlin.text's CharSequence.trim(), which R8 merged under this name.
package unnamed

object StringTrimmer {
    /** The text without leading and trailing whitespace. */
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
