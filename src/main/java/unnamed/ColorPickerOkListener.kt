package unnamed

import android.content.DialogInterface

/**
 * The colour picker dialog's positive button: on click it reads the picker's selected colour and
 * all its colours and hands them to the caller's listener (dialog, selected colour, all colours).
 */
class ColorPickerOkListener(
    private val builder: ColorPickerDialogBuilder,
    private val listener: (DialogInterface, Int, Array<Int?>) -> Unit,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val picker = builder.colorPicker
        listener(dialog, picker.selectedColor, picker.allColors)
    }
}
