/*
 * Draws a one-row search bar for students: a muted search icon, a borderless single-line text
 * field and a Clear button that appears on demand. The field reads and writes the shared
 * MutableState directly, so the owner of that state sees each keystroke at once and can filter on
 * it. The placeholder and the Clear button are both worked out from that same value on every
 * recomposition, so they never need separate state.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.mutedTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds only the shared query state; every invoke redraws the bar from its current value.
 */
class SearchFieldContent(
    private val searchQuery: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 52.dp)
                .padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = "Search students",
                modifier = Modifier.size(19.dp),
                tint = mutedTextColor()
            )
            // BasicTextField draws no hint or frame of its own, so the placeholder is added by
            // hand in decorationBox. weight(1f) gives the field all the width left after the icon
            // and the button.
            BasicTextField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                modifier = Modifier.weight(1f),
                textStyle = MaterialTheme.typography.bodyMedium.copy(color = primaryTextColor()),
                singleLine = true,
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The placeholder shows only for a truly empty query. A query of just
                        // spaces hides the placeholder and, because of the isNotBlank check below,
                        // shows no Clear button either.
                        if (searchQuery.value.isEmpty()) {
                            Text(text = "Search students", color = mutedTextColor())
                        }
                        // innerTextField is drawn after the placeholder, so the typed text and the
                        // cursor sit on top of it in the Box.
                        innerTextField()
                    }
                }
            )
            // Clicking Clear empties the state, which hides this button and brings the placeholder
            // back on the next recomposition.
            if (searchQuery.value.isNotBlank()) {
                TextButton(
                    onClick = { searchQuery.value = "" },
                    contentPadding = PaddingValues(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                ) {
                    Text("Clear")
                }
            }
        }
    }
}
