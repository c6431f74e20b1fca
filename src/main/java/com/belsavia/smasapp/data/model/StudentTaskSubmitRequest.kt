/*
 * Holds text and link task responses, each defaulting to an empty string.
 */
package com.belsavia.smasapp.data.model

data class StudentTaskSubmitRequest(
    val text_response: String = "",
    val link_response: String = ""
)
