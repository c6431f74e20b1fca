/*
 * Frames the student result detail in a rounded, near-full-screen surface and hands every argument
 * unchanged to ResultDetailDialogBody, which draws the contents.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.dialogSurfaceColor
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.collections.IndexedValue
import app.dto.AdminQuestionEvaluationItem
import app.dto.AdminStudentQuizResultItem
import app.dto.AdminStudentResultDetailResponse

class ResultDetailDialog(
    private val onDismiss: () -> Unit,
    private val detail: AdminStudentResultDetailResponse,
    private val subtitle: String,
    private val percentageText: String,
    private val correctCount: Int,
    private val questions: List<AdminQuestionEvaluationItem>,
    private val filter: MutableState<String?>,
    private val shown: List<IndexedValue<AdminQuestionEvaluationItem>>,
    private val cardSlots: List<Int>,
    private val resultItem: AdminStudentQuizResultItem,
    private val onSaveQuestionScore: (String, Double, String?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The surface takes 96% of the available width and 94% of the available height. The Int
        // passed to RoundedCornerShape is a percentage of the shape's shorter side, so a
        // 400dp-wide surface gets corners of about 96dp.
        Surface(
            modifier = Modifier.fillMaxWidth(0.96f).fillMaxHeight(0.94f),
            shape = RoundedCornerShape(24),
            color = dialogSurfaceColor(),
        ) {
            // A new body object is built on each recomposition and invoked at once. The filter
            // state goes to it by reference, so changes made there reach the caller's state.
            ResultDetailDialogBody(
                onDismiss,
                detail,
                subtitle,
                percentageText,
                correctCount,
                questions,
                filter,
                shown,
                cardSlots,
                resultItem,
                onSaveQuestionScore,
            )()
        }
    }
}
