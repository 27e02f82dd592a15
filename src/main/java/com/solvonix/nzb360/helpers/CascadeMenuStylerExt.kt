@file:JvmName("CascadeMenuStylerExt")

package com.solvonix.nzb360.helpers

import android.content.Context
import me.saket.cascade.CascadePopupMenu

/** [cascadeMenuStyler] for this context. */
fun Context.cascadeMenuStyler(): CascadePopupMenu.Styler = cascadeMenuStyler(this)
