/*
 * Renders the student messaging panel as a Compose screen that shows either a contact directory or
 * one open conversation, driven by `showMessageDirectory`. All of its state lives in
 * `MutableState` holders passed in from outside, and the helper callbacks and composables it calls
 * read and write those same holders, so a change in one place recomposes the whole panel. In
 * conversation mode, data flows from `messages` into a per-conversation list, then through the
 * selected filter into one of three layouts. The composer at the bottom collects text and an
 * optional attachment and hands everything to `SendMessageAction`.
 */
package com.belsavia.smasapp

import app.dto.AnnouncementItem

import app.dto.ClassSummary
import com.belsavia.smasapp.ui.live.SendMessageAction

import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.PushPin
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.messages.MessagesViewState
import com.belsavia.smasapp.ui.student.messages.SendState
import com.belsavia.smasapp.ui.student.messages.belongsToConversation
import com.belsavia.smasapp.ui.student.messages.conversationKey
import com.belsavia.smasapp.ui.student.messages.pendingForConversation
import com.belsavia.smasapp.ui.student.messages.scopedConversationKey
import kotlinx.coroutines.CoroutineScope

/**
 * Owns none of its state; every `MutableState`, callback and store comes from the caller and is
 * shared with it. Writes made here, such as changing the selected recipient or filter, are
 * therefore seen by whoever else holds the same references. Only `invoke` renders anything, and it
 * must be called from a composable context.
 */
