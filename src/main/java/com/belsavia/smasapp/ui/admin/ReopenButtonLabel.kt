/*
 * Button label that reads saving.value during composition, so it switches between "Reopen" and
 * "Reopening…".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal fun ReopenButtonLabel(saving: State<Boolean>): @Composable RowScope.() -> Unit = {
    Text(if (saving.value) "Reopening…" else "Reopen")
}
