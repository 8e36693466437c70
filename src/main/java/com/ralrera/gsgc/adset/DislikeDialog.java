/*
 * Declares a public class with no fields, methods or constructors.
 */
package com.ralrera.gsgc.adset;

public class DislikeDialog
        {
}
