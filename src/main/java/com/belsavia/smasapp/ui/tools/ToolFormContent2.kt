/*
 * Wraps QuestionItem in a no-argument composable slot that captures the question, its answer
 * state, the read-only flag, the error text and the optional callbacks.
 */
package com.belsavia.smasapp.ui.tools

import android.net.Uri
import androidx.compose.runtime.Composable
import app.dto.ToolFormQuestion

internal fun ToolFormContent2(q: ToolFormQuestion?, state: FormAnswerState, readOnly: Boolean, errorText: String?, onUpload: ((List<Uri>) -> Unit)?, onChange: ((FormAnswerState) -> Unit)?): @Composable () -> Unit {
    return {
        QuestionItem(q = q, state = state, readOnly = readOnly, errorText = errorText, onUpload = onUpload, onChange = onChange)
    }
}
