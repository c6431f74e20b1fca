/*
 * Row-scoped composable that shows the fixed label "Delete all responses" in formRed.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.DeleteAllResponsesContent() {
    Text("Delete all responses", color = formRed)
}
