package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.jvm.internal.Lambda

internal class Ny(
    private val headerDateValues: SnapshotStateMap<String, String>,
    private val session: GradebookHeaderEditorSession,
    private val newValue: String,
    private val onUpdateAssessment: (Int, AssessmentHeaderUpdate) -> Unit,
    private val assessmentId: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Blank dates are shown as a placeholder in the header.
        headerDateValues.put(
            session.cellKey,
            M6.m_2.c0(newValue, " ").ifBlank { "--/--" }
        )
        // The update is built from the raw newValue, not the placeholder, so "--/--" never reaches
        // the assessment.
        onUpdateAssessment(
            assessmentId,
            buildAssessmentUpdate(session.assessment, newValue)
        )
    }
}
