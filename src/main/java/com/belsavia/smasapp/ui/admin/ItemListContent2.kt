/*
 * Lazy-list item content that renders one taxonomy item as a full-width, white, clickable surface,
 * labelled by TaxonomyItemLabel.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dto.TaxonomyItem

class ItemListContent2(
    private val items: List<TaxonomyItem>,
    private val onSelect: (TaxonomyItem) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must lie within items; otherwise the lookup
        // throws.
        val taxonomyItem = items[index]
        // Clicking passes the item captured for this row to onSelect.
        Surface(
            onClick = { onSelect(taxonomyItem) },
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            content = { TaxonomyItemLabel(taxonomyItem) }
        )
    }
}
