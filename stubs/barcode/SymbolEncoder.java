package barcode;

/**
 * Stand-in for the barcode library's encoder of one encodation, which AppUtils implements for
 * ASCII.
 */
public interface SymbolEncoder {
    void encodeAsciiCharacter(EncodingState context);
}
