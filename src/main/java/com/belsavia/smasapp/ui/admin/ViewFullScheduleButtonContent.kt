/*
 * Renders the View Full Schedule label as a RowScope extension, so it is callable only inside row
 * content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object ViewFullScheduleButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text("View Full Schedule")
    }
}
