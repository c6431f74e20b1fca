/*
 * Row-scoped composable lambda for a button-like slot that lays out, in order, a 16 dp edit icon,
 * a 6 dp gap and the fixed label "Edit".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

object EditButtonContent3 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // A null description marks the icon as decorative for accessibility services, and the Edit
        // text that follows names the action.
        Icon(
            imageVector = Icons.Default.Edit,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(
            modifier = Modifier.width(6.dp)
        )
        return Text(
            text = "Edit"
        )
    }
}
