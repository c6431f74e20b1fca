/*
 * Maps a message thread item to its id, for use as a key.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminMessageThreadItem

class ItemKeySelector2 : (AdminMessageThreadItem) -> Any {
    override fun invoke(it: AdminMessageThreadItem): Any = it.id
}
