@file:JvmName("SaveableBridges")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

import androidx.compose.runtime.MutableState
/**
 * rememberSaveable with the automatic saver and no key, for Java callers (its Object- and
 * MutableState-returning overloads share one parameter list, so javac can't pick one).
 */
@Composable
fun rememberSaveableValue(inputs: Array<out Any?>, init: () -> Any): Any = rememberSaveable(*inputs, init = init)
