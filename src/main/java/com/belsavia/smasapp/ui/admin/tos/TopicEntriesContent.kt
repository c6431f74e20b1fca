/*
 * Shows one topic's item-map entries by passing the topic name and the entries to TitledList.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import app.dto.TosItemMapEntryItem

@Composable
private fun TopicEntriesContent(
    topicName: String,
    entries: List<TosItemMapEntryItem>,
) {
    TitledList(topicName, entries)
}
