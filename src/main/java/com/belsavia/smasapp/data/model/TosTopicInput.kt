/*
 * Describes one topic, where only topic_name and hours have no defaults.
 */
package com.belsavia.smasapp.data.model

data class TosTopicInput(
    val topic_name: String,
    val competency: String? = null,
    val course_outcome: String? = null,
    val hours: Double
)
