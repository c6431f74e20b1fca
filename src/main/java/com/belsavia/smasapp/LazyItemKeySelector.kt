/*
 * Turns an index into a key by applying the key function to items[index]. An out-of-range index
 * throws.
 */
package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

class LazyItemKeySelector(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
