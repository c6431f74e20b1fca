/*
 * Composable that renders the fixed label "Rename" as plain text.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RenameButtonContent() {
    Text("Rename")
}
