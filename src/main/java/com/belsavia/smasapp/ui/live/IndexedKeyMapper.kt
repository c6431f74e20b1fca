/*
 * Looks up the item at an index and returns the selector's key for it.
 */
package com.belsavia.smasapp.ui.live

class IndexedKeyMapper(
    private val keySelector: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = keySelector.invoke(items[index])
}
