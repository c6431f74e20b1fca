/*
 * Renders the moderation queue card from state owned by the caller. It shows a title and an
 * optional success banner, then one of four things: a spinner, an error with a Retry button, an
 * empty-queue note, or one clickable row per pending question. The branches are tested in that
 * order, so loading hides an error and an error hides the list. Retry is wired to an
 * IncrementReloadToken built over moderationQueueReloadToken, and tapping a row runs a
 * SelectReviewQuestion built over that item and selectedReviewQuestionId. Each row is bound to a
 * BringIntoViewRequester kept in the caller's map under the question id.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.SharedQuestionSummary

/** Content lambda for the Pending Review card. */
object PendingReviewCardContent {
    /** Renders the Pending Review card contents: title, success message, and queue list or states. */
    @Composable
    fun invoke(
        moderationQueueReloadToken: MutableState<Int>,
        moderationSuccessMessage: State<String?>,
        moderationQueueLoading: State<Boolean>,
        moderationQueueError: State<String?>,
        moderationQueue: State<List<SharedQuestionSummary>>,
        pendingItemBringIntoView: MutableMap<Int?, BringIntoViewRequester>,
        selectedReviewQuestionId: MutableState<Int?>
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                text = "Pending Question Review",
                color = adminTitleTextColor(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )

            // The banner appears only while the message is non-null; its fill is the border color
            // at 18% alpha.
            moderationSuccessMessage.value?.let { message ->
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = Color(0xFF73D6AA).copy(alpha = 0.18f),
                    border = BorderStroke(1.dp, Color(0xFF73D6AA))
                ) {
                    MessageTextContent6(
                        message = message
                    )
                }
            }

            // Loading takes priority: while it is true, neither the error nor the queue items are
            // drawn, even if they still hold values.
            if (moderationQueueLoading.value) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(26.dp),
                        strokeWidth = 2.dp
                    )
                }
            } else if (moderationQueueError.value != null) {
                Text(
                    text = moderationQueueError.value ?: "Could not load pending questions.",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
                // The retry callback is remembered against the reload-token holder, so
                // recomposition reuses it; a new one is built only if a different MutableState is
                // passed in.
                val onRetry = remember(moderationQueueReloadToken) {
                    IncrementReloadToken(
                        moderationQueueReloadToken = moderationQueueReloadToken,
                    )
                }
                Button(
                    onClick = onRetry,
                    content = {
                        Text(
                            text = "Retry"
                        )
                    }
                )
            } else if (moderationQueue.value.isEmpty()) {
                // Reached only when the queue is not loading, has no error and holds no items.
                Text(
                    text = "No questions are waiting for review.",
                    color = adminMutedTextColor(),
                    style = MaterialTheme.typography.bodySmall
                )
            } else {
                moderationQueue.value.forEach { item ->
                    val bringIntoViewRequester = pendingItemBringIntoView.getOrPut(item.id) {
                        BringIntoViewRequester()
                    }
                    // Keyed on both the selection state and the item, so a changed item value
                    // rebuilds the callback and it never captures a stale item.
                    val onSelect = remember(selectedReviewQuestionId, item) {
                        SelectReviewQuestion(item, selectedReviewQuestionId)
                    }
                    // The modifier ties this row's layout to the requester stored in the map for
                    // the item's id.
                    Surface(
                        onClick = onSelect,
                        modifier = Modifier
                            .fillMaxWidth()
                            .bringIntoViewRequester(bringIntoViewRequester),
                        shape = RoundedCornerShape(12.dp),
                        color = Color.White,
                        border = BorderStroke(1.dp, adminCardBorderColor())
                    ) {
                        PendingQuestionRowContent(
                            item = item
                        )
                    }
                }
            }
        }
    }
}
