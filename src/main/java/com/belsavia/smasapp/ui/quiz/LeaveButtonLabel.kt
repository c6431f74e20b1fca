/*
 * Renders the fixed label "Leave"; callers supply the enclosing RowScope as an argument.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

@Composable
fun LeaveButtonLabel(scope: RowScope) {
    Text("Leave")
}
