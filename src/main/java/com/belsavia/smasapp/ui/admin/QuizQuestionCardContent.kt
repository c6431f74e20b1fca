/*
 * Bundles everything one quiz question card needs, from preformatted text and display flags to
 * toggle, menu and image callbacks. It renders QuizCard with them as a no-argument composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * All text arrives as ready-made strings, and no formatting happens here. The body composable slot
 * is forwarded untouched, so QuizCard alone decides when to call it.
 */
internal class QuizQuestionCardContent(
    private val index: Int,
    private val typeLabel: String,
    private val pointsText: String,
    private val prompt: String,
    private val answerPreview: String,
    private val mappingLine: String,
    private val isOpen: Boolean,
    private val highlighted: Boolean,
    private val hasIssue: Boolean,
    private val onToggle: () -> Unit,
    private val onMenu: () -> Unit,
    private val modifier: Modifier,
    private val onImage: () -> Unit,
    private val imageUploading: Boolean,
    private val body: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        QuizCard(
            index = index,
            typeLabel = typeLabel,
            pointsText = pointsText,
            prompt = prompt,
            answerPreview = answerPreview,
            mappingLine = mappingLine,
            isOpen = isOpen,
            highlighted = highlighted,
            hasIssue = hasIssue,
            onToggle = onToggle,
            onMenu = onMenu,
            modifier = modifier,
            onImage = onImage,
            imageUploading = imageUploading,
            body = body,
        )
    }
}
