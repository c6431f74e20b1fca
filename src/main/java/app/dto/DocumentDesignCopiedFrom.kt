/*
 * Records where a design was copied from, with its name, version and copy time, each optional.
 */
package app.dto

data class DocumentDesignCopiedFrom(
    val name: String? = null,
    val version: Int? = null,
    val copied_at: String? = null
)
