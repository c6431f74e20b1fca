/*
 * Maps a list index to its item's content type by applying contentType to items[index].
 */
package com.belsavia.smasapp.ui.live

class ItemContentMapper<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
