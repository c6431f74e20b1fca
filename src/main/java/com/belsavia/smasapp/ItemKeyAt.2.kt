package com.belsavia.smasapp

internal class ItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        // Throws if i is outside items, so items must match the list the index counts over.
        return key(items[i])
    }
}
