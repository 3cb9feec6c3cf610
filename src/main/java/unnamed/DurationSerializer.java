/*
 * deserialize reads a string, parses it with DurationParsing.parseIso and wraps the raw long in a
 * DurationValue. serialize builds a sign, "PT", then hours, minutes and seconds from the raw
 * value. The descriptor declares the value as a primitive string.
 */
package unnamed;

/**
 * Serializer for {@link DurationValue} that reads and writes it as an ISO 8601 duration string.
 */
public final class DurationSerializer implements ValueSerializer {

    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.time.Duration", PrimitiveKinds.STRING);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        ProtoFactoryHolder holder = DurationValue.Companion;
        String text = decoder.decodeString();
        text.getClass();
        long spec;
        try {
            spec = DurationParsing.parseIso(text);
            // parseIso's INVALID result is treated as a broken invariant. The resulting
            // IllegalStateException is not caught below, so it propagates unwrapped.
            boolean isLong = (spec == DurationValue.INVALID);
            if (isLong) {
                throw new IllegalStateException("invariant failed");
            }
        } catch (IllegalArgumentException e) {
            // The message quotes the offending text, and the parse exception is kept as the cause.
            throw new IllegalArgumentException(SharedUtils.concat("Invalid ISO duration string format: '", text, "'."), e);
        }
        return new DurationValue(spec);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueWriter encoder, Object obj) {
        long value = ((DurationValue) obj).rawValue;
        ProtoFactoryHolder holder = DurationValue.Companion;
        StringBuilder appendable = new StringBuilder();
        // The sign goes before "PT", and the rest of the text is built from the magnitude.
        if (value < 0L) {
            appendable.append('-');
        }
        appendable.append("PT");
        long magnitude;
        if (value < 0L) {
            // Negates the value while keeping its lowest (unit) bit.
            magnitude = (-(value >> 1) << 1) + ((int) value & 1);
            int unusedState = DurationFlags.state;
        } else {
            magnitude = value;
        }
        // Hours are not reduced to days, so 26 hours prints as 26H.
        long hours = DurationValue.inWholeUnits(magnitude, TimeScale.HOURS);
        int minutes = DurationValue.isInfinite(magnitude)
            ? 0
            : (int) (DurationValue.inWholeUnits(magnitude, TimeScale.MINUTES) % 60L);
        int seconds = DurationValue.isInfinite(magnitude)
            ? 0
            : (int) (DurationValue.inWholeUnits(magnitude, TimeScale.SECONDS) % 60L);
        int nanoseconds = DurationValue.nanosecondsComponent(magnitude);
        // An infinite value prints hours as 9999999999999, with minutes and seconds 0.
        if (DurationValue.isInfinite(value)) {
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0L;
        boolean hasSeconds = seconds != 0 || nanoseconds != 0;
        // Minutes also print when both hours and seconds print, so a zero minute count still
        // appears as 0M between them.
        boolean hasMinutes = minutes != 0 || (hasSeconds && hasHours);
        if (hasHours) {
            appendable.append(hours).append('H');
        }
        if (hasMinutes) {
            appendable.append(minutes).append('M');
        }
        // A zero duration still gets a seconds part, so the output is never a bare "PT".
        if (hasSeconds || (!hasHours && !hasMinutes)) {
            DurationValue.appendFractional(appendable, seconds, nanoseconds, 9, "S", true);
        }
        String formatted = appendable.toString();
        encoder.writeString(formatted);
    }
}
