/*
 * Calls AdminComponents.topPerformersDialog again with the captured subjects, selected subject,
 * performer rows, loading and tablet flags, and the dismiss and selection callbacks.
 */
package com.belsavia.smasapp.ui.admin

class SubjectFilterContent(
    private val subjects: List<String>,
    private val selectedSubject: String,
    private val onSelectSubject: D6.c_2,
    private val rows: List<AdminTopPerformerEntry>,
    private val isLoading: Boolean,
    private val isTabletLayout: Boolean,
    private val onDismiss: D6.a_2,
    private val onRowClick: D6.c_2,
    private val changed: Int
) : D6.e_2 {
    override fun j(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as R.o_2
        // changedArg is not used; the stored changed value ORed with 1 passes through R.p_2.b0 as
        // the last argument.
        AdminComponents.topPerformersDialog(
            subjects,
            selectedSubject,
            onSelectSubject,
            rows,
            isLoading,
            isTabletLayout,
            onDismiss,
            onRowClick,
            composer,
            R.p_2.b0(changed or 1)
        )
        return Unit
    }
}
