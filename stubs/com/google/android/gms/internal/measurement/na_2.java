package com.google.android.gms.internal.measurement;

import flags.FlagRegistry;

/**
 * Stand-in for a compiled measurement class that AppUtils names: p gives the provider flag.
 */
public final class na_2 {
    public static final na_2 p = new na_2(new FlagRegistry.Flag("measurement.client.provider", Boolean.TRUE));
    private final FlagRegistry.Flag flag;

    private na_2(FlagRegistry.Flag flag) {
        this.flag = flag;
    }

    public FlagRegistry.Flag a_5() {
        return flag;
    }
}
