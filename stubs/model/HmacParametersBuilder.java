package model;

import com.google.android.gms.internal.ads.d02;
import com.google.android.gms.internal.ads.e02;
import com.google.android.gms.internal.ads.f02;

/**
 * Stand-in for the crypto library's HMAC parameters builder that AppUtils fills.
 */
public final class HmacParametersBuilder {
    public d02 hashType;
    public e02 variant;
    private int keySizeBytes;
    private int tagSizeBytes;

    public void setKeySizeBytes(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }

    public void setTagSizeBytes(int tagSizeBytes) {
        this.tagSizeBytes = tagSizeBytes;
    }

    /**
     * Unlike the library's build, this checks no field or size.
     */
    public f02 build() {
        return new f02(keySizeBytes, tagSizeBytes, hashType, variant);
    }
}
