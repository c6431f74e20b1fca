/*
 * Builds the educator's messaging screen in Compose. A thin lazy-list wrapper puts the error line
 * above the section, and the main composable keeps selection, drafts, search, attachment and
 * dialog state in remembered holders. That selection state picks one of three bodies: a class
 * group thread, a direct or broadcast thread, or the conversation list. The same state keys the
 * effects that load and refresh the open thread. MessageList renders a thread and owns its delete
 * confirmation, while both composers share ComposerRow. Loading, sending, pinning, deleting and
 * clearing all go out through the callback parameters.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.dto.AdminMessageThreadItem
import app.dto.ChatRecipientItem
import app.dto.StudentClassSummary

/**
 * The educator's Messages section as the dashboard body calls it: MessagesSectionItem hands it the
 * contract's messagesState in the list item's viewport height, below a refused send's or failed
 * action's message.
 */
@Composable
internal fun LazyItemScope.MessagesSection(
    viewModel: AdminDashboardContract,
    onSectionSelected: (AdminSection) -> Unit,
    pendingMessageRecipientUsername: String?,
    onConsumePendingMessageRecipient: () -> Unit,
) {
    Column {
        // A null or blank error shows nothing; any other text sits above the section in the error
        // colour.
        viewModel.errorMessage?.takeIf { it.isNotBlank() }?.let {
            Text(it, modifier = Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium)
        }
        // MessagesSectionItem yields a function that takes a LazyItemScope. It is applied to
        // this@MessagesSection because inside the Column the receiver is the ColumnScope, which
        // would otherwise shadow the item scope.
        MessagesSectionItem(viewModel, onSectionSelected, pendingMessageRecipientUsername, onConsumePendingMessageRecipient)(this@MessagesSection)
    }
}

/**
 * The conversation list (broadcast to all students, the class group chats, each student with an
 * unread count) and, once one is chosen, its thread with the composer. Exactly one target is
 * chosen at a time (RecipientSelectHandler, BroadcastSelected, ClassGroupSelected). The open thread
 * loads at once and is polled while the screen is shown (MessageThreadPollingLoop,
 * ClassGroupAutoRefresh). A recipient handed over from the Students roster or a class group from a
 * push opens directly and is then consumed.
 */
