/*
 * Suspend block taking a coroutine scope. It calls the new-quiz editor opener with the class id,
 * subject code and assessment type fixed at construction.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

private class OpenAdminQuizEditorCoroutine(
    private val openAdminQuizEditorForNew: suspend (String, String, String) -> Unit,
    private val classId: String,
    private val subjectCode: String,
    private val assessmentType: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        openAdminQuizEditorForNew(classId, subjectCode, assessmentType)
    }
}
