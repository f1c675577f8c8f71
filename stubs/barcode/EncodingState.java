package barcode;

/**
 * Stand-in for the barcode library's encoder state: the message, where encoding stands, the
 * codewords written and the encodation to switch to.
 */
public final class EncodingState {
    public final String message;
    public final StringBuilder codewords = new StringBuilder();
    public int position;
    public int newEncoding = -1;

    public EncodingState(String message) {
        this.message = message;
    }

    public int currentChar() {
        return message.charAt(position);
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }
}
