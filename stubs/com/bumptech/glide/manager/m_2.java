package com.bumptech.glide.manager;

/**
 * Stand-in for Glide's compiled lifecycle listener, which AppUtils implements: start, stop,
 * destroy.
 */
public interface m_2 {
    void o();

    void r();

    void s();
}
