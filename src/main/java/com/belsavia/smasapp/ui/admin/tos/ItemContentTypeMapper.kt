/*
 * Maps a list index to the content type of the item at that index; an index outside the list
 * throws.
 */
package com.belsavia.smasapp.ui.admin.tos

internal class ItemContentTypeMapper(
    private val contentType: (TosPalette?) -> Any?,
    private val items: List<TosPalette?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        contentType(items.get(index))
}