@Composable
internal fun MessagesSection(
    modifier: Modifier,
    chatRecipients: List<ChatRecipientItem>,
    messageThread: List<AdminMessageThreadItem>,
    adminUsername: String,
    isSendingMessage: Boolean,
    onLoadMessageThread: (String?) -> Unit,
    onSendMessage: (String, String?, Uri?) -> Unit,
    onTogglePinnedMessage: (Int, Boolean) -> Unit,
    onDeleteMessage: (Int) -> Unit,
    onClearAllMessages: (String) -> Unit,
    isClearingMessages: Boolean,
    unreadMessageCounts: Map<String, Int>,
    onOpenTab: () -> Unit,
    pendingRecipientUsername: String?,
    onConsumePendingRecipient: () -> Unit,
    classGroups: List<StudentClassSummary>,
    classGroupMessages: List<AdminMessageThreadItem>,
    isSendingClassGroupMessage: Boolean,
    onLoadClassGroupThread: (String) -> Unit,
    onSendClassGroupMessage: (String, String, Uri?) -> Unit,
    pushOpenClassGroupId: String?,
    onPushClassGroupIdConsumed: () -> Unit,
    onConversationOpened: (String) -> Unit,
) {
    // These holders use remember with no keys. Selection, drafts, search and the dialog flag
    // survive recomposition but start fresh when the section leaves composition.
    val selectedRecipient = remember { mutableStateOf<String?>(null) }
    val isBroadcastMode = remember(calculation = IsBroadcastModeInit)
    val selectedClassGroupId = remember(calculation = SelectedClassGroupIdInit)
    // Direct and broadcast threads share draftMessage while class groups use
    // classGroupDraftMessage, so text typed in one kind of thread is still there after switching
    // to the other.
    val draftMessage = remember(calculation = DraftMessageInit)
    val classGroupDraftMessage = remember(calculation = ClassGroupDraftMessageInit)
    val searchQuery = remember { mutableStateOf("") }
    // One attachment slot serves both composers. The selection handlers are not given it, so a
    // file picked in one thread stays attached when another thread opens.
    val attachmentUri = remember { mutableStateOf<Uri?>(null) }
    val showClearConfirmation = remember { mutableStateOf(false) }
    // A cancelled pick returns null and is ignored, keeping any attachment already chosen; a new
    // pick replaces it.
    val pickAttachment = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) attachmentUri.value = uri
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // This is a lambda rather than a value, so whoever is given it reads the lifecycle state at
    // the moment of asking, not the state at composition.
    val isScreenVisible = { lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }

    // Keyed on the handed-over username, so the effect runs when that value changes. A null does
    // nothing; a name opens that student's thread before the caller is told it was consumed.
    LaunchedEffect(pendingRecipientUsername) {
        if (pendingRecipientUsername != null) {
            RecipientSelectHandler(selectedRecipient, isBroadcastMode, selectedClassGroupId)(pendingRecipientUsername)
            onConsumePendingRecipient()
        }
    }
    // Same pattern for a class group id from a push: select the group, then report the id
    // consumed.
    LaunchedEffect(pushOpenClassGroupId) {
        if (pushOpenClassGroupId != null) {
            ClassGroupSelected(selectedClassGroupId, selectedRecipient, isBroadcastMode)(pushOpenClassGroupId)
            onPushClassGroupIdConsumed()
        }
    }
    // Restarts whenever the recipient, the broadcast flag or the group changes. It acts only when
    // no group is open and either broadcast is on or a recipient is set, matching the branch order
    // below. A direct thread also reports the opened conversation; broadcast loads with a null
    // recipient. Example: choosing student b while a's thread is open cancels this run, reports b,
    // loads b's thread and starts polling again.
    LaunchedEffect(selectedRecipient.value, isBroadcastMode.value, selectedClassGroupId.value) {
        val recipient = selectedRecipient.value
        if (selectedClassGroupId.value == null && (isBroadcastMode.value || recipient != null)) {
            if (!isBroadcastMode.value && recipient != null) onConversationOpened(recipient)
            onLoadMessageThread(if (isBroadcastMode.value) null else recipient)
            // The loop is handed this effect's own scope, which Compose cancels on the next key
            // change or when the section leaves composition.
            MessageThreadPollingLoop(isScreenVisible, onLoadMessageThread, selectedClassGroupId, isBroadcastMode, selectedRecipient)(this)
        }
    }
    // Keyed on the group id alone, so opening, switching or closing a group restarts the refresh
    // with the new id.
    LaunchedEffect(selectedClassGroupId.value) {
        ClassGroupAutoRefresh(onLoadClassGroupThread, isScreenVisible, selectedClassGroupId)
    }

    // Both lookups run on each composition. Before the lists load, or for an unknown id, they
    // yield null and the headers fall back to "Class group" or the bare username. The recipient
    // match ignores case, so a handed-over "JDoe" finds "jdoe".
    val selectedClassGroup = classGroups.firstOrNull { it.class_id == selectedClassGroupId.value }
    val selectedRecipientItem = chatRecipients.firstOrNull { it.username.equals(selectedRecipient.value, ignoreCase = true) }
    Column(modifier = modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Branch order sets priority: an open class group wins over a direct or broadcast thread,
        // and the list shows only when nothing is selected.
        when {
            selectedClassGroupId.value != null -> {
                ThreadHeader(
                    title = selectedClassGroup?.let { it.class_name.ifBlank { it.subject } } ?: "Class group",
                    onBack = ClearClassGroupSelection(selectedClassGroupId),
                )
                // No pin or delete callbacks are passed, so class group messages show no actions.
                // weight(1f) lets the list take the height left above the composer.
                MessageList(classGroupMessages, adminUsername, Modifier.weight(1f), null, null)
                Composer(
                    draft = classGroupDraftMessage,
                    placeholder = "Message the class",
                    isSending = isSendingClassGroupMessage,
                    attachmentUri = attachmentUri,
                    onAttach = { pickAttachment.launch("*/*") },
                    onSend = SendClassGroupMessageAction(onSendClassGroupMessage, classGroupDraftMessage, selectedClassGroupId),
                )
            }
            isBroadcastMode.value || selectedRecipient.value != null -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        // The title falls back from the recipient's full name to their username
                        // when the name is blank or the recipient is missing from chatRecipients.
                        ThreadHeader(
                            title = if (isBroadcastMode.value) "Broadcast to all students"
                            else selectedRecipientItem?.fullName?.ifBlank { null } ?: selectedRecipient.value.orEmpty(),
                            onBack = ClearRecipientSelection(selectedRecipient, isBroadcastMode),
                        )
                    }
                    // Opens the confirmation dialog drawn after the column; it is disabled while a
                    // clear is running.
                    TextButton(onClick = { showClearConfirmation.value = true }, enabled = !isClearingMessages) { Text("Clear") }
                }
                // Direct and broadcast threads pass both callbacks, which enables Pin and Delete
                // on saved messages.
                MessageList(messageThread, adminUsername, Modifier.weight(1f), onTogglePinnedMessage, onDeleteMessage)
                BasicTextFieldComposer(
                    draft = draftMessage,
                    isBroadcastMode = isBroadcastMode.value,
                    selectedRecipient = selectedRecipientItem,
                    isSending = isSendingMessage,
                    attachmentUri = attachmentUri,
                    onAttach = { pickAttachment.launch("*/*") },
                    onSend = SendMessageHandler(onSendMessage, draftMessage, isBroadcastMode, selectedRecipient),
                )
            }
            else -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Back from the list leaves the section through onOpenTab, since there is no
                    // selection to clear here.
                    IconButton(onClick = onOpenTab) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                    Text("Messages", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                }
                OutlinedTextField(
                    value = searchQuery.value,
                    onValueChange = SearchQueryChangeHandler(searchQuery),
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    label = { Text("Search students") },
                    colors = adminOutlinedTextFieldColors(),
                )
                // The query is trimmed and matched against full name or username, ignoring case;
                // an empty query keeps every student. Example: "ann" keeps a student named Joanna
                // and one with the username annie.
                val query = searchQuery.value.trim()
                val recipients = chatRecipients.filter {
                    query.isEmpty() || it.fullName.contains(query, ignoreCase = true) || it.username.contains(query, ignoreCase = true)
                }
                LazyColumn(modifier = Modifier.weight(1f)) {
                    item {
                        // The broadcast row always comes first and never shows an unread count.
                        ConversationRow("Broadcast to all students", "Announcement to every student", 0,
                            BroadcastSelected(selectedRecipient, isBroadcastMode, selectedClassGroupId))
                    }
                    if (classGroups.isNotEmpty()) {
                        item { Text("Class Groups", fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 8.dp)) }
                        // Group keys carry a "class:" prefix so they cannot equal a student key,
                        // which is the bare username; LazyColumn needs keys that are unique across
                        // all its items. Subtitle example: subject Math with a blank section gives
                        // "Math", and both blank gives "Class group chat".
                        items(classGroups, key = { "class:" + it.class_id }) { classGroup ->
                            ConversationRow(
                                classGroup.class_name.ifBlank { classGroup.subject },
                                listOf(classGroup.subject, classGroup.section).filter { it.isNotBlank() }.joinToString(" \u2022 ")
                                    .ifBlank { "Class group chat" },
                                0,
                            ) { ClassGroupSelected(selectedClassGroupId, selectedRecipient, isBroadcastMode)(classGroup.class_id) }
                        }
                    }
                    item { Text("Students", fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 8.dp)) }
                    // Shown when there are no students or none match the search; the heading above
                    // stays either way.
                    if (recipients.isEmpty()) item { Text("No students to message.", style = MaterialTheme.typography.bodyMedium) }
                    // Unread counts are looked up by exact username and default to 0, which hides
                    // the badge.
                    items(recipients, key = { it.username }) { recipient ->
                        ConversationRow(
                            recipient.fullName.ifBlank { recipient.username },
                            listOf(recipient.username, recipient.course, recipient.status).filter { it.isNotBlank() }.joinToString(" \u2022 "),
                            unreadMessageCounts[recipient.username] ?: 0,
                        ) { RecipientSelectHandler(selectedRecipient, isBroadcastMode, selectedClassGroupId)(recipient.username) }
                    }
                }
            }
        }
    }

    // Placed outside the column so it overlays whichever body is shown. The confirm button reads
    // the broadcast flag and the recipient at click time. It closes the dialog before calling
    // onClearAllMessages, passing the recipient's username for a direct thread.
    if (showClearConfirmation.value) {
        AlertDialog(
            onDismissRequest = { showClearConfirmation.value = false },
            title = { Text("Clear messages?") },
            text = { Text(if (isBroadcastMode.value) "Every broadcast message will be removed." else "This conversation will be emptied.") },
            confirmButton = {
                TextButton(onClick = {
                    showClearConfirmation.value = false
                    onClearAllMessages(if (isBroadcastMode.value) "" else selectedRecipient.value.orEmpty())
                }) { Text("Clear all") }
            },
            dismissButton = { TextButton(onClick = { showClearConfirmation.value = false }) { Text("Cancel") } },
        )
    }
}

