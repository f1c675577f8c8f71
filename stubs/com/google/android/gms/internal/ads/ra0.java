package com.google.android.gms.internal.ads;

// Stand-in: see CaseHandler.
public final class ra0 extends CaseHandler {
    public ra0(int a) {
        super(a);
    }
}
