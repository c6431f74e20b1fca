/*
 * Tool form image entry; key defaults to empty and url to null.
 */
package app.dto

data class ToolFormImageInfo(
    val key: String = "",
    val url: String? = null
)