/**
 * A back arrow beside the bold thread title; the back action is whichever clearing handler the
 * caller passes.
 */
@Composable
private fun ThreadHeader(title: String, onBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * A full-width clickable row with a title and an optional subtitle. The "N new" label appears only
 * when unread is above 0, and a divider follows every row.
 */
@Composable
private fun ConversationRow(title: String, subtitle: String, unread: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title, fontWeight = FontWeight.Medium)
            if (subtitle.isNotBlank()) Text(subtitle, style = MaterialTheme.typography.bodySmall, color = AdminColors.secondaryTextColor())
        }
        if (unread > 0) Text("$unread new", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
    }
    HorizontalDivider()
}

/**
 * The thread, oldest first, kept at its newest message (scrollToNewestMessageEffect); the pin and
 * delete actions only where their callbacks are given.
 */
@Composable
private fun MessageList(
    messages: List<AdminMessageThreadItem>,
    adminUsername: String,
    modifier: Modifier,
    onTogglePinnedMessage: ((Int, Boolean) -> Unit)?,
    onDeleteMessage: ((Int) -> Unit)?,
) {
    val pendingDelete = remember { mutableStateOf<AdminMessageThreadItem?>(null) }
    val listState = rememberLazyListState()
    val hasScrolledInitially = remember { mutableStateOf(false) }
    val shownNewestId = remember { mutableStateOf<Int?>(null) }
    // Keyed on the newest message's id, so the scroll effect reruns when a message is appended or
    // the newest one changes, but not when only older items change. An empty thread keys on null.
    LaunchedEffect(messages.lastOrNull()?.id) {
        scrollToNewestMessageEffect(messages, listState, adminUsername, hasScrolledInitially, shownNewestId)
    }
    LazyColumn(state = listState, modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        if (messages.isEmpty()) item { Text("No messages yet.", style = MaterialTheme.typography.bodyMedium) }
        // Keyed by message id, so rows keep their state when the thread list is reloaded.
        items(messages, key = { it.id }) { item ->
            // Messages from the signed-in educator or the generic "admin" account are shown as own.
            val sender = item.sender_username.trim().lowercase()
            val isOwn = sender == adminUsername.trim().lowercase() || sender == "admin"
            // Own messages are indented 32dp from the start and others 32dp from the end, which
            // pushes the two sides apart.
            Card(modifier = Modifier.fillMaxWidth().padding(start = if (isOwn) 32.dp else 0.dp, end = if (isOwn) 0.dp else 32.dp)) {
                Column(modifier = Modifier.padding(10.dp)) {
                    // The header parts are joined with bullets. listOfNotNull drops the "Pinned"
                    // part when the message is not pinned, so no stray separator appears.
                    Text(
                        listOfNotNull(if (isOwn) "You" else item.sender_username, item.date_created, if (item.is_pinned) "Pinned" else null)
                            .joinToString(" \u2022 "),
                        style = MaterialTheme.typography.labelSmall,
                        color = AdminColors.secondaryTextColor(),
                    )
                    if (item.message.isNotBlank()) Text(item.message)
                    item.attachment_name?.let { Text("\uD83D\uDCCE $it", style = MaterialTheme.typography.bodySmall) }
                    // An optimistic entry (negative id) has nothing on the server to pin or delete yet.
                    if (item.id >= 0 && onTogglePinnedMessage != null && onDeleteMessage != null) {
                        Row {
                            // Sends the opposite of the current flag, so a pinned message is sent
                            // false.
                            TextButton(onClick = { onTogglePinnedMessage(item.id, !item.is_pinned) }) {
                                Text(if (item.is_pinned) "Unpin" else "Pin")
                            }
                            // Delete only stores the item; the actual call happens from the
                            // confirmation dialog below.
                            TextButton(onClick = { pendingDelete.value = item }) { Text("Delete") }
                        }
                    }
                }
            }
        }
    }
    // The dialog body shows the message text, or the attachment name for an attachment-only
    // message. Confirm clears pendingDelete first, which closes the dialog, then runs the delete.
    // pendingDelete is only set from the Delete button, which appears only when onDeleteMessage is
    // given, so the empty fallback just satisfies the nullable type.
    pendingDelete.value?.let { item ->
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            title = { Text("Delete message?") },
            text = { Text(item.message.ifBlank { item.attachment_name.orEmpty() }) },
            confirmButton = {
                TextButton(onClick = {
                    pendingDelete.value = null
                    DeleteMessageAction(onDeleteMessage ?: { }, item)()
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { pendingDelete.value = null }) { Text("Cancel") } },
        )
    }
}

