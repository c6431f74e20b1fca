/*
 * Turns a subject-code callback into a launched coroutine that refreshes the consolidated
 * gradebook for that subject with true as the second argument. The caller does not wait for it.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GradebookRefreshOnSubject(private val coroutineScope: CoroutineScope, private val refreshConsolidatedGradebook: suspend (String?, Boolean) -> Unit) : (String) -> Unit {
    override fun invoke(subjectCode: String) {
        coroutineScope.launch {
            refreshConsolidatedGradebook(subjectCode, true)
        }
    }
}
