/*
 * Outcome that NetworkRepository returns for an HTTP 403 reply, with any server message.
 */
package com.belsavia.smasapp.data

data class Forbidden(val message: String? = null) : Outcome()
