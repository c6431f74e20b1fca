/*
 * Plugin spec; Gson fills packageVersion from the JSON key package, and permissions, unlike the
 * other lists, may be null.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class ToolPluginSpec(
    @SerializedName("package")
    val packageVersion: String? = null,
    val size: Long = 0L,
    val files: List<Any> = emptyList(),
    val warnings: List<ToolPluginWarning> = emptyList(),
    val libraries: List<String> = emptyList(),
    val permissions: List<String>? = null
)