/** The direct or broadcast composer: MessageInputFieldContent's placeholder behind the field. */
@Composable
private fun BasicTextFieldComposer(
    draft: MutableState<String>,
    isBroadcastMode: Boolean,
    selectedRecipient: ChatRecipientItem?,
    isSending: Boolean,
    attachmentUri: MutableState<Uri?>,
    onAttach: () -> Unit,
    onSend: (Uri?) -> Unit,
) {
    // The decoration is rebuilt from the current draft, mode and recipient on each composition and
    // wraps the inner field through decorationBox.
    val decoration = MessageInputFieldContent(draft.value, isBroadcastMode, selectedRecipient)
    // ComposerRow hands the field a weight modifier, so the text takes the width that Attach and
    // Send leave.
    ComposerRow(isSending, attachmentUri, onAttach, onSend, draft) {
        BasicTextField(
            value = draft.value,
            onValueChange = DraftMessageChanged(draft),
            modifier = it,
            textStyle = MaterialTheme.typography.bodyMedium,
            decorationBox = { inner -> decoration(inner) },
        )
    }
}

/** The class group composer. */
@Composable
private fun Composer(
    draft: MutableState<String>,
    placeholder: String,
    isSending: Boolean,
    attachmentUri: MutableState<Uri?>,
    onAttach: () -> Unit,
    onSend: (Uri?) -> Unit,
) {
    ComposerRow(isSending, attachmentUri, onAttach, onSend, draft) {
        OutlinedTextField(
            value = draft.value,
            onValueChange = ClassGroupDraftChanged(draft),
            modifier = it,
            label = { Text(placeholder) },
            colors = adminOutlinedTextFieldColors(),
        )
    }
}

