package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.data.NetworkRepository
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminMobileSession
import app.dto.StudentData
import kotlin.jvm.internal.Lambda

/**
 * Composable body for the activity's root content: fills the screen with the theme background and
 * hands every restored session, the theme state and both repositories to MainActivityBody.
 */
class MainActivityContent(
    private val activity: MainActivity,
    private val restoredAdminSession: AdminMobileSession?,
    private val restoredStudent: StudentData?,
    private val activeTheme: MutableState<String>,
    private val educatorSubscriptionRepository: NetworkRepository,
    private val localSyncRepository: LocalCacheStore,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Bits 0b1011 of changed equal 2 when nothing changed; the Surface is re-emitted only when
        // the composer is not skipping or some input may differ.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background,
                content = composableLambda(
                    composer,
                    837854801,
                    true,
                    MainActivityBody(
                        activity,
                        restoredAdminSession,
                        restoredStudent,
                        activeTheme,
                        educatorSubscriptionRepository,
                        localSyncRepository,
                    ),
                ),
            )
        }
    }
}
