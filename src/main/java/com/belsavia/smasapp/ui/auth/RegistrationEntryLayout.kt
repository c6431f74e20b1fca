/*
 * Lays out a full-height, scrollable registration entry screen: a backdrop behind everything, a
 * brand header, a width-capped card holding a title, subtitle and caller-supplied content, and a
 * footer below the card. The available width and height choose between a tall and a compact header
 * and set the card's spacing. The constructor fixes the texts and slot lambdas, and invoke must
 * run inside a BoxWithConstraints so the size limits and matchParentSize are available.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class RegistrationEntryLayout(
    private val shakeKey: Int,
    private val footer: @Composable ColumnScope.() -> Unit,
    private val title: String,
    private val subtitle: String,
    private val content: @Composable ColumnScope.() -> Unit
) {

    @Composable
    fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        // Widths of 600dp or more count as tablet; this only changes the tall header's top spacer,
        // 48dp instead of 22dp.
        val isTablet = boxWithConstraintsScope.maxWidth >= 600.dp
        // Heights strictly below 760dp are compact, so 760dp itself is not; compact picks the
        // one-row header, a 16dp card top padding and a 10dp gap.
        val isCompactHeight = boxWithConstraintsScope.maxHeight < 760.dp
        // gap spaces the content items; for example a 700dp-tall window gives 10dp, so the space
        // above the content is 12dp, against 14dp on taller windows.
        val gap = if (isCompactHeight) 10.dp else 12.dp
        // The inset paddings come after verticalScroll, so they apply inside the scrolled content:
        // the keyboard height becomes extra scrollable room at the bottom rather than shrinking
        // the viewport.
        val modifier = Modifier.Companion.fillMaxSize()
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
            .padding(horizontal = 16.dp)

        // Emitted before the Column so it is stacked beneath it; matchParentSize is a BoxScope
        // member, hence the with block, and it sizes the backdrop to the box without affecting the
        // box's own size.
        AuthBackdrop(with(boxWithConstraintsScope) { Modifier.Companion.matchParentSize() }, false)

        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Short screens get a single-row header to save vertical space.
            if (isCompactHeight) {
                Spacer(Modifier.Companion.height(12.dp))
                Row(
                    modifier = Modifier.Companion.entranceAnimation(0L),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SmasLogo(size = 52)
                    Spacer(Modifier.Companion.width(12.dp))
                    Column {
                        BrandLabel(
                            text = "SMAS",
                            fontSize = 24.sp,
                            letterSpacing = 4.sp
                        )
                        Text(
                            text = "EDUCATOR & STUDENT",
                            color = BrandMuted,
                            fontSize = 10.5.sp,
                            letterSpacing = 1.8.sp
                        )
                    }
                }
                Spacer(Modifier.Companion.height(14.dp))
            } else {
                // Tall header: logo, name and tagline are stacked, each in its own entrance
                // wrapper with a larger argument further down (0, 80, 140).
                Spacer(Modifier.Companion.height(if (isTablet) 48.dp else 22.dp))
                Box(modifier = Modifier.Companion.entranceAnimation(0L)) {
                    SmasLogo(size = 72)
                }
                Spacer(Modifier.Companion.height(10.dp))
                Box(modifier = Modifier.Companion.entranceAnimation(80L)) {
                    BrandLabel(
                        text = "SMAS",
                        fontSize = 26.sp,
                        letterSpacing = 4.6.sp
                    )
                }
                Text(
                    text = "EDUCATOR & STUDENT",
                    modifier = Modifier.Companion.padding(top = 2.dp).entranceAnimation(140L),
                    color = BrandMuted,
                    fontSize = 11.sp,
                    letterSpacing = 2.2.sp
                )
                Spacer(Modifier.Companion.height(18.dp))
            }

            // Card width follows the screen but stops at 440dp: a 360dp-wide phone gets 328dp
            // after the 16dp side padding, while an 800dp tablet still gets 440dp. The shake
            // modifier receives shakeKey from the caller.
            Box(
                modifier = Modifier.Companion
                    .widthIn(max = 440.dp)
                    .fillMaxWidth()
                    .cardEntrance(200L, 26)
                    .shake(this@RegistrationEntryLayout.shakeKey)
                    .goldRunningFrame(24.dp, 2.dp)
            ) {
                // clip comes before background so the dark gradient follows the 22dp rounded
                // corners, and padding comes after it so the gradient also fills the padded area.
                Column(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(22.dp))
                        .background(Brush.verticalGradient(listOf(Color(0xFF1C1812), Color(0xFF100E0B))))
                        .padding(
                            start = 18.dp,
                            top = if (isCompactHeight) 16.dp else 20.dp,
                            end = 18.dp,
                            bottom = 16.dp
                        )
                ) {
                    Text(
                        text = this@RegistrationEntryLayout.title,
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                    Text(
                        text = this@RegistrationEntryLayout.subtitle,
                        color = BrandMuted,
                        fontSize = 13.sp,
                        lineHeight = 17.sp
                    )
                    Spacer(Modifier.Companion.height(gap + 2.dp))
                    // content runs with this inner Column as its receiver, so every item it emits
                    // is separated by gap.
                    Column(verticalArrangement = Arrangement.spacedBy(gap)) {
                        this@RegistrationEntryLayout.content(this)
                    }
                }
            }

            // The footer shares the card's 440dp cap and is centered under it, with 12dp above and
            // 16dp below.
            Column(
                modifier = Modifier.Companion
                    .widthIn(max = 440.dp)
                    .padding(top = 12.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                this@RegistrationEntryLayout.footer(this)
            }
        }
    }
}
