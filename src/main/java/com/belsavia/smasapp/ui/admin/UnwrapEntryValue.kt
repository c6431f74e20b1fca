/*
 * Singleton mapper that returns a TaxonomyItem's id as its value.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.TaxonomyItem

private data object UnwrapEntryValue: (TaxonomyItem) -> Any? {
    override fun invoke(entry: TaxonomyItem): Any = entry.id
}
