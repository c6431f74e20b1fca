/*
 * Returns content showing one save button that runs a SaveRemarkAction for the given result and
 * remark text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Lambda
import model.StudentResult

fun RemarkEditorContent(
    onSaveRemark: (StudentResult, String) -> Unit,
    result: StudentResult,
    text: MutableState<String>,
    remarkFor: MutableState<String?>,
): @Composable () -> Unit = {
    val saveRemark =
        remember(onSaveRemark, result, text) {
            // Remembered with keys callback, result and text only, so changing just the remarkFor
            // holder reuses the earlier action.
            SaveRemarkAction(onSaveRemark, result, text, remarkFor)
        }
    Button(
        onClick = saveRemark,
        content = AdminComposableLambdas.lambda_1,
    )
}
