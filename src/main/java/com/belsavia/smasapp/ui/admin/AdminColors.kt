/*
 * Gives the admin screens one source of colours in two layers: plain Color properties that never
 * change, and @Composable functions that read MaterialTheme.colorScheme when called, so they
 * follow whatever scheme is in effect, light or dark. Most names are aliases: each alias property
 * copies one of a few base values, and each alias function calls a base function, so a change to a
 * base reaches every alias. One word can name both layers, and they can differ: AdminColors.text
 * is the fixed ink, while AdminColors.text() is the scheme's onSurface. The top-level functions at
 * the end forward to the object's theme functions, and textFieldColors builds outlined-field
 * colours from them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The admin screens' colours. The plain values are the fixed light palette (ink, muted, border,
 * card); the composable ones follow the current theme's colour scheme.
 */
object AdminColors {
    // Fixed palette.
    val text = Color(0xFF1E2A3B)
    /**
     * Text and text would both compile to a getter named getText on the JVM, a clash the compiler
     * rejects, so the capitalised alias gets its own getter name; Border, Card, Surface and
     * TextMuted do the same for the same reason.
     */
    @get:JvmName("getTextUpper") val Text = text
    /**
     * Each alias takes text's value when the object initialises, so editing the hex on text
     * recolours every alias at once.
     */
    val textPrimary = text
    val inkColor = text
    val valueText = text
    /**
     * The fixed textMuted and its aliases equal textSecondary exactly and are fully opaque,
     * whereas the theme mutedText() is a faded copy of secondaryText().
     */
    val textSecondary = Color(0xFF3F4A5C)
    val textMuted = textSecondary
    @get:JvmName("getTextMutedUpper") val TextMuted = textMuted
    val mutedText = textMuted
    val muted = textMuted
    val mutedColor = textMuted
    val labelText = textMuted
    val noticeText = textMuted
    val unselectedText = textMuted
    val unselectedIcon = textMuted
    val iconTint = textMuted
    val textTertiary = Color(0xFF9AA4B5)
    val border = Color(0xFFD5DBE5)
    @get:JvmName("getBorderUpper") val Border = border
    val borderSubtle = Color(0xFFE6EAF0)
    val card = Color.White
    @get:JvmName("getCardUpper") val Card = card
    val surface = Color(0xFFF7F8FA)
    @get:JvmName("getSurfaceUpper") val Surface = surface
    val primary = Color(0xFF2563EB)
    val accentDeep = Color(0xFF1D4ED8)
    val statusAccent = primary
    /**
     * titleColor also exists as a theme function, so titleColor and titleColor() give different
     * colours once the scheme's onSurface is not this ink.
     */
    val titleColor = text
    val emerald = Color(0xFF059669)
    val emeraldLight = Color(0xFF34D399)
    val danger = Color(0xFFDC2626)
    val error = danger
    val GoldEdge = Color(0xFFD4A63A)

    // Colours that follow the theme.
    @Composable fun primaryText(): Color = MaterialTheme.colorScheme.onSurface
    /**
     * Every function from here to scheduleItemTitle ends in primaryText(), the scheme's onSurface,
     * so remapping that one line recolours all of them.
     */
    @Composable fun textPrimary(): Color = primaryText()
    @Composable fun primaryTextColor(): Color = primaryText()
    @Composable fun titleColor(): Color = primaryText()
    @Composable fun titleTextColor(): Color = primaryText()
    @Composable fun headingTextColor(): Color = primaryText()
    @Composable fun headerTextColor(): Color = primaryText()
    @Composable fun textColor(): Color = primaryText()
    @Composable fun text(): Color = primaryText()
    @Composable fun onSurface(): Color = primaryText()
    @Composable fun strongText(): Color = primaryText()
    @Composable fun emphasisTextColor(): Color = primaryText()
    @Composable fun inkColor(): Color = primaryText()
    @Composable fun defaultInk(): Color = primaryText()
    @Composable fun readableInk(): Color = primaryText()
    @Composable fun onCardText(): Color = primaryText()
    @Composable fun classCardText(): Color = primaryText()
    @Composable fun classCardInk(): Color = primaryText()
    @Composable fun bodyColor(): Color = primaryText()
    @Composable fun bodyTextColor(): Color = primaryText()
    @Composable fun scheduleItemTitle(): Color = primaryText()
    /**
     * The secondary group resolves to onSurfaceVariant; iconTintColor goes through iconTint, one
     * extra call to reach the same colour.
     */
    @Composable fun secondaryText(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable fun secondaryTextColor(): Color = secondaryText()
    @Composable fun textSecondary(): Color = secondaryText()
    @Composable fun subtitleColor(): Color = secondaryText()
    @Composable fun subtitleTextColor(): Color = secondaryText()
    @Composable fun onSurfaceVariant(): Color = secondaryText()
    @Composable fun secondaryColor(): Color = secondaryText()
    @Composable fun labelColor(): Color = secondaryText()
    @Composable fun iconTint(): Color = secondaryText()
    @Composable fun iconTintColor(): Color = iconTint()
    @Composable fun iconColor(): Color = secondaryText()
    @Composable fun chipText(): Color = secondaryText()
    /**
     * Muted text is onSurfaceVariant at 75% alpha, so what it looks like depends on what it is
     * drawn over, unlike the opaque fixed muted properties.
     */
    @Composable fun mutedText(): Color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.75f)
    @Composable fun mutedTextColor(): Color = mutedText()
    @Composable fun mutedColor(): Color = mutedText()
    @Composable fun mutedIconColor(): Color = mutedText()
    @Composable fun subtleText(): Color = mutedText()
    @Composable fun classCardMuted(): Color = mutedText()
    @Composable fun defaultMuted(): Color = mutedText()
    @Composable fun hintColor(): Color = mutedText()
    @Composable fun hintTextColor(): Color = mutedText()
    @Composable fun accentColor(): Color = MaterialTheme.colorScheme.primary
    @Composable fun accent(): Color = accentColor()
    @Composable fun todayColor(): Color = accentColor()
    @Composable fun savedCountColor(): Color = accentColor()
    @Composable fun resultTextColor(): Color = accentColor()
    /**
     * Borders, dividers and the progress track share outlineVariant; the stronger outline is
     * reached only through borderTint(1).
     */
    @Composable fun borderColor(): Color = MaterialTheme.colorScheme.outlineVariant
    @Composable fun cardBorder(): Color = borderColor()
    @Composable fun cardBorderColor(): Color = borderColor()
    @Composable fun chipBorderColor(): Color = borderColor()
    @Composable fun dialogBorderColor(): Color = borderColor()
    @Composable fun divider(): Color = borderColor()
    @Composable fun dividerColor(): Color = borderColor()
    @Composable fun progressTrackColor(): Color = borderColor()
    /**
     * Cards, dialogs, the tour card and the bottom bar all take the scheme's surface; the fixed
     * card property is plain white instead.
     */
    @Composable fun surface(): Color = MaterialTheme.colorScheme.surface
    @Composable fun surfaceColor(): Color = surface()
    @Composable fun card(): Color = surface()
    @Composable fun cardColor(): Color = surface()
    @Composable fun cardSurface(): Color = surface()
    @Composable fun cardBackground(): Color = surface()
    @Composable fun cardContainerColor(): Color = surface()
    @Composable fun dialogSurfaceColor(): Color = surface()
    @Composable fun dialogContainerColor(): Color = surface()
    @Composable fun tourCardBackgroundColor(): Color = surface()
    @Composable fun bottomNavColor(): Color = surface()
    @Composable fun chipBackground(): Color = MaterialTheme.colorScheme.surfaceVariant
    @Composable fun chipBackgroundColor(): Color = chipBackground()
    /**
     * errorTextColor follows the scheme's error, while the fixed error property stays the danger
     * red under any theme.
     */
    @Composable fun errorTextColor(): Color = MaterialTheme.colorScheme.error

