@file:JvmName("ComposeUtils")

package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween as composeTween
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip as composeClip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
/*
 * Compose helpers R8 merged under this name; only the members callers use are here, each
 * forwarding to its library with the library's parameter order and defaults. The merged copy is
 * kept aside in ComposeUtilsMerged.java.
 */

/** material3 HorizontalDivider; thickness in dp, color packed. */
@Composable
fun divider(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) = HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))

/** animation-core's tween; a bit set in mask (bit 0 duration, 1 delay, 2 easing) takes the default. */
fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
    composeTween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

/** Modifier.clip. */
fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.composeClip(shape)

/**
 * SizeTransform with clipping; the size animation spec is the library's default when mask bit 1
 * is set or none is given.
 */
fun sizeTransform(sizeAnimationSpec: ((IntSize, IntSize) -> FiniteAnimationSpec<IntSize>)?, mask: Int): SizeTransform =
    if (mask and 2 != 0 || sizeAnimationSpec == null) SizeTransform(clip = true)
    else SizeTransform(clip = true, sizeAnimationSpec = sizeAnimationSpec)

/** animation's AnimatedContent (same parameters and defaults as the library's). */
@Composable
fun <S> animatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) = AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content)

/** The current window insets (status, navigation and system bars), for the logging center. */
fun windowInsets(composer: androidx.compose.runtime.Composer): InsetsProvider = InsetsProvider.current(composer)

/**
 * runtime-saveable's rememberSaveable(inputs) { init() } with the default saver and key; Java
 * passes the composer and the changed bits the Compose compiler adds.
 */
@androidx.compose.runtime.Composable
@JvmName("rememberSaveable")
fun rememberSaveableValue(inputs: Array<Any?>, init: () -> Any): Any =
    androidx.compose.runtime.saveable.rememberSaveable(*inputs) { init() }

/** The icon a logging center row shows instead of its chevron while it can't be opened (Icons.Outlined.Block). */
fun disabledIcon(): androidx.compose.ui.graphics.vector.ImageVector =
    androidx.compose.material.icons.Icons.Outlined.Block
