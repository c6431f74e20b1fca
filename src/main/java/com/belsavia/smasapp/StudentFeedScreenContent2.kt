/*
 * A composable wrapper that shows PublishedItemsScreen for one student, passing the username, feed
 * cache and back callback straight through without adding any state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.data.local.LocalCacheStore
import kotlin.jvm.functions.Function0

internal class StudentFeedScreenContent2(
    private val currentStudentUsername: String,
    private val studentFeedCache: LocalCacheStore,
    private val onBack: Function0<Unit>,
) {
    @Composable
    operator fun invoke() {
        PublishedItemsScreen(
            currentStudentUsername = currentStudentUsername,
            feedCache = studentFeedCache,
            onBack = onBack,
        )
    }
}