class MessagesPanel(
    internal val enrolledClasses: List<ClassSummary>,
    internal val normalizedUsername: String,
    internal val clearedAnnouncementId: Int,
    internal val onClose: () -> Unit,
    internal val visuals: AppPalette,
    internal val username: String,
    internal val listState: LazyListState,
    internal val colors: ColorScheme,
    internal val secondaryText: Color,
    internal val panelBackground: Color,
    internal val showMessageDirectory: MutableState<Boolean>,
    internal val messageClassRosters: MutableState<Map<String, List<ClassSummary>>>,
    internal val isMessageRosterLoading: MutableState<Boolean>,
    internal val messageRosterError: MutableState<String?>,
    internal val directoryAnnouncements: MutableState<List<AnnouncementItem>>,
    internal val peerReadStateVersion: MutableState<Int>,
    internal val messageDirectorySearch: MutableState<String>,
    internal val selectedMessageRecipientUsername: MutableState<String?>,
    internal val selectedMessageRecipientName: MutableState<String?>,
    internal val selectedMessageRecipientAvatarUrl: MutableState<String?>,
    internal val selectedMessageClassId: MutableState<String?>,
    internal val selectedMessageClassName: MutableState<String?>,
    internal val sendError: MutableState<String?>,
    internal val showClearConfirmation: MutableState<Boolean>,
    internal val coroutineScope: CoroutineScope,
    internal val messages: MutableState<List<AnnouncementItem>>,
    internal val studentFeedCache: LocalCacheStore,
    internal val selectedFilter: MutableState<String>,
    internal val closePanel: () -> Unit,
    internal val showConversationMenu: MutableState<Boolean>,
    internal val blockedUsernames: MutableState<Set<String>>,
    internal val blockConfirmFor: MutableState<String?>,
    internal val pendingMessages: MutableState<List<AnnouncementItem>>,
    internal val loadedConversationKey: MutableState<String?>,
    internal val context: Context,
    internal val onPinMessage: (String, Boolean, String) -> Unit,
    internal val reportingMessageId: MutableState<String?>,
    internal val selectedAttachmentUri: MutableState<Uri?>,
    internal val selectedAttachmentName: MutableState<String?>,
    internal val attachmentPicker: ActivityResultLauncher<String>,
    internal val text: MutableState<String>,
    internal val isSendingMessage: MutableState<Boolean>,
    internal val activity: MainActivity,
    internal val activeInstructorUsername: String,
    internal val announcementsLoad: AnnouncementsLoader
) {
    // Builds a single full-height `Column`. The directory branch and the conversation branch are
    // mutually exclusive, and the conversation branch stacks these parts in order: optional clear
    // dialog, top bar, filter chips, message area, error text, attachment preview and composer.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        Column(modifier = L4.a_2.b(L4.a_2.d(L4.a_2.e(Modifier.fillMaxSize())))) {
            // The conversation header's back button receives `showMessageDirectory` and the
            // selection state, and so do the two directory callbacks below. Moving between the two
            // views is done purely by writing these shared holders.
            if (showMessageDirectory.value) {
                MessageDirectorySheetContent(
                    enrolledClasses = enrolledClasses,
                    rosters = messageClassRosters.value,
                    isRosterLoading = isMessageRosterLoading.value,
                    rosterError = messageRosterError.value,
                    normalizedUsername = normalizedUsername,
                    announcements = directoryAnnouncements.value,
                    clearedAnnouncementId = clearedAnnouncementId,
                    peerReadStateVersion = peerReadStateVersion.value,
                    search = messageDirectorySearch.value,
                    onSearchChange = { messageDirectorySearch.value = it },
                    onSelectRecipient = remember {
                        // `remember` has no keys, so this callback is built once for this slot and
                        // keeps the first set of holder references for as long as the slot stays
                        // composed. That is only correct while the same `MutableState` objects are
                        // passed in.
                        SelectDirectoryRecipient(
                            selectedMessageRecipientUsername,
                            selectedMessageRecipientName,
                            selectedMessageRecipientAvatarUrl,
                            selectedMessageClassId,
                            selectedMessageClassName,
                            sendError,
                            showMessageDirectory
                        )
                    },
                    onSelectClass = remember {
                        // Receives the same recipient and class holders as the recipient callback,
                        // so picking a class and picking a person write into the same selection
                        // fields.
                        SelectDirectoryClass(
                            selectedMessageRecipientUsername,
                            selectedMessageRecipientName,
                            selectedMessageRecipientAvatarUrl,
                            selectedMessageClassId,
                            selectedMessageClassName,
                            sendError,
                            showMessageDirectory
                        )
                    },
                    onClose = onClose
                )
            } else {
                // The dialog is composed only while `showClearConfirmation` is true, and every
                // button and the dismiss handler receive that holder so they can close it.
                if (showClearConfirmation.value) {
                    // Because this `remember` sits inside the `if`, it leaves composition whenever
                    // the dialog closes. Each time the dialog opens again, `isClearing` therefore
                    // starts fresh at false.
                    val isClearing = remember { mutableStateOf(false) }
                    AlertDialog(
                        onDismissRequest = remember { DismissClearConfirmation(isClearing, showClearConfirmation) },
                        confirmButton = {
                            ClearLocalMessagesConfirmButton(
                                username,
                                coroutineScope,
                                isClearing,
                                selectedMessageRecipientUsername,
                                selectedMessageClassId,
                                messages,
                                this@Column,
                                showClearConfirmation,
                                studentFeedCache,
                                sendError,
                                selectedFilter
                            )
                        },
                        dismissButton = { ClearLocalMessagesDismissButton(showClearConfirmation, isClearing) },
                        title = { ClearLocalMessagesDialogTitle() },
                        text = { ClearLocalMessagesDialogText(isClearing) }
                    )
                }
                // The title, the back button and the menu actions all read the same selection
                // holders, so the header updates as soon as a recipient or class is chosen. The
                // menu also receives the rosters, the block set and the clear-confirmation flag.
                TopAppBar(
                    title = {
                        ConversationHeaderContent(
                            selectedMessageRecipientUsername,
                            selectedMessageRecipientName,
                            selectedMessageRecipientAvatarUrl,
                            visuals,
                            selectedMessageClassName,
                            selectedMessageClassId
                        )
                    },
                    navigationIcon = {
                        ConversationBackButton(
                            selectedMessageRecipientUsername,
                            selectedMessageRecipientName,
                            selectedMessageRecipientAvatarUrl,
                            selectedMessageClassId,
                            selectedMessageClassName,
                            selectedFilter,
                            showMessageDirectory
                        )
                    },
                    actions = {
                        ConversationMenuActions(
                            closePanel,
                            selectedMessageRecipientUsername,
                            messageClassRosters,
                            showConversationMenu,
                            blockedUsernames,
                            blockConfirmFor,
                            showClearConfirmation,
                            visuals
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = visuals.topBarContainerColor,
                        navigationIconContentColor = visuals.topBarContentColor,
                        titleContentColor = visuals.topBarContentColor
                    )
                )
                // Each chip writes a fixed key into `selectedFilter`. Those keys are then matched
                // as strings in the filtering `when` and the layout `when` further down.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The label and the stored key can differ, for example "Pin" stores "pins" and
                    // "Docs" stores "documents". Renaming a key means changing both `when` blocks
                    // below as well, or the chip will fall through to the plain chat layout.
                    ConversationFilterChip(
                        "All",
                        Icons.AutoMirrored.Filled.List,
                        selectedFilter.value == "all",
                        { selectedFilter.value = "all" }
                    )
                    ConversationFilterChip(
                        "Pin",
                        Icons.Filled.PushPin,
                        selectedFilter.value == "pins",
                        { selectedFilter.value = "pins" }
                    )
                    ConversationFilterChip(
                        "Links",
                        Icons.Filled.Link,
                        selectedFilter.value == "links",
                        { selectedFilter.value = "links" }
                    )
                    ConversationFilterChip(
                        "Media",
                        Icons.Filled.Collections,
                        selectedFilter.value == "media",
                        { selectedFilter.value = "media" }
                    )
                    ConversationFilterChip(
                        "Docs",
                        Icons.Filled.Description,
                        selectedFilter.value == "documents",
                        { selectedFilter.value = "documents" }
                    )
                }
                // Built from the selected recipient username and class id, either of which may be
                // null. It keys the filtering, the loading flag and the loading-indicator effect
                // below.
                val conversationKey = conversationKey(
                    selectedMessageRecipientUsername.value,
                    selectedMessageClassId.value
                )
                // Recomputed only when the message list, the conversation key or the username
                // changes. Each message is tested by passing its sender, recipient, class id and
                // audience, together with the key and the user's own name, to
                // `belongsToConversation`.
                val conversationMessages = remember(messages.value, conversationKey, username) {
                    messages.value.filter {
                        belongsToConversation(
                            conversationKey,
                            username,
                            it.sender_username,
                            it.recipient_username,
                            it.class_id,
                            it.audience
                        )
                    }
                }
                // True when either confirmed messages or pending messages exist for this
                // conversation. For example, with zero matching messages and one pending send, the
                // result is true, so the chat shows instead of the loading state.
                val hasMessages = !(conversationMessages.isEmpty() &&
                        pendingForConversation(conversationKey, pendingMessages.value).isEmpty())
                // Compares against a key scoped by username as well as by conversation, so a load
                // recorded under a different scoped key does not count as loaded here.
                val isConversationLoaded =
                    loadedConversationKey.value == scopedConversationKey(username, conversationKey)
                // Nothing to show yet and this conversation has not finished loading.
                val viewState = if (!hasMessages && !isConversationLoaded) {
                    MessagesViewState.Loading
                } else {
                    MessagesViewState.Messages
                }
                // The loading branch takes up the same weighted space as the message list, so the
                // composer stays pinned to the bottom while loading.
                if (viewState == MessagesViewState.Loading) {
                    // Keyed by `conversationKey`, so switching conversations resets the flag to
                    // false and hides the spinner until the effect sets it again.
                    val showLoadingIndicator = remember(conversationKey) { mutableStateOf(false) }
                    // The effect restarts whenever the key changes and is handed the flag; the
                    // spinner below appears only once that flag becomes true.
                    LaunchedEffect(conversationKey, block = RevealLoadingIndicator(showLoadingIndicator))
                    Box(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        if (showLoadingIndicator.value) {
                            CircularProgressIndicator(color = colors.e())
                        }
                    }
                } else {
                    // Reruns whenever the selected recipient or the filtered message list changes,
                    // including when a new message arrives. It receives `peerReadStateVersion`
                    // along with the context and usernames.
                    LaunchedEffect(
                        selectedMessageRecipientUsername.value,
                        conversationMessages,
                        block = MarkConversationRead(
                            conversationMessages,
                            context,
                            username,
                            selectedMessageRecipientUsername,
                            peerReadStateVersion
                        )
                    )
                    // Cached per conversation list and filter. Any value other than the four named
                    // keys, including "all", falls to `else` and returns the conversation
                    // unfiltered.
                    val visibleMessages = remember(conversationMessages, selectedFilter.value) {
                        when (selectedFilter.value) {
                            "pins" -> conversationMessages.filter { it.isPinned }
                            "links" -> conversationMessages.filter {
                                // `runCatching` means a failing read of `body` is passed on as an
                                // empty string rather than propagating out of composition.
                                extractLinks(runCatching { it.body }.getOrDefault("")).isNotEmpty()
                            }
                            "media" -> conversationMessages.filter {
                                isMediaAttachment(
                                    it.attachmentUrl,
                                    it.attachmentName,
                                    it.attachmentMimeType,
                                    it.attachmentKind
                                )
                            }
                            "documents" -> conversationMessages.filter {
                                isDocumentAttachment(
                                    it.attachmentUrl,
                                    it.attachmentName,
                                    it.attachmentMimeType,
                                    it.attachmentKind
                                )
                            }
                            else -> conversationMessages
                        }
                    }
                    // Only "media" and "documents" get their own layouts. "all", "pins", "links"
                    // and any unknown key share the chat `LazyColumn`, which is the only one given
                    // `listState`.
                    when (selectedFilter.value) {
                        "media" -> {
                            // An empty result shows a centred placeholder in the weighted space
                            // instead of an empty grid.
                            if (visibleMessages.isEmpty()) {
                                Box(
                                    modifier = Modifier.weight(1f).fillMaxWidth(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text("No media yet.", color = secondaryText)
                                }
                            } else {
                                // Uses a fixed two-column grid, so, for example, five media
                                // messages fill three rows with one cell left empty. `weight(1f)`
                                // keeps the grid between the header and the composer.
                                LazyVerticalGrid(
                                    columns = GridCells.Fixed(2),
                                    modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
                                    contentPadding = PaddingValues(bottom = 12.dp),
                                    verticalArrangement = Arrangement.spacedBy(10.dp),
                                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                                    content = MediaGridItems(visibleMessages, colors)
                                )
                            }
                        }
                        "documents" -> {
                            // This mirrors the media branch, showing a placeholder when no message
                            // passes the document check.
                            if (visibleMessages.isEmpty()) {
                                Box(
                                    modifier = Modifier.weight(1f).fillMaxWidth(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text("No documents yet.", color = secondaryText)
                                }
                            } else {
                                // Has no `state` argument, so the documents list keeps its own
                                // scroll position, separate from the chat list's `listState`.
                                LazyColumn(
                                    modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
                                    contentPadding = PaddingValues(bottom = 12.dp),
                                    verticalArrangement = Arrangement.spacedBy(10.dp),
                                    content = DocumentListItems(visibleMessages, colors, secondaryText)
                                )
                            }
                        }
                        else -> {
                            // `Alignment.Bottom` in the arrangement packs a short list against the
                            // bottom edge. The item builder also receives pending messages, the
                            // selection, pin and report callbacks, and `messages`, so the rows can
                            // act on and change the shared lists.
                            LazyColumn(
                                modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
                                state = listState,
                                contentPadding = PaddingValues(top = 24.dp, bottom = 12.dp),
                                // Only the unfiltered chat is laid out in reverse.
                                reverseLayout = selectedFilter.value == "all",
                                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Bottom),
                                content = ConversationMessageItems(
                                    visibleMessages,
                                    selectedFilter,
                                    pendingMessages,
                                    selectedMessageRecipientUsername,
                                    selectedMessageClassId,
                                    secondaryText,
                                    username,
                                    normalizedUsername,
                                    onPinMessage,
                                    reportingMessageId,
                                    messages,
                                    context,
                                    colors
                                )
                            )
                        }
                    }
                }
                // The `?: ""` remains because a `MutableState` property read cannot be smart-cast
                // after the null check.
                if (sendError.value != null) {
                    Text(
                        text = sendError.value ?: "",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = colors.a()
                    )
                }
                // Reading the value into a local `val` lets the non-null check smart-cast it for
                // the preview call.
                val attachmentUri = selectedAttachmentUri.value
                if (attachmentUri != null) {
                    SelectedAttachmentPreview(
                        attachmentUri,
                        selectedAttachmentName.value,
                        {
                            // Clearing both the URI and the name removes the preview. If the text
                            // is also blank, this makes `canSend` false and disables the send
                            // button.
                            selectedAttachmentUri.value = null
                            selectedAttachmentName.value = null
                        },
                        secondaryText,
                        Modifier.padding(start = 16.dp, top = 6.dp, end = 8.dp, bottom = 2.dp)
                    )
                }
                // The composer sits outside the weighted area, so it stays visible at the bottom
                // whatever the message area shows.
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
                        // The picker launcher from the caller is wrapped in `OpenAttachmentPicker`
                        // and used as the click handler.
                        IconButton(onClick = OpenAttachmentPicker(attachmentPicker)) {
                            AttachmentButtonIcon(colors)
                        }
                        // `weight(1f)` lets the text field take all width left over between the
                        // attachment and send buttons.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .background(colors.f().copy(alpha = 0.8f), RoundedCornerShape(24.dp))
                                .border(1.dp, colors.e().copy(alpha = 0.35f), RoundedCornerShape(24.dp))
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        ) {
                            BasicTextField(
                                value = text.value,
                                onValueChange = { text.value = it },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(color = colors.c(), fontSize = 14.sp),
                                decorationBox = { innerTextField ->
                                    MessageInputPlaceholderContent(colors, text, innerTextField)
                                }
                            )
                        }
                        // A message can be sent if it has non-blank text, an attachment, or both.
                        // For example, "  " with no attachment gives false, while "  " with an
                        // attachment gives true.
                        val canSend = !(text.value.isBlank() && selectedAttachmentUri.value == null)
                        // `Sending` is checked first, so while a send is running the state is
                        // `Sending` even if the text has since been cleared.
                        val sendState = when {
                            isSendingMessage.value -> SendState.Sending
                            canSend -> SendState.Ready
                            else -> SendState.Disabled
                        }
                        // The button is enabled for any state except `Disabled`, which includes
                        // `Sending`. The action is rebuilt on each recomposition with the
                        // composer, selection, pending-list, cache and feed-loader state it needs
                        // to send and record the message.
                        IconButton(
                            onClick = SendMessageAction(
                                coroutineScope,
                                text,
                                isSendingMessage,
                                selectedAttachmentUri,
                                selectedAttachmentName,
                                selectedMessageRecipientUsername,
                                selectedMessageClassId,
                                context,
                                pendingMessages,
                                sendError,
                                activity,
                                username,
                                activeInstructorUsername,
                                announcementsLoad,
                                studentFeedCache,
                                messages
                            ),
                            enabled = sendState != SendState.Disabled
                        ) {
                            // The icon is chosen from the same `sendState` that controls whether
                            // the button is enabled, so how the button looks and whether it can be
                            // pressed always agree.
                            SendButtonIcon(sendState, colors)
                        }
                    }
                }
            }
        }
    }
}
