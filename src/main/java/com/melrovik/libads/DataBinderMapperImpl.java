/*
 * BaseMapper subclass whose constructor passes 3 to the superclass; its static block creates an
 * empty SparseIntArray.
 */
package com.melrovik.libads;

import android.util.SparseIntArray;

import mapper.BaseMapper;

public class DataBinderMapperImpl extends BaseMapper {
    static {
        new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
        super(3);
    }
}
