/*
 * Returns the id of an admin message thread item, typed as Any?.
 */
package com.belsavia.smasapp

import app.dto.AdminMessageThreadItem

object ItemKeySelector : Function1<AdminMessageThreadItem, Any?> {
    override fun invoke(item: AdminMessageThreadItem): Any? = item.id }
