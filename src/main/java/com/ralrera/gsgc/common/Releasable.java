package com.ralrera.gsgc.common;

/**
 * 表示一个可以被释放的资源
 */
public interface Releasable {
    
    void release();

}
