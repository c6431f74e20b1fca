/*
 * A Robolectric test of BaseUrlConfig's save and load round trip: a bare host with spaces is
 * normalised, and a second saved address reads back as the default once loaded.
 */
package com.belsavia.smasapp

import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.network.BaseUrlConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HostTest {
    @Test
    fun savedServerAddressIsLoadedAgainAndLegacyHostsMigrate() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // saveBaseUrl returns the normalised form: the spaces trimmed, an http scheme added and a
        // trailing slash appended.
        assertEquals("http://127.0.0.1:8080/", BaseUrlConfig.saveBaseUrl(context, " 127.0.0.1:8080 "))
        BaseUrlConfig.loadConfiguredBaseUrl(context)
        assertEquals("http://127.0.0.1:8080/", BaseUrlConfig.getConfiguredBaseUrl())
        BaseUrlConfig.saveBaseUrl(context, "http://203.0.113.171:5000/")
        BaseUrlConfig.loadConfiguredBaseUrl(context)
        assertEquals(BaseUrlConfig.DEFAULT_BASE_URL, BaseUrlConfig.getConfiguredBaseUrl())
    }
}
