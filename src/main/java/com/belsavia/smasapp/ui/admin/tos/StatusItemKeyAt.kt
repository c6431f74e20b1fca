/*
 * Maps an index to the key of items[index]; out-of-range indexes throw.
 */
package com.belsavia.smasapp.ui.admin.tos

private class StatusItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
