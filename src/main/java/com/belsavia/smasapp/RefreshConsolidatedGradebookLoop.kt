/*
 * Suspends while refreshing the consolidated gradebook for its stored subject code, with null as
 * the second argument.
 */
package com.belsavia.smasapp

internal class RefreshConsolidatedGradebookLoop(
    private val refreshConsolidatedGradebook: suspend (Any?, Any?) -> Unit,
    private val subjectCode: String
) {
    suspend operator fun invoke(): Unit {
        refreshConsolidatedGradebook(subjectCode, null)
    }
}
