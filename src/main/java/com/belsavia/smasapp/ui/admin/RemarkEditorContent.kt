package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Lambda
import model.StudentResult

/**
 * Save button for a student remark, saving the current text for that result.
 */
class RemarkEditorContent(
private val onSaveRemark: (StudentResult, String) -> Unit,
private val result: StudentResult,
private val text: MutableState<String>,
private val remarkFor: MutableState<String?>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
override fun invoke(composer: Composer, changed: Int) {
    val saveRemark =
        remember(onSaveRemark, result, text) {
            SaveRemarkAction(onSaveRemark, result, text, remarkFor)
        }
    Button(
        onClick = saveRemark,
        content = AdminComposableLambdas.lambda_1,
    )
}
}
