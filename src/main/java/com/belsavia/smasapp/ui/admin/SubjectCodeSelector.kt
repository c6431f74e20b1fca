package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.reports.StudentClassFigures

/** Selects the subject code of a class entry. */
private fun SubjectCodeSelector(): (StudentClassFigures) -> String {
    // Reads the subject code from the entry's class item.
    return { it.classItem.subjectCode }
}
