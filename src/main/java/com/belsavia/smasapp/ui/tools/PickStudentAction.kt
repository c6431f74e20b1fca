package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.PickerResponse
import app.dto.PickerStudent

/** Tap: runs [pick] with the picker's state. */
private fun PickStudentAction(
    view: PickerResponse,
    pool: List<PickerStudent>,
    drawing: MutableState<Boolean>,
    context: Context,
    students: List<PickerStudent>,
    drawPool: MutableState<List<PickerStudent>>,
    target: MutableState<PickerStudent?>,
    current: MutableState<PickerStudent?>,
    drawToken: MutableIntState,
): () -> Unit = { pick(view, pool, drawing, context, students, drawPool, target, current, drawToken) }
