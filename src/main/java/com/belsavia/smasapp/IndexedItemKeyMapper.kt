/*
 * Maps a list position to the key computed from that item.
 */
package com.belsavia.smasapp

internal class IndexedItemKeyMapper(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
