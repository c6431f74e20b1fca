/*
 * Renders the body of the notice for sounds kept only in the offline store, with a button that
 * starts adding them online. The count text is built from the size of the phoneOnly map. The
 * button hands the shared scope, busy, error and online states to launchSoundAction, along with a
 * block that calls PhoneOnlySoundsSync. The sync therefore reports through the same busy and error
 * states that the Sounds screen shows below its list.
 */
package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.network.SmasApiService
import com.belsavia.smasapp.ui.admin.offline.OfflineSoundStore
import kotlinx.coroutines.CoroutineScope
import app.dto.AssessmentSoundsResponse

// Notice for sounds that exist only in the offline store (never uploaded to the
// server): offers to add them to "My sounds" in one tap.
@Composable
internal fun PhoneOnlyBanner(
    canEdit: Boolean,
    phoneOnly: State<Map<String, String>>,
    maxSounds: Int,
    phoneOnlyStore: OfflineSoundStore,
    data: MutableState<AssessmentSoundsResponse?>,
    api: SmasApiService,
    context: Context,
    online: MutableState<Boolean>,
    error: MutableState<String?>,
    scope: CoroutineScope,
    busy: MutableState<String?>
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // All four singular/plural choices test the same size. With one sound the text reads "1
        // sound … is … Add it … hear it". With three it reads "3 sounds … are … Add them … hear
        // them".
        Text(
            text = "${phoneOnly.value.size} sound${if (phoneOnly.value.size == 1) "" else "s"} " +
                "from your offline exports ${if (phoneOnly.value.size == 1) "is" else "are"} saved only on this " +
                "phone. Add ${if (phoneOnly.value.size == 1) "it" else "them"} to My sounds so students hear " +
                "${if (phoneOnly.value.size == 1) "it" else "them"} online too.",
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 13.sp
        )
        // The button is enabled only when canEdit is true. "Adding your sounds…" is the busy label
        // given to launchSoundAction for this run.
        Button(
            onClick = {
                launchSoundAction(
                    scope, busy, error, online, "Adding your sounds…"
                ) {
                    // The sync gets the sound limit, the offline store and the phone-only map,
                    // together with the shared data, online and error states it can update.
                    PhoneOnlySoundsSync(
                        maxSounds, phoneOnlyStore, phoneOnly, data, api, context, online, error
                    )
                }
            },
            enabled = canEdit,
            content = SoundsScreenLambdas.addLabel
        )
    }
}
