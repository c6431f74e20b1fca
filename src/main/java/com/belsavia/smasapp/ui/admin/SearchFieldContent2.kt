package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Holds the search field's arguments so the field can be passed as a @Composable () -> Unit slot.
 */
class SearchFieldContent2(
    private val modifier: Modifier,
    private val defaultWidth: Float,
    private val compact: Boolean,
    private val searchQuery: String,
    private val onSearchQueryChange: Picker1,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(p1: Composer?, p2: Int?) {
        SearchField(modifier, defaultWidth, compact, searchQuery, onSearchQueryChange)
    }
}
