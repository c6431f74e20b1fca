/*
 * Builds a lazy-list item lambda that shows one date heading. The sort runs inside the lambda, so
 * it repeats on every composition.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun DateHeaderItemContent(
    date: String,
    items: List<MaterialEntry>,
    visuals: AppVisuals
): @Composable LazyItemScope.() -> Unit = {
    showHeading(date, items.sortedWith(MaterialEntryComparator(MaterialEntryOrder())), visuals)
}
