/*
 * Reads the class at index, looks up its roster by classId, and builds the strings it hands to
 * SharedChatThreadList.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.ClassSummary
import app.dto.StudentClassStudentsResponse

/** Row of the class group chat list at [index], with section and member count in the preview. */
@Composable
internal fun androidx.compose.foundation.lazy.LazyItemScope.GroupChatListItem(
    items: List<ClassSummary>,
    classRosters: Map<String, StudentClassStudentsResponse>,
    onOpenGroupChat: (String, String) -> Unit,
    index: Int
) {
    val classItem = items[index]
    // Null when no roster is stored for this class; the preview then counts zero members.
    val roster = classRosters[classItem.classId]
    // Holds the name with its section, e.g. "Biology • A", and is passed only to the open action.
    // The row itself shows the name without the section.
    val title = buildString {
        append(classItem.className.ifBlank { classItem.subject })
        if (classItem.section.isNotBlank()) {
            append(" • ")
            append(classItem.section)
        }
    }
    val preview = buildString {
        append("Group chat")
        if (classItem.section.isNotBlank()) {
            append(" • ")
            append(classItem.section)
        }
        // The count is shown only above zero, e.g. "Group chat • A • 1 member".
        val memberCount = roster?.student_count ?: 0
        if (memberCount > 0) {
            append(" • ")
            append(memberCount)
            append(if (memberCount == 1) " member" else " members")
        }
    }
    SharedChatThreadList(
        title = classItem.className.ifBlank { classItem.subject.ifBlank { "Class Group Chat" } },
        preview = preview,
        isGroup = true,
        onOpen = OpenGroupChatAction(onOpenGroupChat, classItem, title)
    )
}
