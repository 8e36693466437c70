/*
 * Declares a class with no members.
 */
package com.ralrera.gsgc.bean;

public class LaunchAdInfo {
}
