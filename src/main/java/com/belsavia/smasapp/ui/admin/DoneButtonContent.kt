/*
 * Supplies button row content made only of the plain text label "Done".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val DoneButtonContent: @Composable RowScope.() -> Unit = {
    Text("Done")
}
