/*
 * Supplies the content for a button's row: a single "Not now" label.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val NotNowButtonContent: @Composable RowScope.() -> Unit = {
    Text("Not now")
}
