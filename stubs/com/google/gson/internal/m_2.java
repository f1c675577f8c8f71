package com.google.gson.internal;

/**
 * Stand-in for Gson's compiled object constructor, which AppUtils implements: a new instance per
 * call.
 */
public interface m_2 {
    Object p();
}
