/*
 * Row-scoped composable content that shows a fixed Cancel label, usable as a button's content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal val CancelButtonLabel8: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
}
