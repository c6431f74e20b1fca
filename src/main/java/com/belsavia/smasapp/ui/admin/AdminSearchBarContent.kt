/*
 * Draws a one-line search row: a leading icon, a text field that fills the remaining width, and a
 * trailing button shown only while the query has visible characters. The query is hoisted. The row
 * keeps no text of its own, shows searchQuery and reports each edit through onSearchQueryChange,
 * so the caller must feed the new value back or typing will seem to do nothing. The compact flag
 * shrinks padding, spacing, icon sizes and text style together.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun AdminSearchBarContent(
    modifier: Modifier,
    defaultWidth: Dp,
    compact: Boolean,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
) {
    // Compact mode picks the smaller value in each pair: padding 10/14 dp horizontal and 8/10 dp
    // vertical, and 6/8 dp gaps between children.
    Row(
        modifier =
            modifier
                // The default width only applies when the caller passed no modifier of its own
                .width(if (modifier == Modifier) defaultWidth else Dp.Unspecified)
                .background(AdminColors.classCardInk())
                .padding(horizontal = if (compact) 10.dp else 14.dp, vertical = if (compact) 8.dp else 10.dp),
        horizontalArrangement = Arrangement.spacedBy(if (compact) 6.dp else 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            Icons.Default.School,
            contentDescription = "Search",
            modifier = Modifier.size(if (compact) 16.dp else 18.dp),
            tint = AdminColors.classCardMuted(),
        )
        // With weight(1f, true) the field takes all width left after the icon and the optional
        // clear button, so it grows when that button is hidden.
        BasicTextField(
            searchQuery,
            onSearchQueryChange,
            modifier = Modifier.weight(1f, true),
            textStyle =
                when (compact) {
                    // Both branches use the same text colour and differ only in type scale.
                    true -> MaterialTheme.typography.bodySmall.copy(color = AdminColors.classCardText())
                    else -> MaterialTheme.typography.bodyMedium.copy(color = AdminColors.classCardText())
                },
            singleLine = true,
            decorationBox = { innerTextField ->
                AdminSearchBarScopes.SearchFieldDecoration(searchQuery, compact, innerTextField)
            },
        )
        // isNotBlank hides the button for an empty query and also for one made only of spaces.
        if (searchQuery.isNotBlank()) {
            // The click action is remembered and keyed on onSearchQueryChange, so a new one is
            // built only when the caller passes a different callback.
            IconButton(onClick = remember(onSearchQueryChange) { AdminSearchBarScopes.ClearSearchAction(onSearchQueryChange) }, modifier = Modifier.size(if (compact) 18.dp else 20.dp)) {
                AdminSearchBarScopes.ClearSearchIconContent(compact)
            }
        }
    }
}
