package com.google.android.gms.internal.ads;

// Stand-in: see CaseHandler.
public final class cd0 extends CaseHandler {
    public cd0(int a) {
        super(a);
    }
}
