/*
 * Returns a message thread item's id as an untyped value.
 */
package com.belsavia.smasapp

import app.dto.AdminMessageThreadItem

internal object ItemFieldSelector : (AdminMessageThreadItem) -> Any? {
    override fun invoke(item: AdminMessageThreadItem): Any? = item.id
}
