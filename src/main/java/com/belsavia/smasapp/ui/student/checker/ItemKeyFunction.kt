package com.belsavia.smasapp.ui.student.checker

/** Maps an item index to the key of the item at that position. */
internal class ItemKeyFunction(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    /**
     * `index` must lie within `items`, otherwise the list lookup throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
