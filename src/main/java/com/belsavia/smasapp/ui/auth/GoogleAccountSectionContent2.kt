package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dto.GoogleUser
import app.encoders.registrationCard

// Verified Google account card: shows who is being registered, offers to go back, or explains a failed verification.
@Composable
private fun GoogleAccountSectionContent2(
    googleUser: GoogleUser?,
    isVerifyingGoogle: Boolean,
    googleError: String?,
    accentColor: Color,
    textColor: Color,
    mutedColor: Color,
    cardColor: Color,
    noticeColor: Color,
    borderColor: Color,
    onStartGoogleSignIn: () -> Unit,
    modifier: Modifier,
    onChangeGoogleAccount: () -> Unit,
    changeAccountEnabled: Boolean
) {
    // Passes every argument straight through positionally, so the order here must match
    // registrationCard's parameter order.
    registrationCard(
        googleUser, isVerifyingGoogle, googleError, accentColor, textColor, mutedColor,
        cardColor, noticeColor, borderColor, onStartGoogleSignIn, modifier, onChangeGoogleAccount,
        changeAccountEnabled
    )
}
