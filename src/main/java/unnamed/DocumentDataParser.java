/*
 * Reads one JSON object of text-document settings into a DocumentData value, through one shared
 * stateless instance. Each key is matched against a fixed name table and stored in a local. Keys
 * are optional, so absent ones keep their defaults. The whole object is consumed, brace to brace,
 * before the constructor is called.
 */
package unnamed;

import java.io.IOException;

public class DocumentDataParser implements ValueParser<DocumentData> {
    public static final DocumentDataParser INSTANCE = new DocumentDataParser();

    /**
     * Positions in this table are the case numbers in parse, so reordering or inserting a name
     * shifts every later case.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    private DocumentDataParser() {
    }

    @Override
    public DocumentData parse(JsonReader reader, float scale) throws IOException {

        // Defaults for absent keys: CENTER justification, null strings, zero numbers and colours,
        // and shadow on.
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        String text = null;
        String fontName = null;
        float textSize = 0;
        int boxAjusment = 0;
        int color = 0;
        float lineHeight = 0;
        float lineSpacing = 0;
        int strokeColor = 0;
        float strokeWidth = 0;
        boolean shadow = true;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns the index of the matched key in NAMES, or -1 for an unknown key,
            // which falls to the default branch.
            switch (reader.selectName(NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    textSize = (float) reader.nextDouble();
                    break;
                case 3:
                    int justificationInt = reader.nextInt();
                    // Accepted values run from 0 up to CENTER's own ordinal inclusive; for example
                    // -1, or one above that ordinal, leaves CENTER.
                    justification = DocumentData.Justification.CENTER;
                    // Values outside the known range fall back to CENTER
                    if (justificationInt <= justification.ordinal() && justificationInt >= 0) {
                        justification = DocumentData.Justification.values()[justificationInt];
                    }
                    break;
                case 4:
                    boxAjusment = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    lineSpacing = (float) reader.nextDouble();
                    break;
                case 7:
                    color = JsonUtils.jsonToColor(reader);
                    break;
                case 8:
                    strokeColor = JsonUtils.jsonToColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    shadow = reader.nextBoolean();
                    break;
                // An unmatched name has not been consumed yet, so both the name and its value are
                // skipped to keep the reader on the next key.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new DocumentData(text, fontName, textSize, justification, boxAjusment, lineHeight, lineSpacing, color, strokeColor, strokeWidth, shadow);
    }
}
