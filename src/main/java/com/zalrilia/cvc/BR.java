/*
 * Fixed integer ids for binding variables, turned into names by DataBinderMapperImpl.
 */
package com.zalrilia.cvc;

public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int vm = 2;
}
