/*
 * Term close request, where force stays false unless the caller sets it.
 */
package app.dto

data class TermCloseRequest(
    val force: Boolean = false
)
