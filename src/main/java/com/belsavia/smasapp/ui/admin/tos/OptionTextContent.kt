/*
 * Renders a selection option as plain text from its label.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun OptionTextContent(option: SelectionScope) = Text(option.label)
