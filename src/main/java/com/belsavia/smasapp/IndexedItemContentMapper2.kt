/*
 * Maps a list index to the content type that the given function reports for the onboarding step at
 * that position.
 */
package com.belsavia.smasapp

internal class IndexedItemContentMapper2(
    private val contentType: (Any?) -> String?,
    private val items: List<FeatureOnboardingStep>
) : Function1<Int, String?> {
    override fun invoke(index: Int): String? {
        return contentType(items[index])
    }
}
