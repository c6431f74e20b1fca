/*
 * Names the report types to copy from a shared design.
 */
package app.dto

data class SharedDesignCopyRequest(
    val report_types: List<String>
)
