/*
 * Supplies a delete button's row content: a trash icon followed by the label, laid out inside the
 * button's RowScope slot.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object DeleteTosButtonContent {
    @Composable
    fun RowScope.invoke() {
        // The icon has a null content description, so the text label alone names the action; the
        // end padding puts space between icon and text.
        Icon(
            imageVector = Icons.Default.Delete,
            contentDescription = null,
            modifier = Modifier.padding(end = 6.dp)
        )
        Text(
            "Delete TOS"
        )
    }
}
