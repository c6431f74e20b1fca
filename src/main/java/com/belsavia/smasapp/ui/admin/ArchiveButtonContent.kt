/*
 * Builds a button's row content lambda that shows the single label Archive.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private fun ArchiveButtonContent(): @Composable RowScope.() -> Unit = {
    Text("Archive")
}
