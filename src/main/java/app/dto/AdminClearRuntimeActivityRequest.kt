/*
 * Holds a list of usernames and a clear_all flag, which default to an empty list and false.
 */
package app.dto

data class AdminClearRuntimeActivityRequest(
    val usernames: List<String> = emptyList(),
    val clear_all: Boolean = false
)
