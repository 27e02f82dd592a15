/*
 * Renders a modal bottom sheet for one issue: a faded media backdrop, the title, year and
 * reporter, a description, the affected episode for TV media, the comment thread, a comment box
 * and action buttons. ViewIssueBottomSheet creates the scroll and sheet state and passes them
 * down, so the comment box can scroll and expand the sheet and the buttons can hide it. No
 * composable here stores the comment draft; it arrives as `text`, and every edit, post, close,
 * reopen or dismissal goes out only as a Contract.Event through eventSender. The comment with the
 * lowest id serves as the description and is left out of the comment list, so Description and
 * Comments must sort the same way.
 */
package com.solvonix.nzb360.overseerr.mainview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.overseerr.api.Issue
import com.solvonix.nzb360.ui.theme.NzB360Typography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A null issue is allowed: every section then shows placeholder text, the buttons get issueId 0,
 * and the issue is treated as unresolved. `text` is the caller's current comment draft.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalGlideComposeApi::class)
@Composable
fun ViewIssueBottomSheet(
    issue: Issue?,
    text: String,
    eventSender: (Contract.Event) -> Unit
) {
    // Shared with AddAComment, which scrolls it to the end after each edit.
    val scrollState = rememberScrollState()
    // skipPartiallyExpanded opens the sheet straight to full height. AddAComment later expands
    // this same state and BottomButtons hides it.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A swipe or outside tap only reports StopViewingIssue. The caller decides whether the sheet
    // leaves composition.
    ModalBottomSheet(
        onDismissRequest = {
            eventSender(Contract.Event.StopViewingIssue)
        },
        sheetState = sheetState,
        containerColor = NColor.cardColor,
        contentColor = NColor.bgColor,
        contentWindowInsets = { WindowInsets.navigationBars },
    ) {
        // imePadding applied after verticalScroll keeps the lower content, including the comment
        // box, above the soft keyboard while the whole column still scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .imePadding()
        ) {
            // Box draws its children in order, so the backdrop, then its gradient, then the text
            // column stack from back to front. The column is not limited to the image's 500 dp
            // height.
            Box(Modifier.fillMaxSize()) {
                // The backdrop path is appended to a fixed original-size TMDB base URL. It is
                // drawn at 15% alpha so the text laid over it stays readable.
                GlideImage(
                    model = "https://image.tmdb.org/t/p/original${issue?.media?.backdropPath}",
                    contentDescription = null,
                    modifier = Modifier.height(500.dp),
                    contentScale = ContentScale.Crop,
                    alpha = 0.15f,
                    transition = CrossFade
                )
                // Fades the backdrop into the card colour at its top and bottom edges
                Box(
                    Modifier
                        .height(500.dp)
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    colorResource(R.color.newCardColor),
                                    Color.Transparent,
                                    colorResource(R.color.newCardColor)
                                )
                            )
                        )
                )
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp, vertical = 12.dp)
                ) {
                    TopSectionWithTitleAndPendingStatus(issue = issue)
                    Spacer(modifier = Modifier.height(24.dp))
                    Description(issue = issue)
                    Spacer(modifier = Modifier.height(24.dp))
                    // Only TV media gets the episode section and its trailing spacer.
                    // SeasonAndEpIssue repeats this check, so it renders nothing for other media
                    // if called elsewhere.
                    if (issue?.media?.mediaType == "tv") {
                        SeasonAndEpIssue(issue = issue, eventSender = eventSender)
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                    Comments(issue = issue)
                    Spacer(modifier = Modifier.height(24.dp))
                    AddAComment(text = text, scrollState = scrollState, sheetState = sheetState, eventSender = eventSender)
                    Spacer(modifier = Modifier.height(24.dp))
                    // Receives the same draft as the comment box, so closing or reopening carries
                    // the typed comment along with it.
                    BottomButtons(sheetState = sheetState, issueId = issue?.id ?: 0, resolved = issue?.isResolved ?: false, commentText = text, eventSender = eventSender)
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}

/**
 * Centers the title and year, then a row with the reporter's round avatar, name and
 * sexyTimeRequested text. Each missing field falls back to its own placeholder string.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TopSectionWithTitleAndPendingStatus(issue: Issue?) {
    Text(
        issue?.media?.title ?: "Unknown Title",
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = NzB360Typography.titleLarge.copy(color = Color.White)
    )
    Spacer(modifier = Modifier.height(2.dp))
    Text(
        issue?.media?.year ?: "Unknown Year",
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        color = NColor.cardTextColorBright,
        textAlign = TextAlign.Center,
        style = NzB360Typography.titleSmall.copy(fontSize = 16.tdp)
    )
    Spacer(modifier = Modifier.height(4.dp))

    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Center) {
        // CircleCrop is applied through the request builder, so the avatar is cropped round before
        // display at 18 dp high.
        GlideImage(
            model = issue?.createdBy?.avatar,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp, bottom = 2.dp)
                .height(18.dp),
            transition = CrossFade,
            requestBuilderTransform = { it.transform(CircleCrop()) }
        )

        Text(
            issue?.createdBy?.displayName ?: "Unknown",
            modifier = Modifier.padding(start = 6.dp, top = 2.dp),
            style = NzB360Typography.titleSmall.copy(color = Color.White, fontSize = 14.tdp)
        )
        Text(
            issue?.sexyTimeRequested ?: "Unknown",
            modifier = Modifier.padding(start = 4.dp, top = 2.dp),
            style = NzB360Typography.titleSmall.copy(
                color = colorResource(R.color.newCardTextColorBright),
                fontSize = 14.tdp
            )
        )
    }
}

/**
 * Shows the message of the comment with the lowest id. For example, comments with ids 7, 3 and 9
 * show the message of id 3. No comments, or a null issue, show "No Description".
 */
@Composable
fun Description(issue: Issue?) {
    Text("Description", style = NzB360Typography.titleSmall.copy(color = Color.White))
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        issue?.comments?.sortedBy { it.id }?.firstOrNull()?.message ?: "No Description",
        style = NzB360Typography.bodyMedium.copy(color = NColor.cardTextColorBright)
    )
}

