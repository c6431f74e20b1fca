/*
 * Share result: the share URL defaults to empty, and message and post may be null.
 */
package app.dto

data class ClassPostShareResponse(
    val success: Boolean,
    val message: String? = null,
    val share_url: String = "",
    val post: StudentClassPost? = null
)
