/*
 * Turns a list index into a key from both the index and its entry.
 */
package com.belsavia.smasapp.ui.admin

internal class AdminTopPerformerItemKey(
    val items: List<AdminTopPerformerEntry>,
    val key: (Int, AdminTopPerformerEntry) -> Any,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
