/*
 * Defines three question-selection scopes, each holding an apiValue string, a short label and a
 * longer hint, all returned unchanged; getEntries gives the constants in the order FULL, BATCH,
 * REMAINING.
 */
package com.belsavia.smasapp.ui.admin.tos;

public enum SelectionScope {
   FULL("full", "Whole exam", "Every topic and Bloom's level, at its required count."),
   BATCH("batch", "Chosen cells", "Only the topic and Bloom's level cells you tick."),
   REMAINING("remaining", "Missing only", "Only what the linked exam still needs. Tick cells to narrow it, or leave all unticked.");

   private static final kotlin.enums.EnumEntries<SelectionScope> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String apiValue;
   private final String hint;
   private final String label;

   /**
    * Arguments run apiValue, label, hint, so REMAINING has the apiValue "remaining" but the label
    * "Missing only".
    */
   private SelectionScope(String apiValue, String label, String hint) {
      this.apiValue = apiValue;
      this.label = label;
      this.hint = hint;
   }

   /**
    * A lowercase value kept apart from the label; for example, BATCH gives "batch" here but
    * "Chosen cells" from getLabel.
    */
   public final String getApiValue() {
      return this.apiValue;
   }

   public final String getHint() {
      return this.hint;
   }

   public final String getLabel() {
      return this.label;
   }

   public static kotlin.enums.EnumEntries<SelectionScope> getEntries() {
      return entries;
   }
}
