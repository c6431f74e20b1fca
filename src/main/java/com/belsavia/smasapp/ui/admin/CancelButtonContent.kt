/*
 * Row content for a cancel button, showing the fixed text Cancel inside the button's RowScope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

val CancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
}
