/*
 * A row-scoped composable content lambda that only shows the text Cancel.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CancelButton4: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
