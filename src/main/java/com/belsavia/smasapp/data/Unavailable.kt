/*
 * Outcome for an unavailable result, with an optional message.
 */
package com.belsavia.smasapp.data

data class Unavailable(val message: String? = null) : Outcome()
