/*
 * Row label for a toggle: it shows "Show fewer" while showAllPosts is true and "See all" while it
 * is false.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ShowAllToggleLabel(private val showAllPosts: MutableState<Boolean>) : (@Composable (RowScope) -> Unit) {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Reading value during composition makes the label recompose when the flag changes.
        androidx.compose.material3.Text(
            text = if (showAllPosts.value) "Show fewer" else "See all"
        )
    }
}
