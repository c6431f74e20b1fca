/*
 * Describes one form file; id and name default empty, size to zero.
 */
package app.dto

data class ToolFormFileInfo(
    val id: String = "",
    val name: String = "",
    val size: Long = 0L,
    val type: String? = null,
    val url: String? = null
)
