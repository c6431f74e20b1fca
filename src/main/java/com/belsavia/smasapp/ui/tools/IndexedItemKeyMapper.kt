/*
 * Returns key(items[index]), and an index outside items throws.
 */
package com.belsavia.smasapp.ui.tools

class IndexedItemKeyMapper(private val key: (Any) -> Any, private val items: List<Any>) : (Int) -> Any { override fun invoke(index: Int): Any = key(items[index]) }
