package com.belsavia.smasapp.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Receiver-typed so it fits a button's RowScope content slot; the scope itself goes unused.
 */
@Composable
internal fun RowScope.UpdatePasswordButtonLabel() {
    Text(text = "Update Password")
}
