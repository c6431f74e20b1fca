/*
 * Turns the student picker's reveal step into a no-argument callback, so a plain () -> Unit can
 * start StudentPickerPage.onRevealed. The MutableState fields are references shared with the page,
 * so any value onRevealed writes is seen by the page that built this action.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.dto.PickerResponse
import com.belsavia.smasapp.network.ApiService
import kotlinx.coroutines.CoroutineScope

// Forwards to the picker page's onRevealed with all of its captured state.
class StudentPickerRevealAction(
    private val haptics: HapticFeedback,
    private val sounds: TonePlayer,
    private val cid: String,
    private val view: PickerResponse,
    private val target: MutableState<Int?>,
    private val drawing: MutableState<Boolean>,
    private val useHaptics: MutableState<Boolean>,
    private val useSound: MutableState<Boolean>,
    private val current: MutableState<Int>,
    private val context: Context,
    private val owner: String,
    private val scope: CoroutineScope,
    private val pending: MutableState<Set<Int>>,
    private val flushing: MutableState<Boolean>,
    private val api: ApiService,
    private val offline: MutableState<Boolean>,
    private val classId: MutableState<String?>,
    private val base: MutableState<Int>,
    private val loading: MutableState<Boolean>
) : () -> Unit {
    /**
     * Arguments go in constructor order, so adding a parameter means editing the constructor and
     * this call together.
     */
    override fun invoke() = StudentPickerPage.onRevealed(haptics, sounds, cid, view, target, drawing, useHaptics, useSound, current, context, owner, scope, pending, flushing, api, offline, classId, base, loading)
}
