/*
 * Maps a message thread item to its id.
 */
package com.belsavia.smasapp

import app.dto.AdminMessageThreadItem

object ItemFieldSelector2 : (AdminMessageThreadItem) -> Any? {
    override fun invoke(item: AdminMessageThreadItem) = item.id
}
