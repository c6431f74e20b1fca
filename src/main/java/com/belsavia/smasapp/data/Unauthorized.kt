/*
 * Outcome for an unauthorized request, with an optional message.
 */
package com.belsavia.smasapp.data

data class Unauthorized(val message: String? = null) : Outcome()
