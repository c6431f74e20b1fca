/*
 * Supplies the content of an outlined button as a reusable composable object: an add icon, then
 * the label "Add Topic", placed in the caller's row.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object AddTopicOutlinedButton : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The icon has no content description because the text beside it names the action; the end
        // padding sets the gap before the label.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            modifier = Modifier.padding(end = 6.dp),
        )
        Text("Add Topic")
    }
}
