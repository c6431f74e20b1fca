/*
 * Wraps the assessments section's data and callbacks in an object that Compose can call as a
 * composable lambda. invoke() hands the captured quizzes, grade state, loading and error values,
 * palette and both callbacks to inside(), in a fixed order.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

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
    /**
     * Every call passes the same values fixed at construction, so showing new data needs a new
     * instance.
     */
    @Composable
    override fun invoke() {
        // Calls inside() with the captured arguments; the Compose compiler supplies the composer
        // and changed flags.
        inside(
            assessments,
            officialGradeState,
            isLoading,
            errorMessage,
            visuals,
            onRefresh,
            onOpenAssessment,
        )
    }
}
