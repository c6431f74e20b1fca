/*
 * Row content for a text button that shows only the label Cancel.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

private val CancelTextButtonContent5: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
