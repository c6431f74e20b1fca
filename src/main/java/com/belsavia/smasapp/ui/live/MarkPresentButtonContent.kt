/*
 * Attendance button label that reads "Marking…" whenever the shared busy flag is set, and "Mark
 * present" otherwise.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun RowScope.MarkPresentButtonContent(busy: MutableState<Boolean>) {
    Text(if (busy.value) "Marking…" else "Mark present")
}
