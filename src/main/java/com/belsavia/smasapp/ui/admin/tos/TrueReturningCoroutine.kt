/*
 * Finishes at once with true, never suspends and changes no state.
 */
package com.belsavia.smasapp.ui.admin.tos

private suspend fun confirmTrue(): Boolean {
    return true
}
