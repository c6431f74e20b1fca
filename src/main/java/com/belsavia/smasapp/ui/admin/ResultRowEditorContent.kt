/*
 * Draws the inline editor for one quiz result: a score field with a read-only total beside it, an
 * optional validation message and a multi-line remarks field. The three MutableState holders come
 * from the caller and are shared with the save actions, so text typed here is what
 * ResultScoreSaveAction and ResultRemarksSaveAction read when they run. Score edits go through
 * ScoreChangeHandler, which is also handed the error state. ResultScoreSaveAction writes that
 * error, and this composable displays it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.dto.AdminStudentQuizResultItem

/**
 * As a composable function of ColumnScope, an instance can be passed wherever column-scoped
 * content is expected.
 */
internal class ResultRowEditorContent(
    private val remarksText: MutableState<String>,
    private val scoreText: MutableState<String>,
    private val scoreValidationError: MutableState<String?>,
    private val result: AdminStudentQuizResultItem,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        card: ColumnScope,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                text = "Result Editor",
                color = adminThemeInk(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // isError follows the error state, so the score field is marked in error exactly
                // while a message shows below the row.
                OutlinedTextField(
                    value = scoreText.value,
                    onValueChange = ScoreChangeHandler(scoreText, scoreValidationError),
                    label = { Text("Score") },
                    singleLine = true,
                    isError = scoreValidationError.value != null,
                    modifier = Modifier.weight(1f),
                    colors = adminOutlinedTextFieldColors(),
                )
                // The total is shown beside the score but cannot be edited.
                OutlinedTextField(
                    value = result.total.toString(),
                    onValueChange = ConsumeString,
                    enabled = false,
                    label = { Text("Total") },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                    colors = adminOutlinedTextFieldColors(),
                )
            }
            // The message line exists only while the error state is non-null; setting it back to
            // null removes it from the layout.
            scoreValidationError.value?.let { error ->
                Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // minLines = 2 keeps the remarks box two lines tall even when empty, and it grows as
            // text wraps because it is not single-line.
            OutlinedTextField(
                value = remarksText.value,
                onValueChange = RemarksChangeHandler(remarksText),
                label = { Text("Remarks") },
                minLines = 2,
                modifier = Modifier.fillMaxWidth(),
                colors = adminOutlinedTextFieldColors(),
            )
        }
    }
}
