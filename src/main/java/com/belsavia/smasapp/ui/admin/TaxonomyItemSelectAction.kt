/*
 * Binds a selection callback to one taxonomy item as a no-argument click action.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.TaxonomyItem

internal class TaxonomyItemSelectAction(
    private val onSelect: (TaxonomyItem) -> Unit,
    private val taxonomyItem: TaxonomyItem,
) : () -> Unit {
    override fun invoke() {
        onSelect(taxonomyItem)
    }
}
