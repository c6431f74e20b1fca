package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class TourSectionSyncCoroutine(
    private val tourForcedSection: MutableState<AdminSection?>,
    private val selectedSection: MutableState<AdminSection>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Moves the selected section to the one the tour forces, if any.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val adminSection = this.tourForcedSection.value
        if (adminSection != null) {
            this.selectedSection.value = adminSection
        }
    }
}
