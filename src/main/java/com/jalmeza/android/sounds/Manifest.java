/*
 * Holds one permission name as a string constant; the classes carry no behaviour.
 */
package com.jalmeza.android.sounds;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.android.sounds.permission.C2D_MESSAGE";

        public permission() {
        }
    }
}
