/*
 * Captures the header arguments in a no-argument composable function object and passes them
 * unchanged to ClassCountHeader on each invoke; a null classCount is forwarded as is.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.ClassCountHeader

class ClassesHeaderWrapper(
    private val classCount: Int?,
    private val isJoinOpen: Boolean,
    private val onToggleJoin: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClassCountHeader(
            classCount = classCount,
            isJoinOpen = isJoinOpen,
            onToggleJoin = onToggleJoin,
            modifier = modifier,
        )
    }
}
