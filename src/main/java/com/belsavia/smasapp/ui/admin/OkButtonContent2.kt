/*
 * Composable row-scoped slot content that renders the single label "OK" inside a button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val OkButtonContent2: @Composable RowScope.() -> Unit = {
    Text("OK")
}
