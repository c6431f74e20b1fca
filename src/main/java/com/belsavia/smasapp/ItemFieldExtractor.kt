/*
 * Function object that returns the id of an AdminMessageThreadItem.
 */
package com.belsavia.smasapp

import app.dto.AdminMessageThreadItem

object ItemFieldExtractor : (AdminMessageThreadItem) -> Any? {
    override fun invoke(item: AdminMessageThreadItem): Any = item.id
}
