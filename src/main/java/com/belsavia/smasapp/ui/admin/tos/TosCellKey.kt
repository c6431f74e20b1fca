/*
 * Names one matrix cell by topic id and level, with value equality from the data class.
 */
package com.belsavia.smasapp.ui.admin.tos

data class TosCellKey(
    val topicId: Int,
    val level: String
)
