/*
 * Lays out the student draw animation for the chosen picker style within a given width and height.
 * Each of the three handled styles reads the current pool, target and draw token from shared
 * state. Each also gets a tick action built from the haptics and sound settings. Each gets a
 * reveal action as well, which receives the same long list of shared state, along with the API
 * service, context and coroutine scope. That state includes target, drawing, current, pending,
 * flushing, offline and loading.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.belsavia.smasapp.network.SmasApiService
import app.dto.PickerResponse
import app.dto.PickerStudent
import kotlinx.coroutines.CoroutineScope

/**
 * Plain fields are fixed at construction. The MutableState holders are shared with the caller, and
 * their values are read anew on each composition.
 */
private class StudentDrawLayout(
  private val shownStudent: PickerStudent?,
  private val style: PickerStyle,
  private val reduced: Boolean,
  private val pool: List<PickerStudent>,
  private val used: Set<Int>,
  private val drawing: MutableState<Boolean>,
  private val drawPool: MutableState<List<PickerStudent>>,
  private val target: MutableState<PickerStudent?>,
  private val drawToken: MutableIntState,
  private val showPhotos: MutableState<String>,
  private val haptics: p0.a_2,
  private val sounds: TonePlayer,
  private val useHaptics: MutableState<Boolean>,
  private val useSound: MutableState<Boolean>,
  private val cid: String,
  private val view: PickerResponse,
  private val current: MutableState<PickerStudent?>,
  private val context: Context,
  private val owner: String,
  private val scope: CoroutineScope,
  private val pending: MutableState<List<PickerStudent>?>,
  private val flushing: MutableState<Boolean>,
  private val api: SmasApiService,
  private val offline: MutableState<Boolean>,
  private val classId: MutableState<String>,
  private val base: MutableState<Int>,
  private val loading: MutableState<String?>,
  private val students: List<PickerStudent>,
) : @Composable (Dp, Dp) -> Unit {
  @Composable
  override fun invoke(p1: Dp, p2: Dp) {
    // Width and height arrive as Dp and are used as plain float values for the sizing below.
    val w = p1.value
    val h = p2.value
    // shown is null while isPicking reports a draw in progress, so Shuffle and Classic get no
    // student during a draw.
    val shown = shownStudent?.takeUnless { isPicking(drawing) }
    // Only Shuffle, Column and Classic render anything, and any other style draws nothing.
    when (style) {
      // Photo height is the height divided by 3.3, truncated and clamped to 56..140. For example,
      // h = 300 gives 90, h = 120 gives 36 (raised to 56), and h = 600 gives 181 (lowered to 140).
      PickerStyle.Shuffle -> ShuffleDraw(
        pool = drawPool.value, target = target.value,
        drawToken = drawToken.intValue, drawing = isPicking(drawing), student = shown,
        on = true, showPhotos = isPhotosEnabled(showPhotos), reduced = reduced,
        onTick = PickerTickAction(haptics, sounds, useHaptics, useSound),
        onRevealed = StudentPickerRevealAction(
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
          loading,
        ), photoHeight = (h / 3.3f).toInt().coerceIn(56, 140),
        centerReveal = true,
      )

      PickerStyle.Column -> {
        // Fall back to the full roster while the draw pool is empty.
        val spinPool = drawPool.value.ifEmpty { students }
        // Passes the smaller of width and height to c_2.o with Modifier, so 400 by 300 gives 300,
        // and a tie uses the height.
        ColumnDraw(
          pool = spinPool, target = target.value,
          drawToken = drawToken.intValue, drawing = isPicking(drawing), on = true, reduced = reduced,
          onTick = PickerTickAction2(haptics, sounds, useHaptics, useSound),
          onRevealed = StudentPickerRevealAction2(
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
            loading,
          ),
          modifier = Modifier.let { c_2.o(it, if (w.compareTo(h) >= 0) h else w) },
        )
      }

      // Classic gets counts rather than lists: the pool size and the number of used entries. Its
      // modifier is built by c_2.g and a_2.e from 94% of the height and the factor 0.72.
      PickerStyle.Classic -> ClassicDraw(
        target = target.value,
        drawToken = drawToken.intValue,
        drawing = isPicking(drawing),
        student = shown,
        pool = pool.size,
        used = used.size,
        on = true,
        showPhotos = isPhotosEnabled(showPhotos),
        reduced = reduced,
        onTick = PickerTickAction3(haptics, sounds, useHaptics, useSound),
        onRevealed = OnRevealedReference(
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
          loading,
        ),
        modifier = a_2.e(
          c_2.g(
            Modifier,
            h * 0.94f,
          ),
          0.72f,
        ),
        false,
      )

      else -> {}
    }
  }
}
