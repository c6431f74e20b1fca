package com.belsavia.smasapp.ui.tools

/**
 * Maps a row index to the key of the item at that position.
 */
internal fun <T, K> KeyedItemLookup(key: (T) -> K, items: List<T>): (Int) -> K = { i ->
        key(items[i])
    }
