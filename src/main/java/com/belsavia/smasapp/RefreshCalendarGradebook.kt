/*
 * Passes the subject code and class id to the supplied suspending refresh callback unchanged.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.refreshCalendarGradebook(refresh: suspend (String, String) -> Unit, subjectCode: String, classId: String) {
    refresh(subjectCode, classId)
}
