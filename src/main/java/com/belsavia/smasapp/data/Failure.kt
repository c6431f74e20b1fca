/*
 * Outcome for all other failures: the HTTP status, or -1 for an exception, plus a message.
 */
package com.belsavia.smasapp.data

data class Failure(
    val code: Int,
    val message: String? = null,
) : Outcome()
