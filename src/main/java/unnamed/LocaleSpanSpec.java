package unnamed;

/** Locale attribute: the range is spoken in languageTag. */
public final class LocaleSpanSpec extends SpanSpec {
    public final String languageTag;

    public LocaleSpanSpec(int start, int end, String languageTag) {
        super(Kind.LOCALE, start, end);
        this.languageTag = languageTag;
    }
}
