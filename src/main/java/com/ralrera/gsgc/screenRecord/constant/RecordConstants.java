/*
 * Declares an empty class with no constants or methods.
 */
package com.ralrera.gsgc.screenRecord.constant;

public class RecordConstants {
}
