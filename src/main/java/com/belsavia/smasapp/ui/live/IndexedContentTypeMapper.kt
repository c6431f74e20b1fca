/*
 * Looks up the item at an index and returns the selector's content type for it.
 */
package com.belsavia.smasapp.ui.live

class IndexedContentTypeMapper(
    private val contentTypeSelector: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentTypeSelector.invoke(items[index])
}
