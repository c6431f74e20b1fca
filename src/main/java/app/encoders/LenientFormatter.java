/*
 * Substitutes arguments into "%s" placeholders of a template, first turning each argument into a
 * string so that a failing toString() never propagates. Arguments left over when placeholders run
 * out go at the end in square brackets; placeholders left over when arguments run out stay as
 * literal "%s". The args array is overwritten in place with the converted strings.
 */
package app.encoders;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter {
    public static String format(String me, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String s;
            if (arg == null) {
                s = "null";
            } else {
                try {
                    // A throwing toString() is logged at WARNING and replaced by text of the form
                    // <ClassName@hexHash threw ExceptionClass>.
                    s = arg.toString();
                } catch (Exception e) {
                    // Default toString() behavior - see Object.toString()
                    String objectToString =
                        arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + objectToString, e);
                    s = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            // Writing back means the caller's array holds only strings afterwards.
            args[i] = s;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(me.length() + (args.length * 16));
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            // The search starts after the last placeholder, so already copied text is never
            // rescanned.
            int placeholderStart = me.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(me, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(me, templateStart, me.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            // For format("a %s", 1, 2) the loop yields "a 1", then this adds " [2]", giving "a 1
            // [2]".
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
