/*
 * Maps a list index to the key of the item there; an out-of-range index throws.
 */
package com.belsavia.smasapp.ui.admin

private class ItemKeyMapper3(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
