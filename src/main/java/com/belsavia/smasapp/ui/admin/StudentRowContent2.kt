/*
 * Holds every argument for one StudentRow call and replays them when invoked, adding the composer
 * it is given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.dto.Student

class StudentRowContent2(
    private val student: Student,
    private val index: Int,
    private val modifier: Modifier,
    private val onOpenActions: () -> Unit,
    private val onLongPress: () -> Unit,
    private val showAvatar: Boolean,
    private val changed: Int,
    private val default: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(
        composer: Composer,
        field: Int,
    ) {
        StudentRow(
            student = student,
            index = index,
            modifier = modifier,
            onOpenActions = onOpenActions,
            onLongPress = onLongPress,
            showAvatar = showAvatar,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            default = default,
        )
    }
}
