/*
 * Wraps one optional note, which stays null when not given.
 */
package app.dto

data class FinalizeNoteRequest(
    val note: String? = null
)
