/*
 * Reports a design result with its id, payload, visibility, shared id and whether it was created.
 */
package app.dto

data class DocumentDesignsResponse(
    val success: Boolean = false,
    val message: String? = null,
    val design_id: String? = null,
    val document_designs: DocumentDesignsPayload? = null,
    val visibility: String? = null,
    val shared_id: String? = null,
    val created: Boolean? = null
)
