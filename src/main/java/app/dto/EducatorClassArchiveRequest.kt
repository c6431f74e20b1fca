/*
 * Request body whose confirm flag defaults to true when it is not supplied.
 */
package app.dto

data class EducatorClassArchiveRequest(
    val confirm: Boolean = true
)
