/*
 * Maps a list position to a key by applying the key function to the item at that position.
 */
package com.belsavia.smasapp.ui.admin

class ItemKeyMapper<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
