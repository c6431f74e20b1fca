/*
 * Draws a full-width search row 40 dp high for filtering students. It reads and writes the query
 * through the MutableState it is given rather than through a value and callback pair. Reading
 * searchQuery.value recomposes this row on every edit, and the decoration box receives the same
 * state object.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun StudentSearchField(searchQuery: MutableState<String>) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(AdminColors.classCardInk())
                .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 16 dp icon is 2 dp smaller than the one in AdminSearchBarContent's regular mode.
        Icon(
            Icons.Default.School,
            contentDescription = "Search students",
            modifier = Modifier.size(16.dp),
            tint = AdminColors.classCardMuted(),
        )
        // The setter is built on the first composition and reused on later recompositions rather
        // than rebuilt for each edit.
        BasicTextField(
            searchQuery.value,
            remember { SearchQuerySetter(searchQuery) },
            modifier = Modifier.weight(1f, true),
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = AdminColors.classCardText()),
            singleLine = true,
            decorationBox = { innerTextField ->
                StudentSearchDecoration(searchQuery, innerTextField)
            },
        )
    }
}
