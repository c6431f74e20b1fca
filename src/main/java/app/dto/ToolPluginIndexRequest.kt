/*
 * Wraps a single required html string, which is the only field.
 */
package app.dto

data class ToolPluginIndexRequest(
    val html: String,
)
