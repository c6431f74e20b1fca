/*
 * Selects an admin message thread item's id as an untyped value.
 */
package com.belsavia.smasapp

import app.dto.AdminMessageThreadItem

object ItemIdSelector : Function1<AdminMessageThreadItem, Any?> {
    override fun invoke(item: AdminMessageThreadItem): Any? = item.id }
