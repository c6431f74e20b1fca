/*
 * Encoder singleton that, when the class loads, builds one field map per tag from 1 to 4, each
 * wrapping the previous, and registers the result with ToStringHelper. Calling a checks the value,
 * casts the context and then throws null.
 */
package app.encoders;

import java.util.HashMap;
import runtime.HashCombiner;
import shared.ToStringHelper;

public final class FourFieldPlaceholderEncoder implements w5.d_2 {

    public static final FourFieldPlaceholderEncoder instance = new FourFieldPlaceholderEncoder();

    static {
        HashMap fields = ProtoUtil.fieldMap(EncodedField.class, new IntTagFactory(1));
        // Reassigning the same local keeps only the outermost map, which still contains every
        // earlier level.
        fields = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(fields, 2));
        fields = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(fields, 3));
        fields = ProtoUtil.fieldMap(EncodedField.class, ProtoUtil.nest(fields, 4));
        ToStringHelper.register(fields);
    }

    @Override
    public final void a(Object objValue, Object encoderCtx) {
        HashCombiner.requireValue(objValue);
        w5.e_2 ctx = (w5.e_2) encoderCtx;
        throw null;
    }
}
