/*
 * Composable entry for the student feed that forwards the username, cache store and back callback
 * to practiceScreen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.data.local.LocalCacheStore

@Composable
fun StudentFeedScreenContent(
    currentStudentUsername: String,
    studentFeedCache: LocalCacheStore,
    onBack: () -> Unit
) {
    practiceScreen(currentStudentUsername, studentFeedCache, onBack)
}
