/*
 * Runs onCreateAssessment only when the tab is "Assessments"; any other tab or a null callback
 * does nothing.
 */
package com.belsavia.smasapp.ui.admin

internal class AdminClassWorkspaceAssessmentAction(
    private val tab: String,
    private val onCreateAssessment: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        if (tab == "Assessments") {
            onCreateAssessment?.invoke()
        }
    }
}
