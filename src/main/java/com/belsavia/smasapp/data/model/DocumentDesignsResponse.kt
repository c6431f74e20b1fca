/*
 * Wraps the result of one document-design call; every field is nullable or defaulted, so partial
 * replies still build.
 */
package com.belsavia.smasapp.data.model

data class DocumentDesignsResponse(
    val success: Boolean = false,
    val message: String? = null,
    val design_id: String? = null,
    val document_designs: DocumentDesignsPayload? = null,
    val visibility: String? = null,
    val shared_id: String? = null,
    val created: Boolean? = null
)
