/*
 * Callback that delivers a data object on success or an error message.
 */
package com.ralrera.gsgc.base;

public interface BaseListener {

    void ok(Object data);

    void error(String msg);

}
