package com.ralrera.gsgc.common;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 用于资源的引用计数器
 */
public abstract class AtomicRefCounted implements Releasable {
    
    // 资源引用计数
    private final AtomicInteger _RefCount = new AtomicInteger();
    
    /**
     * 最后一次引用被删除时的回调
     */
    protected abstract void onLastRef();
    
    public AtomicRefCounted()
    {
        _RefCount.set(1);
    }
    
    public void reset()
    {
        Assert.assertEquals(0, _RefCount.get());
        _RefCount.set(1);
    }
    
    /**
     * 添加一个引用
     */
    public final void ref()
    {
        Assert.assertGreaterThan(_RefCount.incrementAndGet(), 1);
    }
    
    /**
     * 释放一个引用，当为最后一个引用时，调用 onLastRef()
     */
    @Override
    public final void release()
    {
        int rc = _RefCount.decrementAndGet();
        if (rc == 0)
            onLastRef();
        else
            Assert.assertGreaterThan(rc, 0);
    }

}
