/*
 * Turns a list index into the selector's key for that item; an index out of range throws.
 */
package com.belsavia.smasapp.ui.admin

internal class ItemKeyProvider(
    private val key: (AdminCurrentUser) -> Any,
    private val items: List<AdminCurrentUser>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
