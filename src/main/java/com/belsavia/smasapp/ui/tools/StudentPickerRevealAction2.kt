/*
 * Packages the picker view, UI toggles, network service and coroutine scope into a no-argument
 * callback that calls onRevealed.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.dto.PickerResponse
import com.belsavia.smasapp.network.ApiService
import kotlinx.coroutines.CoroutineScope

/**
 * The same MutableState instances the caller passes in are held here, so any writes onRevealed
 * makes to them reach the caller's state holders.
 */
private class StudentPickerRevealAction(
    private val haptics: HapticFeedback, private val sounds: TonePlayer, private val cid: String, private val view: PickerResponse, private val target: MutableState<String?>,
    private val drawing: MutableState<Boolean>, private val useHaptics: MutableState<Boolean>, private val useSound: MutableState<Boolean>, private val current: MutableState<String?>,
    private val context: Context, private val owner: String, private val scope: CoroutineScope, private val pending: MutableState<String?>,
    private val flushing: MutableState<Boolean>,
    private val api: ApiService, private val offline: MutableState<Boolean>,
    private val classId: MutableState<String?>,
    private val base: MutableState<String?>,
    private val loading: MutableState<Boolean>,
) : () -> Unit { override fun invoke() { onRevealed(haptics, sounds, cid, view, target, drawing, useHaptics, useSound, current, context, owner, scope, pending, flushing, api, offline, classId, base, loading) } }
