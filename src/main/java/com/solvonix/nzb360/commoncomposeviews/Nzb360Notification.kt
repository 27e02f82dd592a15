/*
 * Shows a one-shot notification banner: a full-width gradient box slides in from the top or bottom
 * edge, stays for messageDuration milliseconds, slides back out and then calls onFinished.
 * Visibility is a local state flag, and only the LaunchedEffect keyed on item changes it after the
 * first composition. A new item that is not equal to the old one cancels the running timer and
 * starts it over. When item is null, nothing new is shown and the flag keeps its last value.
 */
package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.R
import com.solvonix.nzb360.ui.theme.nzB360Typography
import kotlinx.coroutines.delay

/**
 * Preview with an error item, so it shows the red error icon and text.
 */
@Composable
@Preview
fun NotificationPreview(){
    Nzb360Notification(item = Nzb360NotificationItem.showErrorMessage("sup"))
}

@Composable
fun Nzb360Notification(
    modifier: Modifier = Modifier,
    item: Nzb360NotificationItem? = null,
    position: Position = Position.BOTTOM,
    brush: Brush = run {
        // colorResource may be called here because default values of a composable's parameters are
        // evaluated during composition; the gradient runs from transparent at the top to the
        // opaque resource color at the bottom.
        val bgColor = colorResource(id = R.color.newBGColor)
        Brush.verticalGradient(
            colors = listOf(
                Color.Transparent, bgColor.copy(.4f), bgColor.copy(alpha = 0.8f), bgColor
            )
        )
    },
    topPadding: Dp = 110.dp,
    height: Dp = 200.dp,
    messageDuration: Long = 1800L, // ms
    onFinished: () -> Unit = {},
){

    // TOP slides in from a full height above; BOTTOM starts half its height lower, so with the
    // 200dp default it rises 100dp.
    val animationSpec = when (position){
        Position.TOP ->
            slideInVertically (initialOffsetY = { -it })
        Position.BOTTOM ->
            slideInVertically (initialOffsetY = { it / 2 })
    }

    // Exit offsets mirror the entry offsets, so the banner leaves the way it came.
    val animationSpec2 = when (position){
        Position.TOP ->
            slideOutVertically (targetOffsetY = { -it })
        Position.BOTTOM ->
            slideOutVertically (targetOffsetY = { it / 2 })
    }

    // remember has no key, so after the first composition only the effect below changes this flag.
    var isVisible by remember { mutableStateOf(item != null) }

    LaunchedEffect(item) {
        // notificationText is a non-null String, so in practice this returns only when item is
        // null.
        if (item?.notificationText == null) return@LaunchedEffect
        isVisible = true
        delay(messageDuration) // keep the message visible
        isVisible = false
        // Waits a fixed 1000 ms for the exit slide before calling onFinished.
        delay(1000) // animation duration out
        onFinished()
    }

    AnimatedVisibility(
        isVisible,
        enter = animationSpec,
        exit = animationSpec2,
        modifier = modifier
    )
    {
        Box (
            modifier = Modifier
                .background(brush)
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.TopStart
        )
        {
            // The row sits topPadding below the box top; with the defaults, 110dp down inside the
            // 200dp box.
            Row (modifier = Modifier
                .fillMaxWidth()
                .padding(top = topPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and its 8dp gap appear only when an icon is set; without a tint the
                // icon is drawn opaque white.
                item?.notificationIcon?.let {
                    Icon(
                        imageVector = it,
                        contentDescription = null,
                        tint = item.imageTint ?: Color(0xFFFFFFFF)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // Falls back to an empty string while item is null, for example during the exit
                // animation after the caller clears it.
                Text(text = item?.notificationText ?: "",
                    style = nzB360Typography.titleSmall)
            }

        }
    }
}
