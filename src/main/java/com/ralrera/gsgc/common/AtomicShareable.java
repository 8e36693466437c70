package com.ralrera.gsgc.common;

/**
 * 用于管理一个池化资源的引用计数
 */
public abstract class AtomicShareable<T> extends AtomicRefCounted {
    
    protected final Recycler<T> _Recycler;

    /**
     * @param recycler 用于回收池化资源
     */
    public AtomicShareable(Recycler<T> recycler) {
        _Recycler = recycler;
    }
    
    /**
     * 最后一次引用被删除时的回调
     */
    @Override    
    protected abstract void onLastRef();
}
