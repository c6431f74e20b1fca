/*
 * Computes the key for an index from that index and the list item stored there.
 */
package com.belsavia.smasapp.ui.admin

class AttendanceItemsKeyLambda(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items.get(index))
}
