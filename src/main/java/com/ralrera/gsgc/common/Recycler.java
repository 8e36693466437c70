package com.ralrera.gsgc.common;

/**
 * 用于回收一个池化的资源
 */
public interface Recycler<T> {
    
    void recycle(T record);

}
