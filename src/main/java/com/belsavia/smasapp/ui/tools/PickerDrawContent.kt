/*
 * Adapts the draw tab into a composable that takes one Boolean. It reads the current values of the
 * shared draw state and passes them into PickerTab, together with the fixed student lists and
 * settings. Each invocation builds two new action objects. The tick action receives the haptics,
 * the tone player and their on/off flags. The reveal action also carries the API service, the
 * coroutine scope, the class id, base, offline, pending, flushing and loading state. The pool and
 * used collections reach PickerTab only as their sizes.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.dto.PickerPick
import app.dto.PickerResponse
import app.dto.PickerStudent
import com.belsavia.smasapp.network.SmasApiService
import kotlinx.coroutines.CoroutineScope

// Draw tab content: hands the draw state and the tick/reveal actions to PickerTab.
class PickerDrawContent2(
    private val style: ToolType,
    private val students: List<PickerStudent>,
    private val reduced: Boolean,
    private val pool: List<PickerStudent>,
    private val used: Set<Int>,
    private val drawPool: MutableState<List<PickerStudent>>,
    private val target: MutableState<PickerStudent?>,
    private val drawToken: MutableIntState,
    private val drawing: MutableState<Boolean>,
    private val current: MutableState<PickerPick?>,
    private val showPhotos: MutableState<Boolean>,
    private val haptics: HapticFeedback,
    private val sounds: TonePlayer,
    private val useHaptics: MutableState<Boolean>,
    private val useSound: MutableState<Boolean>,
    private val cid: String,
    private val view: PickerResponse,
    private val context: Context,
    private val owner: String,
    private val scope: CoroutineScope,
    private val pending: MutableState<Boolean>,
    private val flushing: MutableState<Boolean>,
    private val api: SmasApiService,
    private val offline: MutableState<Boolean>,
    private val classId: MutableState<String>,
    private val base: MutableState<String>,
    private val loading: MutableState<Boolean>,
) : @Composable (Boolean) -> Unit {
    /**
     * targetState comes from the caller and is passed through unchanged as PickerTab's eighth
     * argument. Because drawPool, target, drawToken and current are read here, this composable
     * recomposes when they change.
     */
    @Composable override operator fun invoke(targetState: Boolean) {
        PickerTab(style, students, drawPool.value, target.value, drawToken.intValue, isPicking(drawing),
            current.value, targetState, isPhotosEnabled(showPhotos), reduced, pool.size, used.size,
            PickerTickAction4(haptics, sounds, useHaptics, useSound),
            StudentPickerRevealAction3(haptics, sounds, cid, view, target, drawing, useHaptics, useSound,
                current, context, owner, scope, pending, flushing, api, offline, classId, base, loading))
    }
}
