/*
 * Plain callback taking a subject code. Each call launches the archived gradebook assessment
 * refresh as a new coroutine in the supplied scope and returns at once.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ArchivedGradebookSubjectCallback(
    private val coroutineScope: CoroutineScope,
    private val refreshArchivedGradebookAssessments: suspend (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(subjectCode: String) {
        coroutineScope.launch {
            refreshArchivedGradebookAssessments(subjectCode)
        }
    }
}
