package com.belsavia.smasapp.ui.tools;

import java.util.Comparator;

/**
 * Orders rows by picked value in descending order; compareValues decides how nulls and ties rank.
 */
public final class DescendingScoreComparator implements Comparator {
   // Compares the second row against the first, so rows sort from highest to lowest
   @Override
   public final int compare(Object first, Object second) {
      // Swapping the arguments reverses the natural order, so a row with 9 picked comes before one
      // with 3.
      return kotlin.comparisons.ComparisonsKt.compareValues(((PickerSummaryRow) second).getPicked(), ((PickerSummaryRow) first).getPicked());
   }
}
