/*
 * Label content for a button that shows the given text and can only be called inside a RowScope.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.TosAiSuggestionsButtonLabel(label: String) { Text(label) }
