/*
 * Renders the class list screen by handing every parameter, unchanged and by name, to
 * showFilteredList. This function adds no state or logic of its own.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.AnnouncementItem
import app.dto.ClassSummary
import app.dto.StudentClassStudentsResponse

/**
 * searchText is a plain value owned by the caller, so typed text only appears once the caller
 * stores what onSearchTextChange reports and recomposes with it. The chat and close callbacks are
 * likewise the screen's only way to report user actions.
 */
@Composable
fun ClassListScreenContent(
    enrolledClasses: List<ClassSummary>,
    classRosters: Map<String, StudentClassStudentsResponse>,
    isLoading: Boolean,
    errorMessage: String,
    currentUsername: String,
    announcements: List<AnnouncementItem>,
    clearedAnnouncementId: Int,
    peerReadStateVersion: Int,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    onOpenPrivateConversation: (conversationId: Int, partnerUsername: String?, sessionId: Int?) -> Unit,
    onOpenGroupChat: (classId: String, className: String) -> Unit,
    onClose: () -> Unit
) {
    // The call uses the full package name and named arguments, so each value lands in the matching
    // parameter regardless of order.
    com.belsavia.smasapp.showFilteredList(enrolledClasses = enrolledClasses,
        classRosters = classRosters,
        isLoading = isLoading,
        errorMessage = errorMessage,
        currentUsername = currentUsername,
        announcements = announcements,
        clearedAnnouncementId = clearedAnnouncementId,
        peerReadStateVersion = peerReadStateVersion,
        searchText = searchText,
        onSearchTextChange = onSearchTextChange,
        onOpenPrivateConversation = onOpenPrivateConversation,
        onOpenGroupChat = onOpenGroupChat,
        onClose = onClose)
}
