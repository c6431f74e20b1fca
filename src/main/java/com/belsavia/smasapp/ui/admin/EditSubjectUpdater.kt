package com.belsavia.smasapp.ui.admin

class EditSubjectUpdater(
    private val editSubjectState: R.Z_2,
    private val editErrorState: R.Z_2
) : D6.c_2 {
    /**
     * Changing the subject also clears any earlier edit error.
     */
    override fun a(value: Any?): Any {
        val subject = value as String
        editSubjectState.setValue(subject)
        editErrorState.setValue(null)
        return Unit
    }
}
