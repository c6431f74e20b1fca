/*
 * Shows a full-screen overlay after a quiz is submitted: first a drumroll stage with a timed
 * progress bar, then a confetti stage with a success sound. SubmissionAnimationOverlay owns the
 * stage and progress state and both MediaPlayers, advances progress in a LaunchedEffect, and
 * chooses between ThrillingSubmissionUI and ConfettiAnimation by the stage string. The callback
 * fires once the bar is full, just before the stage switches to confetti. Both players are stopped
 * and released in a DisposableEffect when the overlay leaves composition.
 */
package com.belsavia.smasapp.ui.quiz

import android.media.MediaPlayer
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.R
import kotlinx.coroutines.delay
import kotlin.math.sin

@Composable
fun SubmissionAnimationOverlay(
    onAnimationComplete: () -> Unit
) {
    // Only "drumroll" and "confetti" are ever assigned, and any value other than "drumroll"
    // renders confetti.
    var stage by remember { mutableStateOf("drumroll") }
    var progress by remember { mutableStateOf(0f) }
    val context = LocalContext.current

    // Remembered so one player survives recompositions; getOrNull leaves it null if creation
    // throws, and create may itself return null, so every later use goes through a safe call.
    val drumrollPlayer = remember {
        runCatching {
            // Looping keeps the sound going for as long as the bar takes, until it is stopped
            // below.
            MediaPlayer.create(context, R.raw.drumroll)?.apply {
                isLooping = true
            }
        }.getOrNull()
    }

    val successPlayer = remember {
        runCatching {
            MediaPlayer.create(context, R.raw.success)
        }.getOrNull()
    }

    // Keyed on Unit, so it runs once per entry into composition and is cancelled if the overlay
    // leaves early, in which case the callback is never reached.
    LaunchedEffect(Unit) {
        runCatching {
            drumrollPlayer?.start()
        }

        // Advance the bar in 4% steps every 50 ms until it is full
        while (progress < 1f) {
            // With 0.04 per tick this takes about 25 ticks, roughly 1.25 s in total.
            kotlinx.coroutines.delay(50)
            progress += 0.04f
            // Clamps because repeated float additions of 0.04 can land slightly past 1, which
            // would show as 101%.
            if (progress > 1f) progress = 1f
        }
        
        // Brief pause so the full 100% is visible before moving on.
        kotlinx.coroutines.delay(100)
        
        // Each player call is wrapped in runCatching so a player in an unexpected state cannot
        // crash the effect.
        runCatching {
            if (drumrollPlayer?.isPlaying == true) {
                drumrollPlayer.stop()
            }
        }

        // Runs before the stage flips, so the confetti and success sound last only while the
        // caller keeps this overlay composed.
        onAnimationComplete()

        stage = "confetti"
        runCatching {
            successPlayer?.start()
        }
        kotlinx.coroutines.delay(2000)
    }

    // Runs on leaving composition, whatever stage was reached, and releases both players; each
    // step has its own runCatching so a failure on one never skips releasing the other.
    androidx.compose.runtime.DisposableEffect(Unit) {
        onDispose {
            runCatching {
                if (drumrollPlayer?.isPlaying == true) {
                    drumrollPlayer.stop()
                }
            }
            runCatching {
                drumrollPlayer?.release()
            }

            runCatching {
                if (successPlayer?.isPlaying == true) {
                    successPlayer.stop()
                }
            }
            runCatching {
                successPlayer?.release()
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.85f)),
        contentAlignment = Alignment.Center
    ) {
        when (stage) {
            "drumroll" -> {
                ThrillingSubmissionUI(progress)
            }
            else -> {
                ConfettiAnimation()
            }
        }
    }
}

@Composable
fun ThrillingSubmissionUI(progress: Float) {
    val messages = listOf(
        "Analyzing answers...",
        "Checking correctness...",
        "Calculating final score...",
        "Applying grading logic...",
        "Almost there..."
    )
    
    // Splits progress into 0.2-wide bands, e.g. 0.5 gives "Calculating final score...", and
    // anything from 0.8 up to 1.0 stays on the last message.
    val currentMessage = when {
        progress < 0.2f -> messages[0]
        progress < 0.4f -> messages[1]
        progress < 0.6f -> messages[2]
        progress < 0.8f -> messages[3]
        else -> messages[4]
    }

    Column(
        modifier = Modifier.padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Calculating Score...",
            color = Color.White,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold
        )

        // toInt truncates, so 0.999 shows as 99% and only the clamped 1.0 reaches 100%.
        Text(
            text = "${(progress * 100).toInt()}%",
            color = androidx.compose.ui.graphics.Color(0xFF4CAF50),
            fontSize = 48.sp,
            fontWeight = FontWeight.ExtraBold
        )

        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .clip(RoundedCornerShape(12.dp)),
            color = androidx.compose.ui.graphics.Color(0xFF4CAF50),
            trackColor = androidx.compose.ui.graphics.Color(0xFFE0E0E0),
        )

        Text(
            text = currentMessage,
            color = Color.White.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Medium,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center
        )
    }
}

@Composable
fun ConfettiAnimation() {
    // 150 particles are created once and remembered, so each keeps its own values from frame to
    // frame.
    val particles = remember {
        List(150) {
            ConfettiParticle()
        }
    }

    // A single 0-to-1 clock restarting every 3 s drives every particle.
    val infiniteTransition = rememberInfiniteTransition()
    val animProgress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            particles.forEach { particle ->
                val currentProgress = (animProgress + particle.delay) % 1f
                // Y runs from -100 to height + 100, so particles begin and end off screen; with a
                // height of 1000 and progress 0.5 this gives 0.5 * 1200 - 100 = 500.
                val y = currentProgress * (size.height + 200) - 100
                // xStart is scaled from a 0–1000 range to the canvas width, then swayed up to 50
                // px either way by a sine that advances 10 radians per fall, shifted by the
                // particle's phase.
                val x = (particle.xStart * size.width / 1000f) + 
                        sin((currentProgress * 10f + particle.phase)) * 50f

                drawCircle(
                    color = particle.color,
                    radius = particle.size,
                    center = Offset(x, y)
                )
            }
        }
        
        // Declared after the Canvas so the text is drawn on top of the particles.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("🎉", fontSize = 80.sp)
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "QUIZ SUBMITTED!",
                color = androidx.compose.ui.graphics.Color(0xFF47C9FF),
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.ExtraBold
            )
            Text(
                text = "Processing result...",
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
