/*
 * Builds a click handler that opens a class's group chat, passing the class ID together with the
 * given display name.
 */
package com.belsavia.smasapp

import app.dto.ClassSummary

internal fun OpenGroupChatAction(
    onOpenGroupChat: (String, String) -> Unit,
    classItem: ClassSummary,
    className: String,
): () -> Unit =
    {
        onOpenGroupChat(classItem.classId, className)
    }
