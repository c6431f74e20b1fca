/*
 * Reply to a topics save, carrying the saved topics and any draft-reset flag.
 */
package app.dto

data class TosTopicsSaveResponse(
    val success: Boolean,
    val message: String? = null,
    val topics: List<TosTopicItem> = emptyList(),
    val status_reset_to_draft: Boolean? = null
)
