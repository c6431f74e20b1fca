package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

/**
 * Wraps inside() so it can be called again with the captured arguments during recomposition.
 */
class AssessmentsSectionContent(
    private val assessments: List<Quiz>,
    private val officialGradeState: OfficialGradeState,
    private val isLoading: Boolean,
    private val errorMessage: String?,
    private val visuals: AppPalette,
    private val onRefresh: () -> Unit,
    private val onOpenAssessment: (Quiz) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passes changed with bit 1 set through R.p_2.b0 and leaves defaultMask as it is; the
        // incoming changedValue is not used.
        inside(
            assessments,
            officialGradeState,
            isLoading,
            errorMessage,
            visuals,
            onRefresh,
            onOpenAssessment,
            composer,
            R.p_2.b0(changed or 1),
            defaultMask
        )
    }
}
