/*
 * Class post creation reply, where post and created stay null unless supplied.
 */
package app.dto

data class ClassPostCreateResponse(
    val success: Boolean,
    val message: String? = null,
    val post: StudentClassPost? = null,
    val created: Boolean? = null
)
