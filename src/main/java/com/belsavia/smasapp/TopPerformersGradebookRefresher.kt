/*
 * Wraps a suspend lambda as a TopPerformersGradebookRefresher, passing the selected filter and
 * username through unchanged and awaiting it.
 */
package com.belsavia.smasapp

fun interface TopPerformersGradebookRefresher { suspend operator fun invoke(selectedFilter: String, username: String) } class LambdaTopPerformersGradebookRefresher(
    private val refreshTopPerformersGradebook: suspend (String, String) -> Unit,
) : TopPerformersGradebookRefresher { override suspend operator fun invoke(selectedFilter: String, username: String) {
    refreshTopPerformersGradebook(selectedFilter, username)
} }
