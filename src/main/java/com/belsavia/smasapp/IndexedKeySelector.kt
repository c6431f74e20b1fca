package com.belsavia.smasapp

/**
 * Maps a list position to the key computed from that list item.
 */
private class IndexedKeySelector(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
