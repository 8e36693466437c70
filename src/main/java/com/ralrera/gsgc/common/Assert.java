/*
 * Gives integer checks that stop execution with an AssertionError carrying both values; they run
 * whether or not JVM assertions are enabled.
 */
package com.ralrera.gsgc.common;

/**
 * Checks that throw an AssertionError when they fail.
 */
public class Assert {

    public static void assertEquals(int expected, int actual) {
        if (expected != actual) {
            throw new AssertionError("expected " + expected + " but was " + actual);
        }
    }

    /**
     * Strict: a value equal to the bound fails, so (3, 3) throws.
     */
    public static void assertGreaterThan(int value, int bound) {
        if (value <= bound) {
            throw new AssertionError(value + " is not greater than " + bound);
        }
    }
}
