/*
 * Holds everything onRevealed needs and forwards it unchanged when invoked, so the picker's reveal
 * callback can be a plain no-argument function. The MutableState holders are shared by reference,
 * so any writes onRevealed makes to them reach every composable reading them. The plain values,
 * such as cid, view, owner and the haptics and tone players, are fixed when the object is built.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import android.content.Context
import app.dto.PickerResponse
import app.dto.PickerStudent
import com.belsavia.smasapp.network.ApiService
import kotlinx.coroutines.CoroutineScope

internal class OnRevealedReference(
    private val haptics: HapticFeedback,
    private val sounds: TonePlayer,
    private val cid: String,
    private val view: PickerResponse,
    private val target: MutableState<PickerStudent?>,
    private val drawing: MutableState<Boolean>,
    private val useHaptics: MutableState<Boolean>,
    private val useSound: MutableState<Boolean>,
    private val current: MutableState<PickerResponse?>,
    private val context: Context,
    private val owner: String,
    private val scope: CoroutineScope,
    private val pending: MutableState<List<SyntheticRecord>>,
    private val flushing: MutableState<Boolean>,
    private val api: ApiService,
    private val offline: MutableState<Boolean>,
    private val classId: MutableState<String>,
    private val base: MutableState<String>,
    private val loading: MutableState<Int>
) : () -> Unit {
    override fun invoke(): Unit = run {
        // Arguments are positional, and cid and owner are both String, so swapping them would
        // still compile.
        onRevealed(
            haptics,
            sounds,
            cid,
            view,
            target,
            drawing,
            useHaptics,
            useSound,
            current,
            context,
            owner,
            scope,
            pending,
            flushing,
            api,
            offline,
            classId,
            base,
            loading
        )
    }
}
