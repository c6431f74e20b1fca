/*
 * Bundles the state and callbacks of a picker session so that StudentPickerPage.PickerScreen can
 * be passed as a composable slot with no parameters. Every value is captured once, so a changed
 * round, count, deck size or current pick only appears through a new instance.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import app.dto.PickerStudent
import app.dto.PickerPick

class ToolSessionContent(
	private val className: String, private val round: Int, private val picked: Int,
	private val total: Int, private val deckLeft: Int, private val style: ToolType,
	private val student: PickerStudent?, private val current: PickerPick?,
	private val drawing: Boolean, private val showPhotos: Boolean,
	private val onPick: () -> Unit, private val onMark: (PickerMark) -> Unit,
	private val onClose: () -> Unit,
	private val stage: @Composable (PickerStudent?, PickerPick?, Boolean, Boolean, () -> Unit) -> Unit,
) : @Composable () -> Unit {
	/**
	 * Each field is passed by name to the matching parameter; stage is forwarded as given, and the
	 * caller decides how it renders the student, the pick, the two flags and the callback.
	 */
	@Composable
	override fun invoke() = StudentPickerPage.PickerScreen(
		className = className, round = round, picked = picked, total = total,
		deckLeft = deckLeft, style = style, student = student, current = current,
		drawing = drawing, showPhotos = showPhotos, onPick = onPick,
		onMark = onMark, onClose = onClose, stage = stage,
	)
}
