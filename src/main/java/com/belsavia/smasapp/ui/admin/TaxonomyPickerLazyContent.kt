/*
 * Builds the rows of a taxonomy picker as a function object that a lazy list runs on its scope.
 * Invoking it emits up to three groups in a fixed order (None row, item rows, hint), and taps on
 * item rows report the tapped item through onSelect.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.belsavia.smasapp.R
import com.belsavia.smasapp.data.model.TaxonomyItem

/**
 * LazyListScope builder for taxonomy picker rows: None, each taxonomy [TaxonomyItem] (keyed by [TaxonomyItem.id]),
 * and an empty-state hint when there are no picks but "None" is not available.
 */
private class TaxonomyPickerLazyContent(
    private val allowNone: Boolean,
    private val items: List<TaxonomyItem>,
    private val onSelect: (TaxonomyItem) -> Unit,
    private val noneLabel: String,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        if (allowNone) {
            lazyColumn.item {
                TaxonomyNoneItem(onClick = onSelect, label = noneLabel)
            }
        }
        lazyColumn.items(
            count = items.size,
            key = { items[it].id },
        ) { index ->
            val item = items[index]
            // Remembered per onSelect and item, so the click lambda is rebuilt only when either
            // one changes, not on every recomposition.
            val onClick = remember(onSelect, item) { { onSelect(item) } }
            Surface(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                color = Color.Transparent,
            ) {
                TaxonomyItemRow(item = item)
            }
        }
        // The hint appears only when nothing is selectable. For example, an empty list with
        // allowNone true shows just the None row.
        if (items.isEmpty() && !allowNone) {
            lazyColumn.item {
                Text(
                    text = stringResource(R.string.admin_item_dialog_taxonomy_no_picks_hint),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}
