/*
 * Button contents for the request detail sheet, each a one-line bodySmall label, some led by a
 * 14dp service logo. The Radarr and Sonarr buttons read
 * GlobalSettings.GENERAL_USE_FRIENDLY_SERVICE_NAMES when they compose. They show generic media
 * wording when it is true and the service name otherwise.
 */
package com.solvonix.nzb360.overseerr.mainview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.ui.theme.nzB360Typography

import androidx.compose.foundation.layout.RowScope
@Composable
internal fun radarrViewButton(callback: RowScope) {
    // contentDescription is null, so accessibility services skip the logo and announce only the
    // label text that follows.
    Image(
        painter = painterResource(R.drawable.radarr_logo),
        contentDescription = null,
        modifier = Modifier.size(14.dp)
    )
    Spacer(Modifier.width(6.dp))
    // Example: with the flag true the label reads "View in Movies", with it false "View in
    // Radarr". Either label is cut to one line with an ellipsis when the button is too narrow.
    if (GlobalSettings.GENERAL_USE_FRIENDLY_SERVICE_NAMES)
        Text("View in Movies", overflow = TextOverflow.Ellipsis, maxLines = 1, style = nzB360Typography.bodySmall)
    else
        Text("View in Radarr", overflow = TextOverflow.Ellipsis, maxLines = 1, style = nzB360Typography.bodySmall)
}

@Composable
internal fun deleteRequestLabel(callback: RowScope) {
    // Uses the same single-line ellipsis and bodySmall style as the view buttons, so every label
    // in this file shares one text treatment.
    Text("Delete Request", overflow = TextOverflow.Ellipsis, maxLines = 1, style = nzB360Typography.bodySmall)
}

@Composable
internal fun sonarrViewButton(callback: RowScope) {
    // Mirrors radarrViewButton, with the nzbdrone_icon drawable and TV wording. A layout change to
    // one button likely needs the same change here.
    Image(
        painter = painterResource(R.drawable.nzbdrone_icon),
        contentDescription = null,
        modifier = Modifier.size(14.dp)
    )
    Spacer(Modifier.width(6.dp))
    // A true flag gives "View in TV Shows", a false one gives "View in Sonarr".
    if (GlobalSettings.GENERAL_USE_FRIENDLY_SERVICE_NAMES)
        Text("View in TV Shows", overflow = TextOverflow.Ellipsis, maxLines = 1, style = nzB360Typography.bodySmall)
    else
        Text("View in Sonarr", overflow = TextOverflow.Ellipsis, maxLines = 1, style = nzB360Typography.bodySmall)
}
