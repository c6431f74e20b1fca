package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.reports.StudentClassFigures

/** Opens the gradebook for the selected class item. */
private class OpenClassGradebookHandler(
    /** Callback fired with the selected item's class identity. */
    private val onOpenClassGradebook: (String, String) -> Unit
) : (StudentClassFigures) -> Unit {
    /**
     * Only the class id and subject code are passed on, in that order, which matches the
     * callback's (String, String) parameters.
     */
    override fun invoke(figures: StudentClassFigures) {
        onOpenClassGradebook(figures.classItem.classId, figures.classItem.subjectCode)
    }
}
