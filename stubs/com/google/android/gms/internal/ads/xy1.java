package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import crypto.Key;

/**
 * Stand-in for the crypto library's compiled key parser, which AppUtils implements: a key from its serialized form.
 */
public interface xy1 {
    Key i(iz1 serialization) throws GeneralSecurityException;
}
