/*
 * Draws a confirmation question built from the label; for example, label "Present" gives "Mark All
 * Present?".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class MarkAllTextContent(private val label: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "Mark All $label?")
    }
}
