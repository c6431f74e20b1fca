/*
 * Wraps a call to QuizCard in a composable lambda so one quiz card can be passed around as plain
 * content. The quiz, its selection state and order, the tap, long-press and menu callbacks, the
 * three toggle callbacks, the modifier and the class accent colour are captured when the function
 * is called. They are used only when the returned lambda runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dto.QuizItem

/**
 * Calling this function draws nothing. It only builds the lambda, which must then be invoked
 * inside a composition to emit the card.
 */
fun QuizCardContent2(
    quiz: QuizItem,
    selecting: Boolean,
    selectionOrder: Int?,
    onTap: () -> Unit,
    onLongPress: () -> Unit,
    onOpenMenu: () -> Unit,
    onToggleVisible: Picker1,
    onToggleRandom: Picker1,
    onToggleReleased: Picker1,
    modifier: Modifier,
    classAccent: Color?,
    changed: Int,
    changed1: Int,
    default: Int,
): @Composable () -> Unit = {
    // Forwards every captured argument to QuizCard; the Compose compiler supplies the composer
    // and change flags.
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
    )
}
