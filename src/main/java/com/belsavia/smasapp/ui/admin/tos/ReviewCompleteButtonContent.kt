/*
 * Button content slot that lays out the Review & Complete TOS label followed by a forward arrow
 * icon inside the button's row.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ReviewCompleteButtonContent : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text("Review & Complete TOS")
        // The icon has a null contentDescription, so accessibility services read only the text;
        // AutoMirrored flips the arrow in right-to-left layouts, and the 6dp start padding
        // separates it from the label.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp)
                .size(18.dp)
        )
    }
}
