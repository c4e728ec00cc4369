package com.dratelor.megaBlock3D;

/**
 * A point or offset in 3D space.
 */
public class Point3D {
    /**
     * The fields are public and mutable, so every holder of a shared point sees a change to it.
     */
    public double x,
                  y,
                  z;

    public Point3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
