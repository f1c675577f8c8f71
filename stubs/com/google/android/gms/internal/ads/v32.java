package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Stand-in for the crypto library's compiled engine factory, which AppUtils implements: an engine for an algorithm.
 */
public interface v32 {
    Object g(String algorithm, Provider provider) throws GeneralSecurityException;
}
