package com.belsavia.smasapp.ui.admin

/**
 * Maps a list index to the key of the item at that index.
 */
private class ItemKeyMapper3(
    private val key: Picker1,
    private val items: List<Any?>
) : Picker1 {
    override fun invoke(index: Any?): Any? {
        // Index must be an in-range Int, or the cast or lookup throws.
        val itemIndex = index as Int
        return key.invoke(items[itemIndex])
    }
}