/**
 * Prints season and episode exactly as stored on the issue, inside a fixed "Season …, Episode …"
 * sentence.
 */
@Composable
fun SeasonAndEpIssue(issue: Issue?, eventSender: (Contract.Event) -> Unit) {
    if (issue?.media?.mediaType == "tv") {
        Text("Affected Episode", style = NzB360Typography.titleSmall.copy(color = Color.White))
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            "Season ${issue.problemSeason}, Episode ${issue.problemEpisode}",
            modifier = Modifier.padding(start = 2.dp, top = 6.dp),
            style = NzB360Typography.bodyMedium.copy(
                color = colorResource(R.color.newCardTextColorBright),
                fontSize = 14.tdp
            )
        )
    }
}

/**
 * Lists every comment after the first in id order. Each one is an avatar beside a rounded message
 * bubble, followed by a right-aligned "Posted … by …" line.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun Comments(issue: Issue?) {
    Text("Comments", style = NzB360Typography.titleSmall.copy(color = Color.White))
    Spacer(modifier = Modifier.height(4.dp))
    // Position in the id-sorted list, not an id. It advances for every comment, including the
    // skipped first one, so only position 0 is hidden.
    var index = 0
    // The oldest comment is the issue's description, so it is skipped here
    issue?.comments?.sortedBy { it.id }?.forEach {
        if (index > 0) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
            ) {
                GlideImage(
                    model = it.user?.avatar ?: "",
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 6.dp, bottom = 2.dp)
                        .height(32.dp),
                    transition = CrossFade,
                    requestBuilderTransform = { builder -> builder.transform(CircleCrop()) }
                )
                Spacer(modifier = Modifier.width(9.dp))
                Text(
                    it.message,
                    style = NzB360Typography.bodyMedium.copy(
                        color = NColor.cardTextColorBright,
                        lineHeight = 18.tdp
                    ),
                    modifier = Modifier
                        .background(
                            NColor.bgColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 9.dp, vertical = 9.dp)
                )
            }
            // The poster's name is drawn white and bold through an annotated span. A comment with
            // no user shows "Unknown" in that style.
            Text(
                buildAnnotatedString {
                    append("Posted ")
                    append(it.sexyTimePosted)
                    append(" by ")
                    withStyle(SpanStyle(color = Color.White, fontWeight = FontWeight.Bold)) {
                        append(it.user?.displayName ?: "Unknown")
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp, bottom = 12.dp),
                textAlign = TextAlign.End,
                style = NzB360Typography.bodySmall.copy(color = NColor.cardTextColorBright)
            )
        }
        index += 1
    }
    // Elvis binds tighter than <=, so this reads (size ?: 0) <= 1. A null issue gives 0 and a
    // single comment gives 1; both show "No Comments", since that one comment is already the
    // description. Two comments give 2, and the message is hidden.
    if (issue?.comments?.size ?: 0 <= 1) Text(
        "No Comments",
        style = NzB360Typography.bodyMedium.copy(color = NColor.cardTextColorBright)
    )
}

/**
 * The field's value is the caller's text, and typing only sends UpdateCommentText. The field
 * therefore changes only when the caller passes the new draft back in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddAComment(text: String, scrollState: ScrollState, sheetState: SheetState, eventSender: (Contract.Event) -> Unit) {
    val scope = rememberCoroutineScope()
    // After each change the sheet's column is scrolled to its current maximum, which keeps the
    // bottom of the sheet, with the buttons, in view while typing.
    OutlinedTextField(value = text, onValueChange = {
        eventSender(Contract.Event.UpdateCommentText(it))
        scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
    }, modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp)
        .border(1.dp, NColor.cardTextColor, RoundedCornerShape(8.dp))
        .height(100.dp)
        .onFocusChanged { focusState ->
            if (focusState.isFocused) {
                // On gaining focus, the sheet waits 800 ms and then expands fully. The coroutine
                // belongs to the remembered scope, so it is cancelled if this composable leaves
                // composition during the wait.
                scope.launch {
                    delay(800)
                    sheetState.expand()
                }
            }
        },
        label = { Text(text = "Add a comment...") }, shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            focusedContainerColor = NColor.cardColor,
            unfocusedContainerColor = NColor.bgColor,
            focusedLabelColor = NColor.overseerrColorVeryBright,
            unfocusedLabelColor = NColor.cardTextColorBright
        ))
}

/**
 * Lays out one Close or Reopen button, chosen by `resolved`, with weight 0.6 next to a Comment
 * button with weight 0.4. After padding and the 4 dp spacer, they split the remaining width 60/40.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomButtons(
    sheetState: SheetState,
    issueId: Int,
    resolved: Boolean,
    commentText: String,
    eventSender: (Contract.Event) -> Unit
) {
    val scope = rememberCoroutineScope()

    Row {
        if (resolved) {
            // When the service is locked, the click only sends ShowRequiresUpgrade and the sheet
            // stays open. Otherwise the sheet is hidden before anything is reported.
            Button(
                onClick = { if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Overseerr))
                    eventSender(Contract.Event.ShowRequiresUpgrade)
                else
                    scope.launch {
                    // hide() suspends until the sheet has animated away, so StopViewingIssue and
                    // then ReopenIssue are sent only after that, in this order. The draft may be
                    // empty, and is sent as is.
                    sheetState.hide()
                    eventSender(Contract.Event.StopViewingIssue)
                    eventSender(Contract.Event.ReopenIssue(issueId, commentText))
                }},
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = NColor.bgColor.copy(alpha = 0.7f),
                    disabledContainerColor = NColor.bgColor.copy(alpha = 0.2f)
                ),
                border = BorderStroke(1.dp, NColor.cardTextColor),
                modifier = Modifier
                    .padding(4.dp)
                    .weight(0.6f, true)
                    .height(52.dp)
            ) {
                // Any non-empty draft, even one made only of spaces, switches the label to the
                // "with Comment" form.
                if (commentText.isNotEmpty()) Text("Reopen with Comment", style = NzB360Typography.bodyMedium)
                else Text("Reopen issue", style = NzB360Typography.bodyMedium)
            }
        }
        else
        {
            // Works like the reopen branch, for an open issue: the same licence gate and the same
            // hide-then-notify order, but it sends CloseIssue with the draft.
            Button(
                onClick = { if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Overseerr))
                    eventSender(Contract.Event.ShowRequiresUpgrade)
                else scope.launch {
                    sheetState.hide()
                    eventSender(Contract.Event.StopViewingIssue)
                    eventSender(Contract.Event.CloseIssue(issueId, commentText))
                }},
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = NColor.overseerrRed.copy(alpha = 0.7f),
                    disabledContainerColor = NColor.overseerrRed.copy(alpha = 0.2f)
                ),
                border = BorderStroke(1.dp, NColor.overseerrRed),
                modifier = Modifier
                    .padding(4.dp)
                    .weight(0.6f, true)
                    .height(52.dp)
            ) {
                if (commentText.isNotEmpty()) Text("Close with Comment", style = NzB360Typography.bodyMedium)
                else Text("Close Issue", style = NzB360Typography.bodyMedium)
            }
        }
        Spacer(modifier = Modifier.width(4.dp))
        // Posting a comment does not hide or dismiss the sheet. The button is disabled, and its
        // label greyed, while the draft is empty, so this handler only runs when there is text.
        Button(
            onClick = { if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Overseerr))
                eventSender(Contract.Event.ShowRequiresUpgrade)
                else eventSender(Contract.Event.PostIssueComment(issueId, commentText)) },
            enabled = commentText.isNotEmpty(),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = NColor.overseerrColorBright.copy(alpha = 0.7f),
                disabledContainerColor = NColor.overseerrColorBright.copy(alpha = 0.2f)
            ),
            border = BorderStroke(1.dp, NColor.overseerrColorBright),
            modifier = Modifier
                .padding(4.dp)
                .weight(0.4f, true)
                .height(52.dp)
        ) {
            Text(
                "Comment",
                color = if (commentText.isNotEmpty()) Color.White else Color.Gray.copy(alpha = 0.5f),
                style = NzB360Typography.bodyMedium
            )
        }
    }
}
