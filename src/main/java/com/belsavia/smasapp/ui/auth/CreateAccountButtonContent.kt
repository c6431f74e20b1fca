package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Button content that swaps the label for a spinner while registration is loading.
 */
class CreateAccountButtonContent(
    private val isLoading: MutableState<Boolean>
) : Function1<RowScope, Unit> {
    override fun invoke(rowScope: RowScope) {

        if (isLoading.value) {

            // Fixed at 22 dp so the spinner fits inside the button's height.
            CircularProgressIndicator(
                modifier =
                    Modifier.size(22.dp),

                color = j0.s_2.d
            )

        } else {

            Text(
                text =
                    "CREATE ACCOUNT",

                fontWeight =
                    K0.l_2.C,

                letterSpacing =
                    0.8.sp
            )
        }
    }
}
