package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dto.QuizItem

class QuizCardContent2(
    val quiz: QuizItem,
    val selecting: Boolean,
    val selectionOrder: Int?,
    val onTap: Action0,
    val onLongPress: Action0,
    val onOpenMenu: Action0,
    val onToggleVisible: Picker1,
    val onToggleRandom: Picker1,
    val onToggleReleased: Picker1,
    val modifier: Modifier,
    val classAccent: Color?,
    val changed: Int,
    val changed1: Int,
    val default: Int,
) : Content2 {
    @Composable
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Any {
        // Forwards every captured argument to QuizCard with the captured change flags rather than
        // the ones passed to invoke.
        QuizCard(
            quiz = quiz,
            selecting = selecting,
            selectionOrder = selectionOrder,
            onTap = onTap,
            onLongPress = onLongPress,
            onOpenMenu = onOpenMenu,
            onToggleVisible = onToggleVisible,
            onToggleRandom = onToggleRandom,
            onToggleReleased = onToggleReleased,
            modifier = modifier,
            classAccent = classAccent,
            composer,
            updateChangedFlags(this.changed or 1),
            updateChangedFlags(changed1),
            default,
        )
        return Unit
    }
}
