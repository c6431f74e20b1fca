/*
 * Pairs a required client_uuid with a result value.
 */
package app.dto

/**
 * result has no default, so callers must pass it, even when it is null.
 */
data class PickerMarkRequest(
    val client_uuid: String,
    val result: String?
)
