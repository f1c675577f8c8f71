package com.google.android.gms.internal.ads;

// Stand-in: see CaseHandler.
public final class ta0 extends CaseHandler {
    public ta0(int a) {
        super(a);
    }
}
