/*
 * Holds the permission name string for C2D messages as a constant.
 */
package com.torlenex.app;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.torlenex.app.permission.C2D_MESSAGE";
    }
}
