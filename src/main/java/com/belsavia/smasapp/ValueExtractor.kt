/*
 * Returns a message thread item's id as an untyped value.
 */
package com.belsavia.smasapp

import app.dto.AdminMessageThreadItem

internal object ValueExtractor {
    @JvmStatic
    fun extract(it: AdminMessageThreadItem): Any? = it.id
}
