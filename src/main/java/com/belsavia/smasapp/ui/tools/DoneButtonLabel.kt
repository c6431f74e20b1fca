/*
 * Supplies the text "Done" as row-scoped content for a button's label slot.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val DoneButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Done")
}
