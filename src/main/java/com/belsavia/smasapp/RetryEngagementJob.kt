package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import com.belsavia.smasapp.ui.student.state.CachedLoader
import kotlinx.coroutines.CoroutineScope

/** Loads the engagement data, forcing a reload once a retry has been requested. */
private suspend fun CoroutineScope.RetryEngagementJob(
    engagement: CachedLoader,
    retryToken: MutableIntState
) {
    // The first load with a token of 0 may use the cache; any positive token forces a fresh load.
    engagement.loadValue(force = retryToken.intValue > 0)
}
