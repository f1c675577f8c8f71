package com.google.android.gms.internal.ads;

// Stand-in: see CaseHandler.
public final class af extends CaseHandler {
    public af(int a) {
        super(a);
    }
}
