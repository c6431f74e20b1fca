/*
 * Maps a message thread item to its id, returned as Any?.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminMessageThreadItem

private object SectionItemMapper : (app.dto.AdminMessageThreadItem) -> Any? {
    override fun invoke(it: app.dto.AdminMessageThreadItem): Any? {
        return it.id
    }
}
