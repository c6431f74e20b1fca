/*
 * Composable that shows AnnouncementComponents.CriticalBanner for the given ItemStore controller
 * and nothing else.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable

internal object ControllerPanelContent {
    @Composable
    operator fun invoke(controller: ItemStore) {
        AnnouncementComponents.CriticalBanner(controller)
    }
}
