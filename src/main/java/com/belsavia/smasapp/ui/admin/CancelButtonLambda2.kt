package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * TextButton content reading "Cancel"
 */
/**
 * Object without state, so one shared instance serves every Cancel button.
 */
internal val CancelButtonLambda2: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
