/*
 * Labels a code as "code - subject" using the first class whose trimmed subject code equals it. If
 * no class matches, or the subject is blank or the same as the code, it returns the code alone.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.StudentClassSummary

class CodeLabelResolver(private val classes: List<StudentClassSummary>) : (String) -> String {
    override fun invoke(code: String): String {
        val subject = classes.firstOrNull { it.subject_code.trim() == code }?.subject?.trim()
        return if (subject.isNullOrBlank() || subject == code) code else "$code - $subject"
    }
}
