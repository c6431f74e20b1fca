package com.belsavia.smasapp.ui.admin

import app.dto.StudentClassSummary

/** Maps a class summary to its lowercased subject code. */
private class LowercaseStringMapper : (StudentClassSummary) -> String {
    /**
     * Gives the lowercased subject code, e.g. for comparisons that ignore case.
     */
    override fun invoke(it: StudentClassSummary): String = it.subject_code.lowercase()
}
