package com.belsavia.smasapp.ui.student.checker

/** Maps an item index to the content type of the item at that position. */
internal class ItemContentTypeFunction(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * `index` must lie within `items`. The same list must be passed here as for the item count.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
