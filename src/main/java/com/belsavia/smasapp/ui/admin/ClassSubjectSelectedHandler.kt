/*
 * Handles a class-and-subject pick by filtering the gradebook to the class, selecting the subject
 * when one is given, and then switching to the Gradebook section.
 */
package com.belsavia.smasapp.ui.admin

class ClassSubjectSelectedHandler(
    private val contract: AdminDashboardContract,
    private val onSelectSection: (AdminSection) -> Unit
) : (String, String) -> Unit {
    override fun invoke(classId: String, subjectCode: String) {
        contract.gradebookOnFilter(classId)
        // A blank or whitespace-only subject code skips selection, so only the class filter
        // applies.
        if (subjectCode.isNotBlank()) {
            contract.gradebookOnSelect(subjectCode)
        }
        onSelectSection(AdminSection.Gradebook)
    }
}
