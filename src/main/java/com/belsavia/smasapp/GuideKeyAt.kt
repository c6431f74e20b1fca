/*
 * Adapts a per-guide key function to the index-based key lambda that LazyListScope.items takes.
 */
package com.belsavia.smasapp

import app.dto.AdminHelpGuideItem

internal class GuideKeyAt(
    private val key: (AdminHelpGuideItem) -> Any,
    private val items: List<AdminHelpGuideItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
