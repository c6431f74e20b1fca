package com.belsavia.smasapp.ui.quiz

// Reads the item at the index but gives no content type for it.
private fun ItemGetter(items: List<Any>, index: Int): Any? {
    // The read still fails on an out-of-range index.
    items[index]
    return null
}
