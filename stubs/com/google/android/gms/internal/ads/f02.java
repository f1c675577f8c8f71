package com.google.android.gms.internal.ads;

/**
 * Stand-in for the crypto library's compiled HMAC parameters.
 */
public final class f02 {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final d02 hashType;
    public final e02 variant;

    public f02(int keySizeBytes, int tagSizeBytes, d02 hashType, e02 variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.hashType = hashType;
        this.variant = variant;
    }
}
