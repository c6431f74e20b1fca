/*
 * Renders the fixed Move to Bin text and is private to this file.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun MoveToBinLabel() = Text("Move to Bin")
