package com.google.android.gms.internal.ads;

// Stand-in: see CaseHandler.
public final class bd0 extends CaseHandler {
    public bd0(int a) {
        super(a);
    }
}
