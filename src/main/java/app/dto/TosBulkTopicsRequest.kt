/*
 * Wraps a list of topic inputs so several topics go in one request.
 */
package app.dto

data class TosBulkTopicsRequest(
    val topics: List<TosTopicInput>
)
