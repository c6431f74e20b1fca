/*
 * Shared button-row content that shows the fixed label "OK".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

val OkButtonLabel2: @Composable RowScope.() -> Unit = {
    Text("OK")
}
