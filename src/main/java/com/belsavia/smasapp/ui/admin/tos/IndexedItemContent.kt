package com.belsavia.smasapp.ui.admin.tos

class IndexedItemContent(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
/**
 * Maps an item index to the content type of that item.
 */
override fun invoke(index: Int): Any? = contentType(items[index])
}
