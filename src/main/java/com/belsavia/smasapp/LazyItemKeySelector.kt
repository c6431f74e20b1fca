package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

/**
 * Adapts a per-item key function to the index-based form a lazy list expects.
 */
class LazyItemKeySelector(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(offset: Int): Any {
        val index = offset
        // An index outside items throws IndexOutOfBoundsException.
        return key.invoke(items[index])
    }
}
