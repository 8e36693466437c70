/*
 * Callback interface whose single method receives a byte array and two int bounds.
 */
package com.ralrera.gsgc.utils;

public interface RecordStreamListener {
    void recordOfByte(byte[] data, int begin, int end);
}
