package unnamed;

/**
 * Shows HTML rich text with its pictures in a TextView: load(html), then the builder's into().
 */
public final class HtmlImageLoader {
    private HtmlImageLoader() {
    }

    public static RichTextRequest.Builder load(String html) {
        return new RichTextRequest.Builder(html);
    }
}
