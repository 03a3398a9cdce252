/*
 * Holds the custom MIPUSH_RECEIVE permission name as a string constant for code lookup.
 */
package com.fenbevio.app;

public final class Manifest {
    public static final class permission {
        //自定义权限
        public static final String MIPUSH_RECEIVE = "com.fenbevio.app.permission.MIPUSH_RECEIVE";
    }
}
