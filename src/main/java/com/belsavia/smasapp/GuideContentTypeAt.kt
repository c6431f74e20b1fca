/*
 * Turns a per-guide content type function into the index-based form LazyListScope.items expects.
 */
package com.belsavia.smasapp

import app.dto.AdminHelpGuideItem

internal class GuideContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<AdminHelpGuideItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
