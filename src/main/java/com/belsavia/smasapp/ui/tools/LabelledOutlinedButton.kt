/*
 * Holds one label and draws it as bold, single-line text when invoked inside a button's RowScope
 * content lambda.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal class LabelledOutlinedButton(
    private val label: String,
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(label, fontWeight = FontWeight.Bold, maxLines = 1)
    }
}
