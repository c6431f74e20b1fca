/*
 * Wraps a file-upload question so that QuestionItem draws it with the same state, read-only flag,
 * error text, and upload and change callbacks.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormQuestion
import androidx.compose.runtime.Composable

class FileUploadFieldContent(
    private val q: ToolFormQuestion,
    private val state: FormAnswerState,
    private val readOnly: Boolean,
    private val errorText: String?,
    private val onUpload: (ToolFormQuestion) -> Unit,
    private val onChange: (Any?) -> Unit
) {
    @Composable
    operator fun invoke() {
        QuestionItem(q, state, readOnly, errorText, onUpload, onChange)
    }
}
