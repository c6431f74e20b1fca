package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * TextButton content reading "Close"
 */
/**
 * Object without state, so one shared instance serves every Close button.
 */
internal val CloseButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Close")
}
