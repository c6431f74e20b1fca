/*
 * Draws the inside of an "Add Step" button row: a 16 dp add icon, a 6 dp gap, then the label. It
 * is a stateless singleton composable that ignores its RowScope argument.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object AddStepButton : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(RowScope: RowScope) {
        // A null contentDescription marks the icon as decorative, so accessibility services
        // announce only the "Add Step" text.
        Icon(imageVector = Icons.Default.Add, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        Text("Add Step")
    }
}
