/*
 * Composable that renders the fixed message "Couldn't save" as plain text.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun CouldntSaveMessageContent() {
    Text("Couldn't save")
}
