/*
 * Runs the optional create-assessment callback only when the tab is exactly Assessments; any other
 * tab or a null callback does nothing.
 */
package com.belsavia.smasapp.ui.admin

class CreateAssessmentIfTabAction(private val tab: String, private val onCreateAssessment: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        if (tab == "Assessments") {
            onCreateAssessment?.invoke()
        }
    }
}
