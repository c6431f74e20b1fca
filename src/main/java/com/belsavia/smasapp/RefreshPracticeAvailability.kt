/*
 * Asks the shared loader to load practice progress without forcing a reload.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.state.CachedLoader

internal suspend fun refreshPracticeAvailability(shared: CachedLoader) {
    shared.practiceProgress.loadValue(force = false)
}
