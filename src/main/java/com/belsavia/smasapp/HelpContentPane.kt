/*
 * Composable help pane that shows one of three states: a spinner while loading, a banner when no
 * instructor username is known, or a scrolling list of instructor content. All data arrives as
 * Compose state holders owned by the caller, so reading their values here recomposes the pane when
 * they change.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class HelpContentPane(
    private val visuals: AppPalette,
    private val onMessageInstructor: (String) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val instructorUsername: MutableState<String?>,
    private val instructorName: MutableState<String?>,
    private val guideItems: MutableState<List<GuideItem>>,
    private val faqItems: MutableState<List<FaqItem>>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val padding = innerPadding
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(visuals.background)
                .padding(padding),
        ) {
            // Branch order matters: loading wins over the missing-instructor case, so the banner
            // does not show while data is still loading.
            when {
                isLoading.value -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = visuals.accent)
                }
                instructorUsername.value == null -> HeroBanner(
                    visuals = visuals,
                    title = "No class yet",
                    subtitle = "Join a class to see help content and message your instructor.",
                )
                else -> {
                    // The list builder is cached per palette and message callback, and it receives
                    // the state holders themselves rather than their current values.
                    val instructorContent = remember(visuals, onMessageInstructor) {
                        instructorLazyListContent(
                            visuals = visuals,
                            onMessageInstructor = onMessageInstructor,
                            instructorName = instructorName,
                            instructorUsername = instructorUsername,
                            guideItems = guideItems,
                            faqItems = faqItems,
                        )
                    }
                    // Horizontal padding sits on the modifier but vertical padding is content
                    // padding, so items can scroll through the top and bottom gaps.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp),
                        contentPadding = PaddingValues(vertical = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        content = instructorContent,
                    )
                }
            }
        }
    }
}
