/*
 * Binds a score-sheet loader to an assessment id, which may be null; newInstance returns a suspend
 * lambda that builds a new job and forwards that id each time it runs.
 */
package com.belsavia.smasapp

internal class AdminGradebookScoreSheetJob private constructor(
    private val loadAdminGradebookScoreSheet: suspend (Int?) -> Unit,
    private val assessmentId: Int?,
) {

    suspend operator fun invoke() {
                loadAdminGradebookScoreSheet(assessmentId)
    }

    companion object {
        fun newInstance(loadAdminGradebookScoreSheet: suspend (Int?) -> Unit, assessmentId: Int?) = suspend { AdminGradebookScoreSheetJob(loadAdminGradebookScoreSheet, assessmentId).invoke() }
    }
}
