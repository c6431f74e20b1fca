/*
 * Composable wrapper that holds the current student's username, a local cache store and two
 * callbacks. When invoked, it forwards all four unchanged to classPracticeScreen, which decides
 * how the cache and callbacks are used.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.data.local.LocalCacheStore

internal class StudentFeedContent (
    private val currentStudentUsername: String,
    private val studentFeedCache: LocalCacheStore,
    private val onMessageClassmate: (String) -> Unit,
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke () {
        classPracticeScreen(
            currentStudentUsername = currentStudentUsername,
            studentFeedCache = studentFeedCache,
            onMessageClassmate = onMessageClassmate,
            onBack = onBack
        )
    }
}
