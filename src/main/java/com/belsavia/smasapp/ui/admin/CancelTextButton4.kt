/*
 * Row-scoped composable lambda that supplies a button's plain "Cancel" label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val CancelTextButton4: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
