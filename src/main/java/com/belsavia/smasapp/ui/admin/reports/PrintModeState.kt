/*
 * Holds the current report export action as app-wide Compose state, starting as Print.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue

object PrintModeState {
    /**
     * neverEqualPolicy makes even re-assigning the same action notify readers.
     */
    var current by mutableStateOf(
        value = ReportExportAction.Print,
        policy = neverEqualPolicy()
    )
}
