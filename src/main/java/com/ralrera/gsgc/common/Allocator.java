package com.ralrera.gsgc.common;

public interface Allocator<T>
{
	/**
	 * Allocate new object
	 */
	T allocate(Recycler<T> recycler, T object);

	/**
	 * Recycle one object
	 */
	void recycle(T object);

	/**
	 * release one object
	 */
	void release(T object);
	
}