/**
 * The field with Attach and Send. The handler sends only text or an attachment and clears the
 * draft once it has sent; the picked attachment goes with that send.
 */
@Composable
private fun ComposerRow(
    isSending: Boolean,
    attachmentUri: MutableState<Uri?>,
    onAttach: () -> Unit,
    onSend: (Uri?) -> Unit,
    draft: MutableState<String>,
    field: @Composable (Modifier) -> Unit,
) {
    // While an attachment is picked, a line above the composer shows its last path segment (empty
    // when the Uri has none) with Remove to drop it.
    attachmentUri.value?.let { uri ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Attachment: ${uri.lastPathSegment.orEmpty()}", modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = { attachmentUri.value = null }) { Text("Remove") }
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        field(Modifier.weight(1f))
        // Attach and Send are both disabled while a send is in flight.
        TextButton(onClick = onAttach, enabled = !isSending) { Text("Attach") }
        // The attachment is read before onSend and dropped afterwards only if the draft is now
        // empty. Example: with draft "hi" and a file, the handler sends and clears the draft, so
        // the file is cleared too. If the draft still holds text, the file stays picked.
        Button(
            onClick = {
                val attachment = attachmentUri.value
                onSend(attachment)
                if (draft.value.isEmpty() && attachment != null) attachmentUri.value = null
            },
            enabled = !isSending,
        ) { Text(if (isSending) "Sending..." else "Send") }
    }
}
