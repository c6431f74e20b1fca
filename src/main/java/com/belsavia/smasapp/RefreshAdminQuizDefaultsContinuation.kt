/*
 * Runs the supplied refresh with true and suspends until it finishes.
 */
package com.belsavia.smasapp

suspend fun refreshAdminQuizDefaults(
    refresh: suspend (Boolean) -> Unit
) {
    refresh(true)
}
