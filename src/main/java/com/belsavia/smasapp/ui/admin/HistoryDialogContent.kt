/*
 * Builds the content of the student history dialog as a surface with 20 dp rounded corners that
 * hosts HistoryDialogBody. The surface is filled with dialogContainerColor() and outlined with a
 * 1-unit border in dialogContentColor(). Its modifiers size it to 94% of the available width and
 * 82% of the height before adding 16 dp padding, so the padding sits inside that reduced area.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.dialogContainerColor
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import borders.outlineBorder

/**
 * The history, loading and error values arrive as MutableState holders rather than current values,
 * so changes made after this lambda is built still reach HistoryDialogBody through the same
 * holders.
 */
fun HistoryDialogContent(
    history: androidx.compose.runtime.MutableState<List<dto.AdminRiskStudentHistoryItem>?>,
    row: AdminRiskStudentRow,
    onDismiss: () -> Unit,
    meetingSubtitle: String,
    severityColor: Color,
    isLoading: androidx.compose.runtime.MutableState<Boolean>,
    errorMessage: androidx.compose.runtime.MutableState<String?>,
): @Composable () -> Unit = {
    Surface(
        modifier = Modifier
          .fillMaxWidth(0.94f)
          .fillMaxHeight(0.82f)
          .padding(16.dp),
        shape = RoundedCornerShape(20.dp),
        color = dialogContainerColor(),
        border = outlineBorder(dialogContentColor(), 1),
    ) { HistoryDialogBody(history, row, onDismiss, meetingSubtitle, severityColor, isLoading, errorMessage) }
}
