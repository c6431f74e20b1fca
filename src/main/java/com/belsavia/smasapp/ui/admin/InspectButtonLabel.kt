/*
 * Shared content lambda that shows the fixed label "Inspect".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

val InspectButtonLabel: @Composable () -> Unit = {
    Text("Inspect")
}
