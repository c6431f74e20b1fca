/*
 * Packs everything the student picker's reveal step needs into a no-argument callback, which
 * forwards the whole captured state to onRevealed when invoked. It holds no logic of its own. The
 * haptics, the tone player, the picker response, the shared Compose states, the API service and
 * the coroutine scope are all passed through unchanged.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.dto.PickerResponse
import com.belsavia.smasapp.network.ApiService
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope

internal class StudentPickerRevealAction3(
    private val haptics: HapticFeedback,
    private val sounds: TonePlayer,
    private val cid: String,
    private val view: PickerResponse,
    private val target: MutableState<List<StudentIdentity>?>,
    private val drawing: MutableState<Boolean>,
    private val useHaptics: MutableState<Boolean>,
    private val useSound: MutableState<Boolean>,
    private val current: MutableState<StudentIdentity?>,
    private val context: Context,
    private val owner: String,
    private val scope: CoroutineScope,
    private val pending: MutableState<Int>,
    private val flushing: MutableState<Boolean>,
    private val api: ApiService,
    private val offline: MutableState<Boolean>,
    private val classId: MutableState<String?>,
    private val base: MutableState<String>,
    private val loading: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // The argument order must match onRevealed's parameters. Several neighbours share the
        // MutableState<Boolean> type, so a swap would still compile.
        onRevealed(haptics, sounds, cid, view, target, drawing, useHaptics, useSound, current, context, owner, scope, pending, flushing, api, offline, classId, base, loading)
    }
}
