/*
 * Text-change callback that records each typed value as the draft for one assessment, replacing
 * any earlier draft under its assessment_key.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dto.AdminSubjectGradebookAssessmentItem

class DraftTextSaver(
    private val drafts: SnapshotStateMap<String, String>,
    private val assessment: AdminSubjectGradebookAssessmentItem
) : (String) -> Unit {
    override fun invoke(value: String) {
        drafts.put(assessment.assessment_key, value)
    }
}
