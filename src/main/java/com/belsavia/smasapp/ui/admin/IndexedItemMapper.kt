/*
 * Maps an index to contentType(items[index]); an index out of range throws from the list lookup.
 */
package com.belsavia.smasapp.ui.admin

internal class IndexedItemMapper<T, R>(private val contentType: (T) -> R, private val items: List<T>) : (Int) -> R {
    override fun invoke(index: Int): R = contentType(items[index])
}
