/*
 * Renders a student's chat overlay that switches between a directory of classes and people and a
 * single open conversation. All of its state lives in MutableState holders passed in by the
 * caller. The only state this object owns is the clearing flag inside the confirmation dialog.
 * Choosing an entry writes the selection, empties the message list and raises the loading flag.
 * The conversation view filters the loaded messages first by thread (direct peer, class room or
 * general feed) and then by the selected kind chip. The send button hands the text holder and any
 * picked attachment to ChatSendAction.
 */
package com.belsavia.smasapp

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.AnnouncementItem
import app.dto.StudentClassStudentsResponse
import com.belsavia.smasapp.data.model.StudentClassSummary
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Takes state holders rather than plain values, so its callbacks write straight back into
 * caller-owned state, and reading .value inside invoke subscribes this UI to changes. The username
 * is used for thread filtering and sending, while normalizedUsername goes only to the directory.
 */
internal class ChatOverlayContent(
    private val enrolledClasses: List<StudentClassSummary>,
    private val normalizedUsername: String,
    private val clearedAnnouncementId: Int,
    private val onClose: () -> Unit,
    private val visuals: DashboardVisualSpec,
    private val username: String,
    private val listState: LazyListState,
    private val colors: ColorScheme,
    private val panelBackground: Color,
    private val showMessageDirectory: MutableState<Boolean>,
    private val messageClassRosters: MutableState<Map<String, StudentClassStudentsResponse>>,
    private val isMessageRosterLoading: MutableState<Boolean>,
    private val messageRosterError: MutableState<String?>,
    private val directoryAnnouncements: MutableState<List<AnnouncementItem>>,
    private val peerReadStateVersion: MutableState<Int>,
    private val messageDirectorySearch: MutableState<String>,
    private val selectedMessageRecipientUsername: MutableState<String?>,
    private val selectedMessageRecipientName: MutableState<String?>,
    private val selectedMessageRecipientAvatarUrl: MutableState<String?>,
    private val selectedMessageClassId: MutableState<String?>,
    private val selectedMessageClassName: MutableState<String?>,
    private val messages: MutableState<List<AnnouncementItem>>,
    private val isLoading: MutableState<Boolean>,
    private val sendError: MutableState<String?>,
    private val showClearConfirmation: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val studentFeedCache: LocalSyncRepository,
    private val selectedFilter: MutableState<String>,
    private val closePanel: () -> Unit,
    private val context: Context,
    private val secondaryText: Color,
    private val onPinMessage: (Int, Boolean, (AnnouncementItem) -> Unit) -> Unit,
    private val selectedAttachmentName: MutableState<String?>,
    private val selectedAttachmentUri: MutableState<Uri?>,
    private val attachmentPicker: ManagedActivityResultLauncher<String, Uri?>,
    private val text: MutableState<String>,
    private val activity: MainActivity,
    private val activeInstructorUsername: String?,
    private val announcementsLoad: MessagesAnnouncementsLoad
) {

    // Called as an operator, so callers render the overlay by invoking the object like a function.
    // In this class the loading flag is only ever set to true, when a thread or class is chosen.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The system-bar and IME insets are applied once on the outer column, so the input row at
        // the bottom is pushed above the on-screen keyboard and the top bar stays clear of the
        // status bar.
        Column(
            modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().imePadding()
        ) {
            // The overlay has two modes. Either the directory lists classes and people, or a
            // single conversation is shown. Selecting an entry in the directory flips this flag to
            // false, and the back arrow flips it back to true.
            if (showMessageDirectory.value) {
                // These state values are read here, in composition, so that any change to a
                // roster, an error, the announcements, the read version or the search text
                // recomposes the directory.
                val rosterState = messageClassRosters.value
                val rosterLoading = isMessageRosterLoading.value
                val rosterError = messageRosterError.value
                val directoryState = directoryAnnouncements.value
                // The read version is bumped when a direct thread with messages is on screen.
                // Passing it down lets the directory recompute its unread markers even though the
                // announcement list itself may not have changed.
                val readState = peerReadStateVersion.value
                val directorySearch = messageDirectorySearch.value

                // Each callback is wrapped in remember so the directory receives the same lambda
                // on every recomposition. The lambdas capture the MutableState holders, not their
                // values, so each call still writes the current state.
                val onSearchQueryChange = remember { { query: String -> messageDirectorySearch.value = query } }
                // Picking a person clears the class fields. Picking a class clears the person
                // fields. At most one of the two selections is therefore set, and the message
                // filter below depends on that.
                val onSelectChatRecipient = remember {
                    { username: String, name: String, avatarUrl: String? ->
                        selectedMessageRecipientUsername.value = username.trim().ifBlank { null }
                        // A blank display name becomes null, so the top bar title falls back to
                        // the username for this person.
                        selectedMessageRecipientName.value = name.trim().ifBlank { null }
                        // The avatar is trimmed and only an empty result becomes null, so any
                        // non-empty value is kept as given.
                        selectedMessageRecipientAvatarUrl.value = avatarUrl?.trim()?.ifEmpty { null }
                        // The class fields have to be cleared because the top bar title checks the
                        // class name before the person's name. A stale class name would otherwise
                        // title a direct thread.
                        selectedMessageClassId.value = null
                        selectedMessageClassName.value = null
                        // Old messages are cleared and loading is set before the directory closes.
                        // The new conversation therefore opens on the spinner instead of briefly
                        // showing the previous thread.
                        messages.value = emptyList()
                        isLoading.value = true
                        sendError.value = null
                        showMessageDirectory.value = false
                    }
                }
                // Mirrors the recipient selection, but for a class. An id that is blank after
                // trimming becomes null, so an id of "  " opens the general feed rather than a
                // class room.
                val onSelectClassRoom = remember {
                    { classId: String, className: String ->
                        selectedMessageClassId.value = classId.trim().ifBlank { null }
                        // A blank class name becomes null, which leaves the title to fall back to
                        // the class id.
                        selectedMessageClassName.value = className.trim().ifBlank { null }
                        selectedMessageRecipientUsername.value = null
                        selectedMessageRecipientName.value = null
                        selectedMessageRecipientAvatarUrl.value = null
                        messages.value = emptyList()
                        isLoading.value = true
                        sendError.value = null
                        showMessageDirectory.value = false
                    }
                }

                // The arguments are positional, so their order has to match the directory's
                // parameter list exactly.
                StudentMessageDirectory(
                    enrolledClasses,
                    rosterState,
                    rosterLoading,
                    rosterError,
                    normalizedUsername,
                    directoryState,
                    clearedAnnouncementId,
                    readState,
                    directorySearch,
                    onSearchQueryChange,
                    onSelectChatRecipient,
                    onSelectClassRoom,
                    onClose
                )
            } else {
                // Declared before the top bar but shown as a dialog window, so it covers the
                // thread. It stays up until Clear, Cancel or an allowed dismiss sets the flag to
                // false.
                if (showClearConfirmation.value) {
                    // The flag lives only while the dialog is in composition. It starts false each
                    // time the dialog is shown again.
                    val isClearing = remember { mutableStateOf(false) }
                    val onDismiss = remember {
                        {
                            // An outside tap or the back gesture is ignored while the flag is set,
                            // so the dialog cannot be dismissed halfway through a clear.
                            if (!readBoolean(isClearing)) {
                                // Outside the clearing window any dismissal just hides the dialog,
                                // and the messages stay as they were.
                                showClearConfirmation.value = false
                            }
                        }
                    }
                    // Clear only empties the in-memory messages list and resets the kind filter to
                    // "all". The feed cache is not touched from this dialog.
                    AlertDialog(
                        onDismissRequest = onDismiss,
                        confirmButton = {
                            TextButton(
                                onClick = {
                                    writeBoolean(isClearing, true)
                                    messages.value = emptyList()
                                    selectedFilter.value = "all"
                                    showClearConfirmation.value = false
                                    writeBoolean(isClearing, false)
                                },
                                enabled = !readBoolean(isClearing)
                            ) {
                                Text("Clear")
                            }
                        },
                        dismissButton = {
                            TextButton(
                                onClick = { showClearConfirmation.value = false },
                                enabled = !readBoolean(isClearing)
                            ) {
                                Text("Cancel")
                            }
                        },
                        title = { Text("Clear chat?") },
                        text = {
                            Text(if (readBoolean(isClearing)) "Clearing..." else "Clear this conversation?")
                        }
                    )
                }

                // The title falls back in this order: class name, person name, person username,
                // class id, then "Messages". For example, a class whose name was blank (stored as
                // null) and whose id is "c7" is titled "c7".
                TopAppBar(
                    title = {
                        val title = selectedMessageClassName.value
                            ?: selectedMessageRecipientName.value
                            ?: selectedMessageRecipientUsername.value
                            ?: selectedMessageClassId.value
                            ?: "Messages"
                        Text(
                            text = title,
                            color = visuals.topBarAction,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    },
                    navigationIcon = {
                        IconButton(
                            onClick = {
                                selectedMessageRecipientUsername.value = null
                                selectedMessageRecipientName.value = null
                                selectedMessageRecipientAvatarUrl.value = null
                                selectedMessageClassId.value = null
                                selectedMessageClassName.value = null
                                selectedFilter.value = "all"
                                showMessageDirectory.value = true
                            }
                        ) {
                            // The back arrow clears all five selection fields and the kind filter
                            // but keeps the messages. The old thread is emptied only when the next
                            // entry is picked.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                        }
                    },
                    actions = {
                        IconButton(onClick = { showClearConfirmation.value = true }) {
                            // Only raises the confirmation flag; the clearing itself happens in
                            // the dialog's Clear button.
                            Icon(Icons.Default.Delete, contentDescription = "Clear chat", tint = visuals.topBarAction)
                        }
                        IconButton(onClick = closePanel) {
                            // closePanel dismisses the overlay from the conversation view, while
                            // the directory is given onClose instead.
                            Icon(Icons.Default.Close, contentDescription = "Close", tint = visuals.topBarAction)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = visuals.topBarContainer,
                        navigationIconContentColor = visuals.topBarAction,
                        titleContentColor = visuals.topBarAction,
                        actionIconContentColor = visuals.topBarAction
                    )
                )

                // Each chip's click lambda is remembered once at its position and writes a fixed
                // key, so the chips keep the same lambdas across recompositions.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The keys set here ("all", "pins", "links", "media", "documents") must match
                    // the strings checked in the kind filter and the layout switch below. Any
                    // other value shows the unfiltered list.
                    StudentChatFilterChip(
                        "All",
                        Icons.AutoMirrored.Filled.List,
                        selectedFilter.value == "all",
                        remember { { selectedFilter.value = "all" } }
                    )
                    StudentChatFilterChip(
                        "Pin",
                        Icons.Default.PushPin,
                        selectedFilter.value == "pins",
                        remember { { selectedFilter.value = "pins" } }
                    )
                    StudentChatFilterChip(
                        "Links",
                        Icons.Default.Link,
                        selectedFilter.value == "links",
                        remember { { selectedFilter.value = "links" } }
                    )
                    StudentChatFilterChip(
                        "Media",
                        Icons.Default.Collections,
                        selectedFilter.value == "media",
                        remember { { selectedFilter.value = "media" } }
                    )
                    StudentChatFilterChip(
                        "Docs",
                        Icons.Default.Description,
                        selectedFilter.value == "documents",
                        remember { { selectedFilter.value = "documents" } }
                    )
                }

                // While loading, the list area is replaced by a spinner. The weight keeps the
                // error, attachment and input rows pinned below it.
                if (isLoading.value) {
                    // Takes the same weight as the lists, so the error, attachment and input rows
                    // stay in place while the spinner shows.
                    Box(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = colors.primary)
                    }
                } else {
                    // These values are read here in composition so that they can key the remember
                    // below. The filter recomputes only when the list, the peer, the class or the
                    // username changes.
                    val rawMessages = messages.value
                    val recipient = selectedMessageRecipientUsername.value
                    val classId = selectedMessageClassId.value
                    // Direct thread with the selected recipient, class room messages, or the general feed.
                    val filteredMessages = remember(rawMessages, recipient, classId, username) {
                        // Usernames are compared trimmed and lower-cased with Locale.ROOT, so "
                        // Ana " and "ana" match regardless of the device locale.
                        val recipientKey = selectedMessageRecipientUsername.value?.trim()?.lowercase(Locale.ROOT)
                        // With no class selected this becomes "", which sends the filter to the
                        // general feed when there is also no peer.
                        val classKey = selectedMessageClassId.value?.trim() ?: ""
                        // Built from username rather than normalizedUsername, so both sides of
                        // every comparison are normalised the same way right here.
                        val selfKey = username.trim().lowercase(Locale.ROOT)
                        // In a direct thread only private items count, and only in either
                        // direction between self and the selected peer. For example, with self
                        // "me" and peer "ana", both me→ana and ana→me are kept. Items between ana
                        // and someone else are dropped.
                        if (!recipientKey.isNullOrBlank()) {
                            // messages.value equals rawMessages here, because the remember block
                            // runs inside the same composition that read it.
                            messages.value.filter { item ->
                                if (!item.is_private) {
                                    false
                                } else {
                                    // Senders are normalised like the keys, so a message from
                                    // "Ana" to " ME " still matches self "me" and peer "ana".
                                    val sender = item.sender_username.trim().lowercase(Locale.ROOT)
                                    // A missing recipient becomes "", which never equals the
                                    // non-blank recipient key, so such private items never appear
                                    // in a direct thread.
                                    val target = item.recipient_username?.trim()?.lowercase(Locale.ROOT) ?: ""
                                    (sender == selfKey && target == recipientKey) ||
                                        (sender == recipientKey && target == selfKey)
                                }
                            }
                        } else if (classKey.isNotBlank()) {
                            // In a class room every non-private item is kept. The class_id field
                            // is not compared here.
                            messages.value.filter { !it.is_private }
                        } else {
                            // With no selection, the general feed shows only non-private items
                            // whose class id is null or blank after trimming. Class announcements
                            // are therefore kept out of it.
                            messages.value.filter { item ->
                                !item.is_private && item.class_id?.trim().isNullOrEmpty()
                            }
                        }
                    }

                    // Seeing a non-empty direct thread bumps the read version the directory
                    // consumes. The effect runs again whenever the peer or the filtered list
                    // changes.
                    LaunchedEffect(selectedMessageRecipientUsername.value, filteredMessages) {
                        // Each run with a non-empty direct thread adds one, for example 4 becomes
                        // 5 when a new message changes the filtered list. Class rooms and the
                        // general feed never bump it.
                        if (!selectedMessageRecipientUsername.value.isNullOrBlank() && filteredMessages.isNotEmpty()) {
                            peerReadStateVersion.value = peerReadStateVersion.value + 1
                        }
                    }

                    // Used as a remember key, so the kind filter recomputes when the chip changes.
                    val filterState = selectedFilter.value
                    // The kind filter applies on top of the conversation filter. Pins, links,
                    // media and docs are therefore always scoped to the current thread.
                    val filteredByKind = remember(filteredMessages, filterState) {
                        // Reads the holder directly; within the same composition this is the same
                        // value as filterState.
                        when (selectedFilter.value) {
                            "pins" -> filteredMessages.filter { it.is_pinned }
                            "links" -> filteredMessages.filter { item ->
                                val message = runCatching { item.message }.getOrDefault("")
                                // If reading the message throws, the item is treated as having
                                // empty text and is dropped from the links view.
                                extractLinksFromText(message).isNotEmpty()
                            }
                            "media" -> filteredMessages.filter { item ->
                                isChatImageAttachment(
                                    item.attachment_kind,
                                    item.attachment_mime_type,
                                    item.attachment_name,
                                    item.attachment_url
                                )
                            }
                            "documents" -> filteredMessages.filter { item ->
                                isChatDocumentAttachment(
                                    item.attachment_kind,
                                    item.attachment_mime_type,
                                    item.attachment_name,
                                    item.attachment_url
                                )
                            }
                            else -> filteredMessages
                        }
                    }

                    // Read once more to choose the layout. Pins and links share the chat list
                    // below, and only media and documents switch layout.
                    val currentFilter = selectedFilter.value
                    // Media and documents get their own layouts and empty-state texts. Every other
                    // filter value falls through to the chat list below.
                    if (currentFilter == "media") {
                        if (filteredByKind.isEmpty()) {
                            // The empty state takes the same weight as the lists, so the rows
                            // below keep their position.
                            Box(
                                modifier = Modifier.weight(1f).fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(text = "No media yet.", color = secondaryText)
                            }
                        } else {
                            // Media uses a fixed two-column grid. Each cell shows the attachment
                            // name, or nothing if the name is null.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(2),
                                modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
                                contentPadding = PaddingValues(bottom = 12.dp),
                                verticalArrangement = Arrangement.spacedBy(10.dp),
                                horizontalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                // A grid cell shows only the attachment's name; no image is loaded
                                // here.
                                items(filteredByKind) { item ->
                                    Text(
                                        text = item.attachment_name ?: "",
                                        color = colors.onSurface,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }
                            }
                        }
                    } else if (currentFilter == "documents") {
                        if (filteredByKind.isEmpty()) {
                            Box(
                                modifier = Modifier.weight(1f).fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(text = "No documents yet.", color = secondaryText)
                            }
                        } else {
                            LazyColumn(
                                modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
                                contentPadding = PaddingValues(bottom = 12.dp),
                                verticalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                // Documents are listed one name per row, in the filtered order.
                                items(filteredByKind) { item ->
                                    Text(
                                        text = item.attachment_name ?: "",
                                        color = colors.onSurface,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }
                            }
                        }
                    } else {
                        // Only this list is tied to the shared scroll state. The media grid and
                        // the documents list start at the top each time they appear.
                        LazyColumn(
                            modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
                            state = listState,
                            contentPadding = PaddingValues(top = 24.dp, bottom = 12.dp),
                            reverseLayout = selectedFilter.value == "all",
                            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Bottom)
                        ) {
                            // Only the "all" view uses reverseLayout, so its first item sits at
                            // the bottom next to the input while the pins and links views read
                            // from the top. Each row shows only the message text.
                            items(filteredByKind) { item ->
                                Text(text = item.message, color = colors.onSurface)
                            }
                        }
                    }
                }

                // Shown whenever an error is set. In this class the error is cleared only when a
                // new person or class is chosen.
                if (sendError.value != null) {
                    Text(
                        text = sendError.value ?: "",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = colors.error
                    )
                }

                // The attachment row is shown based on the name, so the name and the URI have to
                // be set and cleared together.
                if (selectedAttachmentName.value != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Attachment: ${selectedAttachmentName.value ?: ""}",
                            color = secondaryText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall
                        )
                        // Removing an attachment clears both the URI and the name. The name alone
                        // controls whether this row is visible.
                        val onRemoveAttachment = remember {
                            {
                                selectedAttachmentUri.value = null
                                selectedAttachmentName.value = null
                            }
                        }
                        TextButton(onClick = onRemoveAttachment) {
                            Text(text = "Remove", color = secondaryText)
                        }
                    }
                }

                // The input panel sits below the weighted list area and is the part that the IME
                // padding on the outer column lifts.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(panelBackground)
                        .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 18.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The picker accepts any MIME type, and both image and document
                        // attachments come through this one launcher.
                        IconButton(onClick = { attachmentPicker.launch("*/*") }) {
                            Icon(Icons.Default.AttachFile, contentDescription = "Attach", tint = colors.primary)
                        }
                        // Takes the remaining width between the attach and send buttons.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .background(colors.surface.copy(alpha = 0.8f), RoundedCornerShape(24.dp))
                                .border(1.dp, colors.primary.copy(alpha = 0.35f), RoundedCornerShape(24.dp))
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        ) {
                            // Text changes write straight into the shared state. The remembered
                            // lambda keeps the same instance for the field across recompositions.
                            val onTextChange = remember { { value: String -> text.value = value } }
                            BasicTextField(
                                value = text.value,
                                onValueChange = onTextChange,
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(color = colors.onSurface, fontSize = 14.sp),
                                decorationBox = { innerTextField ->
                                    if (text.value.isEmpty()) {
                                        // The placeholder shows only for an empty string. A single
                                        // space hides it, even though that text alone cannot be
                                        // sent.
                                        Text(text = "Message", color = colors.onSurface.copy(alpha = 0.5f))
                                    }
                                    innerTextField()
                                }
                            )
                        }
                        // Validation uses the trimmed text, but an attachment alone is enough. For
                        // example, "  " with a picked file is sent, while "  " without one sets
                        // the empty-message error.
                        IconButton(
                            onClick = {
                                val textValue = text.value.trim()
                                if (textValue.isBlank() && selectedAttachmentUri.value == null) {
                                    sendError.value = "Message cannot be empty."
                                } else {
                                    // ChatSendAction receives the text holder rather than the
                                    // trimmed value, along with the selection, attachment, cache
                                    // and message holders. It is run at once through its invoke
                                    // operator.
                                    ChatSendAction(
                                        coroutineScope, text, selectedAttachmentUri, activity, username, activeInstructorUsername,
                                        announcementsLoad, selectedMessageClassId, selectedMessageRecipientUsername, studentFeedCache,
                                        messages, sendError, selectedAttachmentName,
                                    )()
                                }
                            }
                        ) {
                            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Send", tint = colors.primary)
                        }
                    }
                }
            }
        }
    }

    // These helpers read and write a boolean state holder. They are used for the clearing flag
    // inside the dialog.
    companion object {
        @JvmStatic
        fun readBoolean(state: MutableState<Boolean>): Boolean = state.value

        @JvmStatic
        fun writeBoolean(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
