/*
 * Restart lambda that holds all fourteen arguments of RegistrationScreen plus two changed masks,
 * and calls the screen again with them when Compose restarts that scope.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.dto.GoogleUser
import model.OnboardingProfile
import screens.RegistrationScreen

internal class RegistrationScreenLambda(
    private val googleUser: GoogleUser?,
    private val isVerifyingGoogle: Boolean,
    private val googleError: String?,
    private val isRegisteringEducator: Boolean,
    private val selectedPlanCode: String?,
    private val registrationError: String?,
    private val onboardingProfile: OnboardingProfile?,
    private val onStartGoogleSignIn: Function0<Unit>,
    private val onClearGoogleIdentity: Function0<Unit>,
    private val onPlanSelected: Function1<String, Unit>,
    private val onSubmitRegistration: Function0<Unit>,
    private val onOpenDashboard: Function0<Unit>,
    private val onNavigateBack: Function0<Unit>,
    private val onNavigateToLogin: Function0<Unit>,
    private val changed: Int,
    private val changed1: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments are positional and must follow RegistrationScreen's parameter order exactly.
        // Compose packs per-parameter change bits into Ints, ten parameters per Int, so fourteen
        // parameters need two masks. Only the first mask gets the force bit, because that bit
        // lives in the lowest bit of the first Int.
        RegistrationScreen(
            googleUser,
            isVerifyingGoogle,
            googleError,
            isRegisteringEducator,
            selectedPlanCode,
            registrationError,
            onboardingProfile,
            onStartGoogleSignIn,
            onClearGoogleIdentity,
            onPlanSelected,
            onSubmitRegistration,
            onOpenDashboard,
            onNavigateBack,
            onNavigateToLogin,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
        )
    }
}
