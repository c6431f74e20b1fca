/*
 * Maps a list index to the key computed for that item; an index outside the list throws.
 */
package com.belsavia.smasapp.ui.live

class ItemKeyProvider(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
