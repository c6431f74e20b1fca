package com.belsavia.smasapp

import java.util.UUID

/**
 * Each call returns a new random UUID string in the standard 36-character form.
 */
object RandomUuidGenerator : () -> String {
    override fun invoke(): String = UUID.randomUUID().toString()
}
