/*
 * Stateless singleton mapping a thread item to its integer id field.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminMessageThreadItem

private object MessageIdSelector : (AdminMessageThreadItem) -> Int {
    override fun invoke(item: AdminMessageThreadItem): Int = item.id
}
