/*
 * Renders the educator registration card and picks one of three stages from the caller's values. A
 * non-null onboarding profile shows the finished-account summary. A Google user without a profile
 * shows the Google card plus the create-account step, and neither shows only the Google card. All
 * state stays with the caller: this code reads flags and errors and reports taps through
 * callbacks. While registration runs, submit, Back and change-account are disabled, but the
 * sign-in link stays enabled.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.encoders.authCard
import app.encoders.errorMessage
import app.encoders.planFeatureList
import app.encoders.registrationCard
import app.encoders.stepHeader
import app.encoders.stepIndicator
import app.encoders.titleBadgeHeader
import app.dto.AdminProfileResponse
import app.dto.GoogleUser

/**
 * googleError reaches only the Google card, and isVerifyingGoogle affects that card and the submit
 * button. registrationError appears only in the COMPLETE_ACCOUNT stage.
 */
@Composable
internal fun EducatorRegistrationScreen(
    palette: RegistrationEntryPalette,
    googleUser: GoogleUser?,
    onboardingProfile: AdminProfileResponse?,
    isVerifyingGoogle: Boolean,
    googleError: String?,
    isRegisteringEducator: Boolean,
    registrationError: String?,
    onStartGoogleSignIn: () -> Unit,
    onSubmitRegistration: () -> Unit,
    onOpenDashboard: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit
) {
    authCard {
        titleBadgeHeader(
            "Educator Registration",
            "Create your free educator account - no subscription or license required.",
            palette.accent, palette.text, palette.muted
        )
        // The profile takes precedence over the user, so a non-null profile gives ACCOUNT_READY
        // even when googleUser is null.
        val stage = when {
            onboardingProfile != null -> AccountSetupState.ACCOUNT_READY
            googleUser != null -> AccountSetupState.COMPLETE_ACCOUNT
            else -> AccountSetupState.VERIFY_GOOGLE
        }
        // The extra null check repeats what the stage already implies, so that onboardingProfile
        // is smart-cast to non-null inside this branch.
        if (stage == AccountSetupState.ACCOUNT_READY && onboardingProfile != null) {
            stepHeader(
                "Your educator account is ready",
                "Your free SMAS educator account has been created and linked to your Google account.",
                palette.accent, palette.text, palette.muted, palette.border
            )
            planFeatureList(
                onboardingProfile,
                textColor = palette.text, accentColor = palette.accent, mutedColor = palette.muted,
                backgroundColor = palette.card, borderColor = palette.border
            )
            // The ready stage offers no Back button, only this action and the sign-in link below.
            Button(
                onClick = onOpenDashboard,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = palette.accent)
            ) {
                Text("Open dashboard")
            }
        } else {
            // Shown in both the VERIFY_GOOGLE and the COMPLETE_ACCOUNT stage.
            registrationCard(
                googleUser, isVerifyingGoogle, googleError,
                palette.accent, palette.text, palette.muted, palette.card, palette.notice, palette.border,
                onStartGoogleSignIn,
                changeAccountEnabled = !isRegisteringEducator
            )
            if (stage == AccountSetupState.COMPLETE_ACCOUNT) {
                Column(Modifier.fillMaxWidth()) {
                    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        stepIndicator(2, palette.accent)
                        Text(
                            "Create your educator account",
                            color = palette.text,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            "Your free SMAS educator account will be linked to this Google account.",
                            color = palette.muted,
                            fontSize = 13.sp,
                            lineHeight = 18.sp
                        )
                        // A blank message is treated as no error, so no empty error box is drawn.
                        val visibleError = registrationError?.takeIf { it.isNotBlank() }
                        if (visibleError != null) {
                            errorMessage(visibleError, palette.text, palette.notice, palette.border)
                        }
                        // googleUser is already non-null in this stage, so in practice the button
                        // waits only on verification and registration finishing.
                        Button(
                            onClick = onSubmitRegistration,
                            modifier = Modifier.fillMaxWidth().height(48.dp),
                            enabled = googleUser != null && !isVerifyingGoogle && !isRegisteringEducator,
                            shape = RoundedCornerShape(14.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = palette.accent)
                        ) {
                            if (isRegisteringEducator) {
                                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                            } else {
                                Text("Create educator account")
                            }
                        }
                    }
                }
            }
            // Back is disabled while registration is in flight.
            TextButton(
                onClick = onNavigateBack,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                enabled = !isRegisteringEducator
            ) {
                Text("Back", color = palette.muted)
            }
        }
        // Shown in every stage, with no enabled condition.
        TextButton(
            onClick = onNavigateToLogin,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Text("Already have an account? Sign in", color = palette.accent)
        }
    }
}
