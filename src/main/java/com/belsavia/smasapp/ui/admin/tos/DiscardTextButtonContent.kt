/*
 * Internal "Discard" label for button row content, with the same text as the private
 * DiscardButtonContent.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.DiscardTextButtonContent() = Text("Discard")
