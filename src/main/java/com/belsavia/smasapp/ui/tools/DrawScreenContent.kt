/*
 * Composable content lambda that renders PickerTab from state captured at construction: style,
 * students, draw pool, target, draw token and result, display flags and deck counts. The arguments
 * are passed by position in declaration order, and onTick and onRevealed go straight through as
 * PickerTab's callbacks.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import model.PickResult
import app.dto.Student

class DrawScreenContent(
    private val style: PickerStyle,
    private val students: List<Student>,
    private val drawPool: List<Student>,
    private val target: Student?,
    private val token: Int,
    private val drawing: Boolean,
    private val result: PickResult?,
    private val large: Boolean,
    private val showPhotos: Boolean,
    private val reduced: Boolean,
    private val deckLeft: Int,
    private val deckDone: Int,
    private val onTick: () -> Unit,
    private val onRevealed: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : @Composable () -> Unit {

    @Composable override operator fun invoke() {
        PickerTab(style,students,drawPool,target,token,drawing,result,large,showPhotos,reduced,deckLeft,deckDone,onTick,onRevealed)
    }
}
