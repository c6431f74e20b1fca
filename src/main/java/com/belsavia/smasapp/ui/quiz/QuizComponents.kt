/*
 * Counts down to a server-given deadline and reports progress through callbacks. Time left starts
 * as deadline minus server now. Each second it is recomputed as server now plus the device's
 * monotonic time elapsed since those inputs arrived, so changing the device clock does not shift
 * it. Every new value is a key of the effect, which restarts it and so forms the tick loop. The
 * remaining time also sets the text format, the colour tier and a shake animation.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

@Composable
fun QuizTimer(
    deadlineMs: Long,
    serverNowMs: Long,
    onTimerEnd: () -> Unit,
    onTick: (Long) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Record the local clock time at the moment we received/calculated the server's now
    val baseElapsedRealtime = remember(deadlineMs, serverNowMs) { 
        android.os.SystemClock.elapsedRealtime() 
    }
    
    // Initial time left based on the server's now
    var timeLeftMs by remember(deadlineMs, serverNowMs) { 
        mutableStateOf(deadlineMs - serverNowMs) 
    }

    // Because timeLeftMs is a key, each assignment at the end cancels and relaunches this block,
    // and a new deadline or server time restarts it too. Once time is up it reports 0, calls
    // onTimerEnd and returns; timeLeftMs then stops changing, so this happens once per set of
    // keys.
    LaunchedEffect(deadlineMs, serverNowMs, baseElapsedRealtime, timeLeftMs) {
        if (timeLeftMs <= 0L) {
            onTick(0L)
            onTimerEnd()
            return@LaunchedEffect
        }
        
        // Reports whole seconds by integer division, e.g. 59_999 ms gives 59.
        onTick(timeLeftMs / 1000L)
        delay(1000L)
        
        // Calculate the elapsed time since we started this session accurately (unaffected by user changing time)
        val elapsedSinceStart = android.os.SystemClock.elapsedRealtime() - baseElapsedRealtime
        // Synthetically step forward from the base server info
        val newNow = serverNowMs + elapsedSinceStart
        
        // Example: server now 10_000, deadline 70_000 and 1_003 ms elapsed give 58_997 ms left.
        timeLeftMs = deadlineMs - newNow
    }

    val timeLeftSeconds = timeLeftMs.coerceAtLeast(0L)
    // Negative time is clamped to zero for display; 3_725_000 ms yields 1 h, 2 min and 5 s.
    val hours = TimeUnit.MILLISECONDS.toHours(timeLeftSeconds)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeftSeconds) % 60
    val secs = TimeUnit.MILLISECONDS.toSeconds(timeLeftSeconds) % 60
    // Hours appear only when nonzero: the example above shows 01:02:05, while 125_000 ms shows
    // 02:05.
    val timeStr =
        if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, secs) else String.format(
            "%02d:%02d",
            minutes,
            secs
        )

    val isUrgent = timeLeftMs < 60_000L // Under 1 minute
    val isWarning = timeLeftMs < 300_000L // Under 5 minutes

    // Urgent is tested first because every urgent value is also a warning value; 45_000 ms gets
    // red at 0.3 alpha.
    val bgColor = when {
        isUrgent -> Color(0xFFEF4444).copy(alpha = 0.3f)
        isWarning -> Color(0xFFEF4444).copy(alpha = 0.2f)
        else -> Color(0xFF47C9FF).copy(alpha = 0.1f)
    }
    val contentColor = when {
        isUrgent -> Color(0xFFFF5252)
        isWarning -> Color(0xFFFCA5A5)
        else -> Color(0xFF47C9FF)
    }

    // Shake under 30s, on every fifth second
    val showFlash = timeLeftMs < 30_000L && ((timeLeftMs / 1000L) % 5L == 0L)

    val transition = rememberInfiniteTransition()
    // While flashing, the offset swings between -2 and 2 pixels, reversing every 50 ms; otherwise
    // it stays at 0. Example: 25_400 ms is 25 whole seconds, a multiple of 5, so it shakes, while
    // 24_000 ms does not.
    val shakeOffset = if (showFlash) {
        transition.animateFloat(
            initialValue = -2f,
            targetValue = 2f,
            animationSpec = infiniteRepeatable(
                animation = tween(50, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            )
        )
    } else {
        remember { mutableStateOf(0f) }
    }

    // translationX moves only the drawn layer, so the shake does not relayout neighbouring
    // content.
    Row(
        modifier = modifier
            .graphicsLayer { translationX = shakeOffset.value }
            .background(bgColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "TIME LEFT: ",
            style = MaterialTheme.typography.labelSmall,
            color = contentColor.copy(alpha = 0.7f),
            letterSpacing = 1.sp
        )
        Text(
            timeStr,
            style = MaterialTheme.typography.bodyMedium,
            color = contentColor,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace
        )
    }
}
