/*
 * Holds a separate reference to the same createSegment function.
 */
package app.sync

public val SemaphoreSegmentFactoryCopy = ::createSegment
