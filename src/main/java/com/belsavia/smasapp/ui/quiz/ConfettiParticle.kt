/*
 * Holds one confetti piece, with values drawn once at construction: start column 0–999, one of six
 * colours, size 4–12, speed 0.5–1, phase 0–2π and delay 0–1.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.ui.graphics.Color
import kotlin.math.PI
import kotlin.random.Random

internal class ConfettiParticle {
    val xStart = Random.nextInt(0, 1000)
    val color = listOf(
        Color(0xFFFFCC80), Color(0xFF673AB7), Color(0xFF34A853),
        Color(0xFFEA4335), Color(0xFF4285F4), Color(0xFFFBBC05)
    ).random()
    val size = Random.nextFloat() * 8 + 4
    val speed = Random.nextFloat() * 0.5f + 0.5f
    val phase = Random.nextFloat() * PI.toFloat() * 2
    val delay = Random.nextFloat()
}