    /** 1 gives the tinted (locked) surface, 0 the plain one. */
    @Composable fun surfaceTint(level: Int): Color =
        if (level == 1) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.surface
    /**
     * Both tint functions compare only against 1, so any other level, such as 2 or -1, gives the
     * plain variant rather than failing.
     */
    @Composable fun borderTint(level: Int): Color =
        if (level == 1) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.outlineVariant

    /**
     * Only text, label and border colours are set; every other slot (container, cursor, error,
     * disabled) keeps the OutlinedTextFieldDefaults values for the current theme. Focus turns both
     * the label and the border to the accent.
     */
    @Composable fun textFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = primaryText(),
        unfocusedTextColor = primaryText(),
        focusedLabelColor = accentColor(),
        unfocusedLabelColor = secondaryText(),
        focusedBorderColor = accentColor(),
        unfocusedBorderColor = borderColor(),
    )
    @Composable fun fieldColors(): TextFieldColors = textFieldColors()
    @Composable fun outlinedFieldColors(): TextFieldColors = textFieldColors()
}

// The admin screens' theme colours by the names the screens call bare.
@Composable fun sectionHeaderColor(): Color = AdminColors.secondaryText()
@Composable fun inactiveColor(): Color = AdminColors.secondaryText()
@Composable fun activeColor(): Color = AdminColors.accentColor()
@Composable fun headingColor(): Color = AdminColors.primaryText()
/**
 * successColor is the one forwarder that returns a fixed value, so it stays emerald whatever the
 * theme.
 */
@Composable fun successColor(): Color = AdminColors.emerald
@Composable fun linkColor(): Color = AdminColors.accentColor()
/**
 * This top-level mutedColor is the theme's faded muted text, whereas the property
 * AdminColors.mutedColor is the fixed opaque grey.
 */
@Composable fun mutedColor(): Color = AdminColors.mutedText()
@Composable fun adminSubtleTextColor(): Color = AdminColors.mutedText()
@Composable fun adminOnSurface(): Color = AdminColors.onSurface()
@Composable fun adminOnSurfaceVariant(): Color = AdminColors.onSurfaceVariant()
@Composable fun headerIconColor(): Color = AdminColors.secondaryText()
/**
 * The when checks the overlay flag first, so with both flags true the pill text is secondary, not
 * accent; with both false it is primaryText.
 */
@Composable fun adminGradebookHeaderPillText(isLivePill: Boolean = false, isOverlaySectionCard: Boolean = false): Color =
    when {
        isOverlaySectionCard -> AdminColors.secondaryText()
        isLivePill -> AdminColors.accentColor()
        else -> AdminColors.primaryText()
    }
/**
 * Messages from the admin use the scheme's onPrimary; all others use primaryText.
 */
@Composable fun adminMessageBubbleTextColor(isFromAdmin: Boolean): Color =
    if (isFromAdmin) MaterialTheme.colorScheme.onPrimary else AdminColors.primaryText()
