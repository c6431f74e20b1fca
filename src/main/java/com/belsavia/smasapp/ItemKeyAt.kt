/*
 * Turns a key function for each item into one keyed by index, by reading items[idx] first.
 */
package com.belsavia.smasapp

class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(idx: Int) = key(items[idx])
}
