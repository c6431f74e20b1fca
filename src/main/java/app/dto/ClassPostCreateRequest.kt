/*
 * Request body for a class post; all four fields are required, none defaulted.
 */
package app.dto

data class ClassPostCreateRequest(
    val text: String,
    val background_color: String,
    val font_family: String,
    val font_size_sp: Int
)
