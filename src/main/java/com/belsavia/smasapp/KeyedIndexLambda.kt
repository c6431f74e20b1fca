package com.belsavia.smasapp

/**
 * Maps a list position to a key by applying key to the item at that position; an index outside the
 * list throws.
 */
class KeyedIndexLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
