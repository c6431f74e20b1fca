/*
 * Fills a lazy list with the chat recipient picker: an optional class-group section followed by
 * one row per recipient. The class-group header and its animated expandable section appear only
 * when classGroups is non-empty. Both read the same expanded flag, so the header and the section
 * stay in step. Recipient rows are added by index, and their keys and content types are looked up
 * in the same sorted list.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import app.dto.ChatRecipientItem
import app.dto.ClassInfo

internal class RecipientListContent(
    private val classGroups: List<ClassInfo>,
    private val sortedRecipients: List<ChatRecipientItem>,
    private val classGroupsExpanded: MutableState<Boolean>,
    private val thisColumn: ColumnScope,
    private val selectedClassGroupId: String?,
    private val onSelectClassGroup: (String) -> Unit,
    private val isBroadcastMode: Boolean,
    private val selectedRecipient: String?,
    private val unreadMessageCounts: Map<String, Int>,
    private val onSelectRecipient: (String) -> Unit
) {
    fun invoke(lazyListScope: LazyListScope) {
        if (!classGroups.isEmpty()) {
            // These fixed string keys keep the two items stable across recompositions, and they
            // must not clash with any recipient row key, because keys in a lazy list have to be
            // unique.
            lazyListScope.item(key = "class_groups_header") {
                ClassGroupsHeaderItem(classGroups, classGroupsExpanded)
            }
            lazyListScope.item(key = "class_groups_expandable") {
                ClassGroupsAnimatedSection(
                    thisColumn,
                    classGroupsExpanded,
                    classGroups,
                    selectedClassGroupId,
                    onSelectClassGroup
                )
            }
        }
        // The item lambda captures these local copies instead of reading the fields through this
        // instance.
        val sortedRecipients2 = sortedRecipients
        val isBroadcastMode2 = isBroadcastMode
        val selectedRecipient2 = selectedRecipient
        val unReadCounts = unreadMessageCounts
        val selectRecipient = onSelectRecipient
        val size = sortedRecipients2.size
        // Key and content type of each row are taken from the recipient at that index
        val keySelector = IndexedItemKeySelector(ChatRecipientMapper(), sortedRecipients2)
        val contentTypeSelector = ItemAtIndexMapper(NullResultCallback(), sortedRecipients2)
        // For each index, the whole list and the index are passed to RecipientRowsContent. An
        // empty recipient list adds no rows.
        lazyListScope.items(count = size,key = keySelector, contentType = contentTypeSelector) { it ->
            RecipientRowsContent(sortedRecipients2, isBroadcastMode2, selectedRecipient2, unReadCounts, selectRecipient, it)
        }
    }
}
