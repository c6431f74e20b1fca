/*
 * Reports an upload outcome; material and message default to null.
 */
package app.dto

data class AdminClassMaterialUploadResponse(
    val success: Boolean,
    val material: AdminClassMaterialItem? = null,
    val message: String? = null
)
