/*
 * Outcome that NetworkRepository returns for an HTTP 409 reply, with any server message.
 */
package com.belsavia.smasapp.data

data class Conflict(val message: String? = null) : Outcome()
