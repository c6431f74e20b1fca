/*
 * Copies a non-null tour-forced section into selectedSection; null leaves the selection unchanged,
 * and the forced value itself is never cleared here.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

suspend fun syncTourForcedSection(tourForcedSection: MutableState<AdminSection?>, selectedSection: MutableState<AdminSection>) {
    val targetSection = tourForcedSection.value
    if (targetSection != null) {
        selectedSection.value = targetSection
    }
}
