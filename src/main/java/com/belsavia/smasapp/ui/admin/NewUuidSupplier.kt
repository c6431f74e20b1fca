/*
 * Each call returns a fresh random version 4 UUID as a string.
 */
package com.belsavia.smasapp.ui.admin

import java.util.UUID

internal class NewUuidSupplier : Function0<String> {
    override fun invoke(): String = UUID.randomUUID().toString()
}
