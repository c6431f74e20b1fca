/*
 * Maps an admin message thread item to its id, returned untyped as Any?.
 */
package com.belsavia.smasapp

import app.dto.AdminMessageThreadItem

object ItemValueSelector : Function1<AdminMessageThreadItem, Any?> {

    override operator fun invoke(item: AdminMessageThreadItem): Any? {
        return item.id
    }
}
