/*
 * Clears educator Google sign-in and onboarding state: the signed-in user, both error messages and
 * the onboarding profile are set to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class EducatorStateReset(
    private val activity: MainActivity,
    private val educatorGoogleUser: MutableState<GoogleSignInResult.Success?>,
    private val educatorGoogleError: MutableState<String?>,
    private val educatorRegistrationError: MutableState<String?>,
    private val educatorOnboardingProfile: MutableState<EducatorProviderProfileResponse?>
) : Function0<Unit> {
    override fun invoke() {
        educatorGoogleUser.value = null
        educatorGoogleError.value = null
        educatorRegistrationError.value = null
        educatorOnboardingProfile.value = null
        // Also clears the pending Google identity stored through MainActivity, by passing null.
        MainActivity.savePendingGoogleIdentity(activity, null)
    }
}
