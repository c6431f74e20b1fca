/*
 * Turns an index into a key by passing it and items[index] to key.
 */
package com.belsavia.smasapp.ui.admin

private class AdminTopPerformerItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<AdminTopPerformerReportRow>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(index, items[index])
}
