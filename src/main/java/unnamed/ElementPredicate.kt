package unnamed

import kotlin.jvm.internal.Ref

/**
 * Условие, которое проверяет текущее значение [element] через [owner].
 *
 * @property mode Режим, передаваемый в проверку.
 * @property element Ссылка на проверяемый объект.
 */
class ElementPredicate(val owner: ElementOwner, val element: Ref.ObjectRef<TrackedElement>, mode: Int) : Condition {

    /**
     * Stored as a byte, so values outside -128..127 wrap, e.g. 200 becomes -56.
     */
    val mode: Byte

    init {
        this.mode = mode.toByte()
    }

    /**
     * Проверяет текущее значение [element] в режиме [mode].
     *
     * @return результат проверки, выполненной [owner].
     */
    override fun isSatisfied() = owner.matches(element.element, mode)
}
