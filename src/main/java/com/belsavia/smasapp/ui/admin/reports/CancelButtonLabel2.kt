/*
 * Shows the fixed "Cancel" text as the content of a button row.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CancelButtonLabel2() =
    Text("Cancel")
