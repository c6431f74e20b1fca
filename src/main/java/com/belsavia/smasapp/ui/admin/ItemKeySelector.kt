/*
 * Maps a list index to the key of the item at that position.
 */
package com.belsavia.smasapp.ui.admin

private class ItemKeySelector<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
