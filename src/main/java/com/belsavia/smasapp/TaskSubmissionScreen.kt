/*
 * Draws the card of the task submission dialog: a Surface sized to the screen that wraps
 * TaskSubmissionContent. Every constructor value, including the untyped pickers, the pending
 * attachments and the submit callback, goes to that content unchanged, so the card itself only
 * sets size, shape, color and border.
 */
package com.belsavia.smasapp

import Z4.w4_2
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.dto.StudentClassTaskItem

/**
 * Card of the task submission dialog, limited to 680dp wide and 86% of the
 * screen height.
 */
internal class TaskSubmissionScreen(
    private val visuals: AppPalette,
    private val isLoading: Boolean,
    private val isSubmitting: Boolean,
    private val errorMessage: String?,
    private val task: StudentClassTaskItem,
    private val onDismiss: () -> Unit,
    private val uploadStatusText: String?,
    private val localError: MutableState<String?>,
    private val classEducatorName: String?,
    private val classEducatorUsername: String?,
    private val context: Context,
    private val filePicker: Any?,
    private val imagePicker: Any?,
    private val pendingAttachments: MutableState<Any?>,
    private val onSubmit: Any?,
) {

    @Composable
    operator fun invoke() {
        // The width is 94% of the available space, capped at 680dp. The height is capped at 86% of
        // the screen height; for example, an 800dp-tall screen gives a cap of 688dp. Alpha is
        // forced to 1, so the card is opaque even if cardColor is not.
        Surface(
            modifier = Modifier
                .fillMaxWidth(0.94f)
                .widthIn(max = 680.dp)
                .heightIn(max = (LocalConfiguration.current.screenHeightDp * 0.86f).dp),
            shape = RoundedCornerShape(22.dp),
            color = visuals.cardColor.copy(alpha = 1.0f),
            border = w4_2.a(visuals.borderColor, 1)
        ) {
            // The content is built and then invoked at once. Its positional arguments put
            // isLoading before visuals, which differs from this class's field order, so any change
            // must follow the content's constructor.
            TaskSubmissionContent(
                isLoading,
                visuals,
                isSubmitting,
                errorMessage,
                task,
                onDismiss,
                uploadStatusText,
                localError,
                classEducatorName,
                classEducatorUsername,
                context,
                filePicker,
                imagePicker,
                pendingAttachments,
                onSubmit
            )()
        }
    }
}
