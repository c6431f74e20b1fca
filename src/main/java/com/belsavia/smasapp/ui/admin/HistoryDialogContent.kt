package com.belsavia.smasapp.ui.admin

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
 * The MutableState holders are passed as they are rather than read here, so the body reads them
 * itself and changes in loading, error or history reach it.
 */
class HistoryDialogContent(
    private val history: androidx.compose.runtime.MutableState<List<dto.AdminRiskStudentHistoryItem>?>,
    private val row: AdminRiskStudentRow,
    private val onDismiss: () -> Unit,
    private val meetingSubtitle: String,
    private val severityColor: Color,
    private val isLoading: androidx.compose.runtime.MutableState<Boolean>,
    private val errorMessage: androidx.compose.runtime.MutableState<String?>,
) : Function2<Composer, Int, Unit> {
  /**
   * Width 94% and height 82% of the available space, with 16dp padding on top, leave a visible
   * margin around the dialog on every screen size.
   */
  override fun invoke(p1: Composer, p2: Int) {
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
}
