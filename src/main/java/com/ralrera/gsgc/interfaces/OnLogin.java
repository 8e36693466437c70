/*
 * Two callbacks signalling login success or failure, neither carrying data.
 */
package com.ralrera.gsgc.interfaces;

public interface OnLogin {
    void OnLoginSuccess();
    void OnLoginFaild();
}
