/*
 * Hosts a full-screen editor for the navigation drawer's menu layout. The activity loads the
 * services enabled for the drawer and reconciles the saved layout against their names. It then
 * hands the list to LayoutEditorScreen, which keeps a mutable state copy and writes snapshots of
 * it through NavDrawerLayout.persist. LazyColumn index 0 is the "Add section" button, so reorder
 * indices are shifted by HEADER_ITEMS before touching the list. Section rows hold their own
 * editable name, which is trimmed when focus leaves or Done is pressed. Service rows are looked up
 * by key and draw nothing when the key has no matching service.
 */
package com.solvonix.nzb360.fragments.navigation_fragment

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.ui.theme.customFontFamily
import kotlinx.coroutines.launch
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Full-screen Compose editor for the navigation-drawer menu layout.
 *
 * Presents the saved [NavItem] list as one flat reorderable list where
 * [NavItem.Section] headers and [NavItem.Service] rows interleave freely;
 * a row sits under whatever header is above it.
 *
 * Every change is written to [NavDrawerLayout] immediately (on add, remove,
 * name edit, and when a drag ends).
 */
@Composable
internal fun LayoutEditorScreen(
    items: List<NavItem>,
    servicesByKey: Map<String, ServerManager.Service>,
    useFriendlyNames: Boolean,
    onBack: () -> Unit,
) {
    // Captured here so that both persist() and the onDispose cleanup can reach the layout store.
    val context = LocalContext.current
    // scrollToItem is a suspend function, so the add-section click launches it in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()

    // Local editing list, seeded from the stored layout.
    val items = remember { mutableStateListOf<NavItem>().apply { addAll(items) } }

    // Id of a freshly-added, still-empty section to focus its name field.
    var focusSectionId by remember { mutableStateOf<String?>(null) }

    // Saves a snapshot of the current editing list.
    fun persist() {
        // toList hands the store a plain copy rather than the live state list, which keeps
        // changing as the user edits.
        NavDrawerLayout.persist(context, items.toList())
    }

    val lazyListState = rememberLazyListState()
    val reorderState = rememberReorderableLazyListState(
        lazyListState,
    ) { from, to ->
        // Compensate for the "Add section" header item occupying list index 0.
        val fromI = from.index - HEADER_ITEMS
        // from and to are LazyColumn indices, which include the button at index 0. Dragging the
        // first layout entry (list index 1) to list index 3 gives fromI 0 and toI 2. A drop over
        // the button gives -1, which coerceIn clamps to 0, and a target past the end clamps to
        // lastIndex.
        val toI = (to.index - HEADER_ITEMS).coerceIn(0, items.lastIndex)
        // A drag starting on the button item gives fromI -1, and the list is left unchanged.
        if (fromI in items.indices) {
            // After removeAt the later items shift down one place, so inserting at toI leaves the
            // moved item at index toI in the final list.
            val moved = items.removeAt(fromI)
            items.add(toI, moved)
        }
    }

    // Persist once no item is being dragged, rather than on each
    // intermediate swap. The current list is saved, so edits made since
    // the drag started are included.
    val isAnyDragging = reorderState.isAnyItemDragging
    // Keyed on the flag, so the effect restarts on each change. It also runs on first composition
    // while the flag is false, which saves the seeded list once when the screen opens.
    LaunchedEffect(isAnyDragging) {
        if (!isAnyDragging) persist()
    }

    // When the screen leaves composition, drop any section that was added but
    // never named, so an empty header never persists; persist the cleaned list.
    DisposableEffect(Unit) {
        // Runs when the screen leaves composition, for example when the activity finishes.
        onDispose {
            // isBlank also catches whitespace-only names, and a section that was added but never
            // typed into is removed here.
            val cleaned = items.filterNot { it is NavItem.Section && it.name.isBlank() }
            // The store is written only when a blank section was actually dropped.
            if (cleaned.size != items.size) NavDrawerLayout.persist(context, cleaned)
        }
    }

    // Insets padding keeps content clear of the system bars because the activity draws edge to
    // edge. imePadding shrinks the area so the list stays above the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(PaneColor)
            .windowInsetsPadding(WindowInsets.systemBars)
            .imePadding(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This is a 44dp tap target around a 24dp icon. The activity passes finish() as
            // onBack.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clickable { onBack() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = Color(0xFFC9C9D2),
                    modifier = Modifier.size(24.dp),
                )
            }
            Spacer(Modifier.width(4.dp))
            Text(
                text = "Menu layout",
                color = Color(0xFFF2F2F5),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = customFontFamily,
            )
        }
        Text(
            text = "Drag the handle to reorder. Add section headers to break the " +
                "list into groups. Anything below a header sits under it.",
            color = Color(0xFF7C7C86),
            fontFamily = customFontFamily,
            fontSize = 14.tdp,
            lineHeight = 18.tdp,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
        )

        // weight(1f) gives the list whatever height remains below the title and hint text.
        LazyColumn(
            state = lazyListState,
            contentPadding = PaddingValues(top = 14.dp, bottom = 40.dp),
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // The "Add section" button occupies list index 0.
            item(key = "__add_section__") {
                // Tapping this row adds a new section at the top of the layout.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                        .height(50.dp)
                        .border(1.dp, GreenColor.copy(alpha = 0.4f), RoundedCornerShape(12.dp))
                        .clickable {
                            // The section gets a fresh id and an empty name, so the onDispose
                            // cleanup drops it if it is never named.
                            val section = NavItem.Section(NavDrawerLayout.newSectionId(), "")
                            // The section is inserted at layout index 0, which sits at LazyColumn
                            // index 1 just under the button.
                            items.add(0, section)
                            // Setting this lets the matching EditorSectionRow request focus once
                            // it is composed.
                            focusSectionId = section.id
                            persist()
                            // Scroll the newly-added header into view.
                            scope.launch { lazyListState.scrollToItem(0) }
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Add,
                        contentDescription = null,
                        tint = GreenColor,
                        modifier = Modifier.size(16.dp),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = "Add section",
                        color = GreenColor,
                        fontSize = 13.5.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = customFontFamily,
                    )
                }
                Spacer(Modifier.height(8.dp))
            }
            // Keys carry a "sec:" or "svc:" prefix, so a section id can never collide with a
            // service key. ReorderableItem is given the same key so drag tracking matches the lazy
            // item.
            items(
                items,
                key = { it.stableKey() },
            ) { item ->
                ReorderableItem(reorderState, key = item.stableKey()) {
                    when (item) {
                        is NavItem.Section -> EditorSectionRow(
                            section = item,
                            autoFocus = focusSectionId == item.id,
                            onAutoFocusHandled = { focusSectionId = null },
                            onNameChange = { newName ->
                                val at = items.indexOfFirst { it is NavItem.Section && it.id == item.id }
                                if (at >= 0) {
                                    // Assigning a new Section at the same index is the change the
                                    // state list observes. The stored name is trimmed, while the
                                    // text field keeps the raw text until commitTrim runs.
                                    items[at] = NavItem.Section(item.id, newName.trim())
                                }
                                persist()
                            },
                            onRemove = {
                                items.removeAll { it is NavItem.Section && it.id == item.id }
                                persist()
                            },
                            dragHandle = { EditorDragHandle(Modifier.draggableHandle()) },
                        )
                        is NavItem.Service -> {
                            // If no service is found for the key, nothing is drawn, but the entry
                            // stays in the list and is still persisted in its place.
                            val svc = servicesByKey[item.key]
                            if (svc != null) {
                                // The row shows either the friendly name or the plain name,
                                // depending on the setting read by the activity.
                                EditorServiceRow(
                                    name = if (useFriendlyNames) svc.FriendlyName else svc.Name,
                                    service = svc,
                                    dragHandle = { EditorDragHandle(Modifier.draggableHandle()) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The "Add section" button occupies index 0 of the LazyColumn. */
private const val HEADER_ITEMS = 1

/**
 * Each item's identity is used for both the lazy list key and the reorder key.
 */
private fun NavItem.stableKey(): String = when (this) {
    is NavItem.Section -> "sec:$id"
    is NavItem.Service -> "svc:$key"
}

// -- Rows ---------------------------------------------------------------------

@Composable
private fun EditorSectionRow(
    section: NavItem.Section,
    autoFocus: Boolean,
    onAutoFocusHandled: () -> Unit,
    onNameChange: (String) -> Unit,
    onRemove: () -> Unit,
    dragHandle: @Composable () -> Unit,
) {
    // The requester is attached to the name field below, so the auto-focus effect can target it.
    val focusRequester = remember { FocusRequester() }
    // Local copy of the name, reset when the section id changes.
    var name by remember(section.id) { mutableStateOf(section.name) }
    // The focus manager is used by the Done action to clear focus, which closes the keyboard.
    val focusManager = LocalFocusManager.current
    // Trim the name and report it only if trimming changed it.
    fun commitTrim() {
        // For example, "Media " becomes "Media". It is stored locally and reported once. A name
        // that is already trimmed reports nothing.
        val trimmed = name.trim()
        if (trimmed != name) {
            name = trimmed
            onNameChange(name)
        }
    }

    // Focus a freshly-added empty section so the keyboard comes up.
    LaunchedEffect(section.id, autoFocus) {
        if (autoFocus) {
            // runCatching stops a failed focus request from crashing. onAutoFocusHandled then
            // clears focusSectionId, so focus is requested only once for each new section.
            runCatching { focusRequester.requestFocus() }
            onAutoFocusHandled()
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 22.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The drag handle is the only part that can move a row.
        dragHandle()
        Spacer(modifier = Modifier.width(10.dp))
        Box(modifier = Modifier.weight(1f)) {
            // The placeholder is drawn only while the text is empty. It shares the Box with the
            // field, so the two overlap.
            if (name.isEmpty())
                Text(
                    text = "SECTION NAME",
                    color = Color(0xFF5C5C66),
                    fontWeight = FontWeight.Bold,
                    fontFamily = customFontFamily,
                    fontSize = 12.5.sp,
                    letterSpacing = 1.2.sp,
                )
            // Each keystroke is reported untrimmed, and the parent trims before storing. Typing
            // "Media " stores "Media" but leaves the field showing "Media " until focus leaves.
            BasicTextField(
                value = name,
                onValueChange = {
                    name = it
                    onNameChange(it)
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onFocusChanged { if (!it.isFocused) { commitTrim() } },
                textStyle = TextStyle(
                    color = Color(0xFFEAEAEE),
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = customFontFamily,
                    letterSpacing = 1.2.sp,
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    commitTrim()
                    focusManager.clearFocus()
                }),
                singleLine = true,
                cursorBrush = SolidColor(GreenColor),
            )
        }
        // Removing a header keeps the service rows that were below it. Those rows then fall under
        // the previous header, or under no header if none is above them.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Remove section",
            tint = Color(0xFF6F7079),
            modifier = Modifier
                .size(20.dp)
                .clickable { onRemove() },
        )
    }
}

/**
 * A read-only row for a service. Only its position can be changed, using the drag handle.
 */
@Composable
private fun EditorServiceRow(
    name: String,
    service: ServerManager.Service,
    dragHandle: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 6.dp)
            .height(52.dp)
            .background(CardColor, RoundedCornerShape(12.dp))
            .padding(start = 6.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The drag handle is the only part that can move a row.
        dragHandle()
        Spacer(modifier = Modifier.width(10.dp))
        // Shows the service's icon chip before the name.
        IconChip(service, false)
        Spacer(modifier = Modifier.width(14.dp))
        // The name is cut to one line with an ellipsis, so long names keep the row at 52dp.
        Text(
            text = name,
            color = Color(0xFFC9C9D2),
            fontWeight = FontWeight.Medium,
            fontFamily = customFontFamily,
            fontSize = 15.5.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

// -- Building blocks ----------------------------------------------------------

@Composable
private fun EditorDragHandle(modifier: Modifier = Modifier) {
    // The caller passes a modifier carrying draggableHandle, so a drag starts only from this icon.
    Icon(
        imageVector = Icons.Filled.DragHandle,
        contentDescription = "Reorder",
        tint = Color(0xFF8A8A95),
        modifier = modifier.size(22.dp),
    )
}

/**
 * These colours are shared by the editor's background, service cards and green accents.
 */
private val PaneColor = Color(0xFF1E1E24)
private val CardColor = Color(0xFF2A2B34)
private val GreenColor = Color(0xFF62C25D)

/**
 * The activity the drawer's layout-edit entry opens (NavigationFragment): [LayoutEditorScreen] over
 * the saved layout, reconciled with the services the drawer lists, the same way the drawer does.
 * Back closes it; every edit is already saved by the screen.
 */
class NavDrawerLayoutEditorView : androidx.activity.ComponentActivity() {
    // Reads everything the screen needs once, then hands it over. From then on the screen does all
    // the editing and saving.
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Only services enabled for the drawer are offered to the editor.
        val services = ServerManager.GetEnabledServicesForNavDrawer(this, null)
        // The saved layout is matched against the current service names before editing starts.
        val items = NavDrawerLayout.reconcile(NavDrawerLayout.load(this), services.map { it.Name })
        // Keyed by Name, the same value passed to reconcile, so the screen's lookups by
        // Service.key use those names.
        val servicesByKey = services.associateBy { it.Name }
        // Compared with == true, so a null setting counts as false.
        val useFriendlyNames = com.solvonix.nzb360.GlobalSettings.GENERAL_USE_FRIENDLY_SERVICE_NAMES == true
        setContent {
            // Back finishes the activity. No separate save is needed, because the screen has
            // already persisted each change.
            LayoutEditorScreen(items, servicesByKey, useFriendlyNames, onBack = { finish() })
        }
    }
}
