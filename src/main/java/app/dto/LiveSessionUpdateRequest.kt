/*
 * Both the title and the meet URL are nullable and default to null, so either may be left out.
 */
package app.dto

data class LiveSessionUpdateRequest(
    val title: String? = null,
    val meet_url: String? = null
)
