/*
 * Supplies a button's row content, an add icon followed by the label "Add Topic", and is called
 * like a composable function through its invoke operator.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AddTopicButtonContent {
    @Composable
    operator fun invoke(addTopicButtonScope0: RowScope) {
        // The RowScope parameter is never read, and the icon passes a null content description, so
        // only the text names the action.
        Icon(
            Icons.Filled.Add,
            null,
            modifier = Modifier.padding(end = 6.dp),
        )
        Text("Add Topic")
    }
}
