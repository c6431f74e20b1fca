/*
 * Suspends on the loader's loadValue, passing true when the retry token is above zero and false
 * for zero or below.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import com.belsavia.smasapp.ui.student.state.CachedLoader

internal suspend fun LocalRetryProgressCoroutine(progress: CachedLoader, localRetryToken: MutableIntState) {
    progress.loadValue(localRetryToken.intValue > 0)
}
