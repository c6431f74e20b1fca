/*
 * Suspend action that loads the cached availability flag.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import com.belsavia.smasapp.ui.student.state.CachedLoader

class AvailabilityCheck(
    private val availability: CachedLoader<Boolean>,
    private val localRetryToken: MutableIntState,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // forceRefresh is false only while the retry token is still zero, so any retry makes this
        // load a forced refresh.
        availability.loadValue(forceRefresh = localRetryToken.intValue > 0)
    }
}
