package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The admin screens' shared colour lookups, by the names their callers read (see AdminColors). */
val AdminAccentBlue: Color = AdminColors.primary

@Composable fun adminThemeInk(): Color = AdminColors.primaryText()
@Composable fun adminThemeMuted(): Color = AdminColors.secondaryText()
@Composable fun adminThemeAccent(): Color = AdminColors.accentColor()
@Composable fun adminPanelBorder(): Color = AdminColors.borderColor()
@Composable fun adminPanelSurface(): Color = AdminColors.surface()
@Composable fun adminPanelSurfaceSoft(): Color = MaterialTheme.colorScheme.surfaceVariant
@Composable fun adminCardColor(): Color = AdminColors.cardColor()
@Composable fun adminCardBorderColor(): Color = AdminColors.cardBorderColor()
@Composable fun adminMutedColor(): Color = AdminColors.mutedText()
@Composable fun adminIconTint(): Color = AdminColors.iconTint()
@Composable fun adminChipTextColor(): Color = AdminColors.chipText()
@Composable fun adminSectionBadgeText(): Color = AdminColors.accentColor()

/** Emphasized text takes the accent; plain text the ink. */
@Composable fun adminTextColor(emphasized: Boolean = false): Color =
    if (emphasized) AdminColors.accentColor() else AdminColors.primaryText()

@Composable fun adminOutlinedTextFieldColors(): TextFieldColors = AdminColors.textFieldColors()

// Further names the admin files read for the same theme colours.
@Composable fun adminTitleColor(): Color = AdminColors.primaryText()
@Composable fun adminPrimaryTextColor(): Color = AdminColors.primaryText()
@Composable fun adminTextPrimaryColor(): Color = AdminColors.primaryText()
@Composable fun adminInkColor(): Color = AdminColors.primaryText()
@Composable fun onSurfaceColor(): Color = AdminColors.primaryText()
@Composable fun sectionTitleColor(): Color = AdminColors.primaryText()
@Composable fun adminSecondaryTextColor(): Color = AdminColors.secondaryText()
@Composable fun adminTextSecondaryColor(): Color = AdminColors.secondaryText()
@Composable fun adminSubtitleColor(): Color = AdminColors.secondaryText()
@Composable fun onSurfaceVariantColor(): Color = AdminColors.secondaryText()
@Composable fun loadingTextColor(): Color = AdminColors.secondaryText()
@Composable fun chipContentColor(): Color = AdminColors.chipText()
@Composable fun closeIconTint(): Color = AdminColors.iconTint()
@Composable fun actionIconTint(): Color = AdminColors.iconTint()
@Composable fun unselectedIconColor(): Color = AdminColors.secondaryText()
@Composable fun unselectedLabelColor(): Color = AdminColors.secondaryText()
@Composable fun mutedContentColor(): Color = AdminColors.mutedText()
@Composable fun adminMutedTextColor(): Color = AdminColors.mutedText()
@Composable fun adminTextMutedColor(): Color = AdminColors.mutedText()
@Composable fun adminTextMuted(): Color = AdminColors.mutedText()
@Composable fun subtleContentColor(): Color = AdminColors.mutedText()
@Composable fun captionTextColor(): Color = AdminColors.mutedText()
@Composable fun captionColor(): Color = AdminColors.mutedText()
@Composable fun noteContentColor(): Color = AdminColors.mutedText()
@Composable fun placeholderColor(): Color = AdminColors.mutedText()
@Composable fun placeholderTextColor(): Color = AdminColors.mutedText()
@Composable fun primaryColor(): Color = AdminColors.accentColor()
@Composable fun selectedColor(): Color = AdminColors.accentColor()
@Composable fun adminAccentColor(): Color = AdminColors.accentColor()
@Composable fun iconAccentColor(): Color = AdminColors.accentColor()
@Composable fun outlineColor(): Color = AdminColors.borderColor()
@Composable fun adminBorderColor(): Color = AdminColors.borderColor()
@Composable fun adminDividerColor(): Color = AdminColors.dividerColor()
@Composable fun editorDividerColor(): Color = AdminColors.dividerColor()
@Composable fun cardSurfaceColor(): Color = AdminColors.cardColor()
@Composable fun cardBackgroundColor(): Color = AdminColors.cardBackground()
@Composable fun chipContainerColor(): Color = AdminColors.chipBackground()
@Composable fun secondaryTextColor(): Color = AdminColors.secondaryText()
