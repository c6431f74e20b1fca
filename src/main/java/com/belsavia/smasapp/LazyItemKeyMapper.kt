/*
 * Turns a key function plus a list into an index-to-key function. The index must be within items.
 */
package com.belsavia.smasapp

class LazyItemKeyMapper<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
