package com.belsavia.smasapp.ui.admin.tos

// Maps a list index to the key of the item at that index
private class QuizPickerItemKey(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Throws if the index is outside the items list, so the list must match the count it was built
     * for.
     */
    override operator fun invoke(index: Int): Any? = key(items[index])
}
