/*
 * Row-scoped composable content that shows the fixed label Print in a button slot.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PrintButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Print")
}
