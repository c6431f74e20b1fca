/*
 * Groups several topic inputs into a single request object.
 */
package com.belsavia.smasapp.data.model

data class TosBulkTopicsRequest(
    val topics: List<TosTopicInput>
)
