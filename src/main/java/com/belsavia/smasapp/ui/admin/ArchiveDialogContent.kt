/*
 * Shows the fixed label "Archive", used as the archive button's content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ArchiveDialogContent() {
    Text(text = "Archive")
}
