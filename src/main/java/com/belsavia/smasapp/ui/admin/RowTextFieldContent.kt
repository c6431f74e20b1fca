/*
 * Builds, for one gradebook row, a composable that stacks the row's full name above a full-width
 * text field of at least two lines, with 8 dp between them. The field shows the shared text state
 * and sends edits to a ReportTextChangeHandler built on that same state, with colours taken from
 * AdminColors.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.textFieldColors
import com.belsavia.smasapp.ui.admin.AdminColors.textColor
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.AdminGradebookResultRow

/**
 * Returns a lambda rather than drawing directly, so the caller decides where the content goes; row
 * and text are captured when the lambda is built.
 */
fun RowTextFieldContent(
  row: AdminGradebookResultRow,
  text: MutableState<String>
): @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start) {
          Text(
              text = row.fullName,
              color = textColor(),
              style = MaterialTheme.typography.bodyMedium)
          TextField(
              value = text.value,
              onValueChange = ReportTextChangeHandler(text),
              modifier = Modifier.fillMaxWidth(),
              placeholder = AdminScreenComposables.getComposable417(),
              minLines = 2,
              colors = textFieldColors())
        }
}
