/*
 * A composable wrapper that shows its fixed text through ShowText when composed.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextDisplay(private val text: String) : @Composable () -> Unit { @Composable override fun invoke() { ShowText(text) } }
