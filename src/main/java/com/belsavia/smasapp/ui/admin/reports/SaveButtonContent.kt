/*
 * Row content for the save button: it reads "Save now" while savedAt is null and "Update now" once
 * savedAt holds a value.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

private fun saveNow(savedAt: State<Long?>): @Composable RowScope.() -> Unit = {
    Text(text = if (savedAt.value == null) "Save now" else "Update now")
}
