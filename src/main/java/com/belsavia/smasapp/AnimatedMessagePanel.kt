/*
 * Wraps the messages panel in a full-screen, square-cornered surface so it can serve as the
 * content of an animated visibility transition. The class holds the panel's inputs: plain values,
 * callbacks, a coroutine scope, the cache store, the attachment picker and many MutableState
 * holders. Its invoke passes every one of them unchanged to MessagesPanel. The state holders are
 * passed as object references, so anything MessagesPanel writes into them is seen by the code that
 * created them.
 */
package com.belsavia.smasapp

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.local.LocalCacheStore
import dto.AnnouncementResponse
import app.dto.StudentClassStudentsResponse
import app.dto.StudentClassSummary
import kotlinx.coroutines.CoroutineScope

/**
 * Fields are stored as received, so their order here need not match MessagesPanel. Only the
 * argument list in invoke must match, because it passes the values by position. panelBackground is
 * used twice: as the surface colour and again as an argument to MessagesPanel.
 */
private class AnimatedMessagePanel(
    private val panelBackground: Color,
    private val enrolledClasses: List<StudentClassSummary>,
    private val normalizedUsername: String,
    private val clearedAnnouncementId: Int,
    private val onClose: () -> Unit,
    private val visuals: AppPalette,
    private val username: String,
    private val listState: LazyListState,
    private val colors: ColorScheme,
    private val secondaryText: Color,
    private val showMessageDirectory: MutableState<Boolean>,
    private val messageClassRosters: MutableState<Map<String, StudentClassStudentsResponse>>,
    private val isMessageRosterLoading: MutableState<Boolean>,
    private val messageRosterError: MutableState<String?>,
    private val directoryAnnouncements: MutableState<List<AnnouncementResponse>>,
    private val peerReadStateVersion: MutableState<Int>,
    private val messageDirectorySearch: MutableState<String>,
    private val selectedMessageRecipientUsername: MutableState<String?>,
    private val selectedMessageRecipientName: MutableState<String?>,
    private val selectedMessageRecipientAvatarUrl: MutableState<String?>,
    private val selectedMessageClassId: MutableState<Int?>,
    private val selectedMessageClassName: MutableState<String?>,
    private val sendError: MutableState<String?>,
    private val showClearConfirmation: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val messages: MutableState<List<AnnouncementResponse>>,
    private val studentFeedCache: LocalCacheStore,
    private val selectedFilter: MutableState<String>,
    private val closePanel: () -> Unit,
    private val showConversationMenu: MutableState<Boolean>,
    private val blockedUsernames: MutableState<Set<String>>,
    private val blockConfirmFor: MutableState<String?>,
    private val pendingMessages: MutableState<List<AnnouncementResponse>>,
    private val loadedConversationKey: MutableState<String?>,
    private val context: Context,
    private val onPinMessage: (String, Boolean, String) -> Unit,
    private val reportingMessageId: MutableState<Int?>,
    private val selectedAttachmentUri: MutableState<Uri?>,
    private val selectedAttachmentName: MutableState<String?>,
    private val attachmentPicker: ActivityResultLauncher<String>,
    private val text: MutableState<String>,
    private val isSendingMessage: MutableState<Boolean>,
    private val activity: MainActivity,
    private val activeInstructorUsername: String,
    private val announcementsLoad: MessagesHolder
) {
    // Declared as an extension on AnimatedVisibilityScope so an instance fits where
    // AnimatedVisibility content is expected; the body never reads the receiver scope.
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Zero corner radius and zero tonal and shadow elevation keep the surface flat and edge to
        // edge, so only panelBackground shows behind the panel.
        Surface(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(0.dp),
            color = panelBackground,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp
        ) { MessagesPanel(enrolledClasses, normalizedUsername, clearedAnnouncementId, onClose, visuals, username, listState, colors, secondaryText, panelBackground, showMessageDirectory, messageClassRosters, isMessageRosterLoading, messageRosterError, directoryAnnouncements, peerReadStateVersion, messageDirectorySearch, selectedMessageRecipientUsername, selectedMessageRecipientName, selectedMessageRecipientAvatarUrl, selectedMessageClassId, selectedMessageClassName, sendError, showClearConfirmation, coroutineScope, messages, studentFeedCache, selectedFilter, closePanel, showConversationMenu, blockedUsernames, blockConfirmFor, pendingMessages, loadedConversationKey, context, onPinMessage, reportingMessageId, selectedAttachmentUri, selectedAttachmentName, attachmentPicker, text, isSendingMessage, activity, activeInstructorUsername, announcementsLoad) }
    }
}
