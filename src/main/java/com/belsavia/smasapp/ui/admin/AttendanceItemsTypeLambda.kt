/*
 * Reads the item at the index, then always returns null as its type.
 */
package com.belsavia.smasapp.ui.admin

class AttendanceItemsTypeLambda(
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
