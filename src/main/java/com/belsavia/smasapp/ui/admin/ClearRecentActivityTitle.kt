package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Title of the confirmation prompt before recent activity is cleared.
 */
internal object ClearRecentActivityTitle : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(text = "Clear all recent activity?")
    }
}
