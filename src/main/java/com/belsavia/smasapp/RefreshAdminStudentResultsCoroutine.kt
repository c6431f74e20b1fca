/*
 * Reloads admin results for the given student with the flag set to false, and does nothing when
 * the student value is null or blank.
 */
package com.belsavia.smasapp

internal suspend fun MainActivity.RefreshAdminStudentResultsCoroutine(resultsStudent: String?, refreshAdminStudentResults:  suspend (String, Boolean) -> Unit) {
                        if (!resultsStudent.isNullOrBlank()) {
                            refreshAdminStudentResults(resultsStudent, false)
                        }
}
