package barcodetext;

/**
 * Stand-in for the barcode library's encodation choice: which encodation packs the characters
 * ahead best (0 ASCII, 1 C40, 2 Text, 5 Base 256).
 */
public final class HighLevelEncoding {
    public static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= 255;
    }

    // C40 and Text pack three characters into two codewords, so they pay off from a run of four
    // of their characters; a run of extended characters goes to Base 256.
    public static int lookAheadTest(String msg, int startpos, int currentMode) {
        int upper = 0;
        int lower = 0;
        int extended = 0;
        for (int i = startpos; i < msg.length() && i < startpos + 4; i++) {
            char c = msg.charAt(i);
            if (c == ' ' || (c >= '0' && c <= '9')) {
                upper++;
                lower++;
            } else if (c >= 'A' && c <= 'Z') {
                upper++;
            } else if (c >= 'a' && c <= 'z') {
                lower++;
            } else if (isExtendedAscii(c)) {
                extended++;
            }
        }
        if (extended >= 4) {
            return 5;
        }
        if (upper >= 4) {
            return 1;
        }
        return lower >= 4 ? 2 : currentMode;
    }
}
