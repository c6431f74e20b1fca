/*
 * Row content for the end-time button: a small date icon followed by the chosen end time, or an
 * "End Time" placeholder while none is set.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class EndTimeButtonContent(
    private val timeEnd: MutableState<String>
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // The icon has no content description and is sized to 16dp so it sits beside the text.
        Icon(
            imageVector = Icons.Default.DateRange,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        // A 6dp gap separates the icon from the label.
        Spacer(Modifier.width(6.dp))
        // timeEnd.value is read during composition, so the label recomposes when the time changes.
        // A blank or whitespace-only value shows the placeholder.
        Text(
            text = if (timeEnd.value.isBlank()) "End Time" else timeEnd.value,
            maxLines = 1
        )
    }
}
