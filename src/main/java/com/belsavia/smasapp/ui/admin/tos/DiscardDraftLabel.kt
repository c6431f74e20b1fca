/*
 * Draws the "Discard Draft" caption in the theme's error color so it stands apart from neutral
 * actions.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.DiscardDraftLabel() {
    Text("Discard Draft", color = MaterialTheme.colorScheme.error)
}
