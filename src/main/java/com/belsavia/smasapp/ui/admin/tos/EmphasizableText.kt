/*
 * Shows text by passing text, modifier and emphasized straight to SelectableChip, in that order.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun EmphasizableText(text: String, modifier: Modifier, emphasized: Boolean) =
    SelectableChip(text, modifier, emphasized)
