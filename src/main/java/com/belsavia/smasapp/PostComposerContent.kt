/*
 * Bundles the post composer's values and callbacks into a composable lambda that passes every one
 * of them, unchanged and by name, to ThemeSettingsSection. Each value is a val captured at
 * construction, so the text, selected class, style, pending media, posting flag and error shown
 * are a snapshot. A new instance must be built to display changed values. Edits, submit and close
 * leave only through the on-callbacks, which this class calls nowhere itself.
 */
package com.belsavia.smasapp

import app.dto.ClassSummary

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.common.MediaItem

private class PostComposerContent(
    private val classes: List<ClassSummary>,
    private val classFixed: Boolean,
    private val selectedClassId: String?,
    private val text: String,
    private val backgroundColor: String,
    private val fontFamily: String,
    private val fontSize: Int,
    private val pendingMedia: MediaItem?,
    private val isPosting: Boolean,
    private val errorMessage: String?,
    private val currentStudentUsername: String?,
    private val currentStudentFullName: String?,
    private val currentStudentAvatarUrl: String?,
    private val visuals: AppPalette,
    private val onSelectedClassChanged: (String?) -> Unit,
    private val onTextChanged: (String) -> Unit,
    private val onBackgroundChanged: (String) -> Unit,
    private val onFontFamilyChanged: (String) -> Unit,
    private val onFontSizeChanged: (Float) -> Unit,
    private val onMediaChanged: (MediaItem?) -> Unit,
    private val onSubmit: () -> Unit,
    private val onClose: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fontSize is stored as an Int, but onFontSizeChanged receives a Float, so any conversion
        // between the two happens outside this class.
        ThemeSettingsSection(
            classes = classes,
            classFixed = classFixed,
            selectedClassId = selectedClassId,
            text = text,
            backgroundColor = backgroundColor,
            fontFamily = fontFamily,
            fontSize = fontSize,
            pendingMedia = pendingMedia,
            isPosting = isPosting,
            errorMessage = errorMessage,
            currentStudentUsername = currentStudentUsername,
            currentStudentFullName = currentStudentFullName,
            currentStudentAvatarUrl = currentStudentAvatarUrl,
            visuals = visuals,
            onSelectedClassChanged = onSelectedClassChanged,
            onTextChanged = onTextChanged,
            onBackgroundChanged = onBackgroundChanged,
            onFontFamilyChanged = onFontFamilyChanged,
            onFontSizeChanged = onFontSizeChanged,
            onMediaChanged = onMediaChanged,
            onSubmit = onSubmit,
            onClose = onClose
        )
    }
}
