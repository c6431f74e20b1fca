/*
 * Frames a shared question review in a surface card with 20 dp rounded corners. All loading,
 * error, notice and action state and every callback go to QuestionReviewContent.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.SharedQuestionDetail

@Composable
private fun QuestionReviewScreen(
    isLoading: Boolean,
    errorMessage: String?,
    question: SharedQuestionDetail?,
    actionErrorMessage: String?,
    noticeMessage: String?,
    onEdit: () -> Unit,
    actionInProgress: Boolean,
    onDismiss: () -> Unit,
    onFlag: () -> Unit,
    onApprove: () -> Unit,
) {
    val shape = RoundedCornerShape(20.dp)
    // The card fills the available width but is capped at 560 dp, so wide windows get a 560 dp
    // card and narrower ones use their full width.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .widthIn(max = 560.dp),
        shape = shape,
        color = MaterialTheme.colorScheme.surface,
    ) {
        // Arguments pass through in their declared order, and the surface supplies only the frame
        // and background.
        QuestionReviewContent(isLoading, errorMessage, question, actionErrorMessage, noticeMessage, onEdit, actionInProgress, onDismiss, onFlag, onApprove)
    }
}
