/*
 * Maps each quiz result to a subject code by passing its subject_code, its quiz_name and a fixed
 * list of known codes to resolveSubjectCode.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminStudentQuizResultItem
import kotlin.jvm.internal.Lambda

class SubjectCodeLookup(
    private val knownSubjectCodes: List<String>,
) : Lambda<String>(1), (AdminStudentQuizResultItem) -> String {
    override fun invoke(item: AdminStudentQuizResultItem): String =
        resolveSubjectCode(
            value = item.subject_code,
            quizName = item.quiz_name,
            knownSubjectCodes = knownSubjectCodes,
        )
}
