/*
 * Builds a one-line summary joined by " · ": displayName, or fullName when displayName is blank,
 * then className, then note. Blank parts are dropped, so ("", "N", "7C", "") gives "N · 7C".
 */
package com.belsavia.smasapp.ui.tools

import app.dto.StudentClassSummary

object InfoLineBuilder : (StudentClassSummary) -> String {
    override fun invoke(it: StudentClassSummary): String {
        val displayName = it.displayName
        return listOf(if (displayName.isBlank()) it.fullName else displayName, it.className, it.note)
            .filter { !it.isBlank() }
            .joinToString(separator = " · ")
    }
}
