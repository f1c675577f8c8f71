package crypto;

/**
 * Stand-in for the crypto library's secret key bytes that AppUtils builds: its own copy of the
 * key.
 */
public final class SecretKeyBytes {
    private final byte[] bytes;

    private SecretKeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretKeyBytes copyFrom(byte[] bytes) {
        return new SecretKeyBytes(bytes.clone());
    }
}
