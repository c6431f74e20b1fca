/*
 * Returns the caller's key for the item at the given index.
 */
package com.belsavia.smasapp.ui.quiz

private fun ItemKeyProvider(
    key: (index: Int, item: Any) -> Any,
    items: List<Any>,
    index: Int
): Any = key(index, items[index])
