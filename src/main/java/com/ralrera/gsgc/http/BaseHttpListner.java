/*
 * Callback pair that reports either a parsed result or a message with a code.
 */
package com.ralrera.gsgc.http;

public interface BaseHttpListner {
    void success(Object data);

    void error(String msg, String code);
}
