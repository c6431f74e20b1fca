/*
 * Draws the content of a History button, which is a history icon followed by its label.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object HistoryButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
            // The icon has no content description because the History text beside it already
            // labels the button.
            Icon(Icons.Filled.History, contentDescription = null)
            // Six dp of space keeps the icon apart from the label.
            Spacer(Modifier.width(6.dp))
            Text("History")
    }
}
