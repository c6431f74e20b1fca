/*
 * Returns a new random version 4 UUID string on every call.
 */
package com.belsavia.smasapp.ui.admin

import java.util.UUID

private val randomUuidGenerator: () -> String = { UUID.randomUUID().toString() }
