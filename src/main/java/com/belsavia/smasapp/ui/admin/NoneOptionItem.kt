/*
 * Renders the list entry that selects nothing: tapping this full-width surface calls onSelect with
 * null. Its label is the caller's noneLabel.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun LazyItemScope.NoneOptionItem(
    onSelect: (String?) -> Unit,
    noneLabel: String,
) {
    // The transparent colour keeps the surface's click handling without painting a background over
    // the list.
    Surface(
        onClick = { onSelect(null) },
        modifier = Modifier.fillMaxWidth(),
        color = Color.Transparent,
    ) {
        Text(text = noneLabel)
    }
}
