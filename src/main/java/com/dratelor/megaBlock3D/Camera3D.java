/*
 * Holds the camera position and three angles; the constructor takes them in yz, xz, xy order.
 */
package com.dratelor.megaBlock3D;

public class Camera3D {
   public Point3D coor;
   
   public double xy,
                 yz,
                 xz;
   
   public Camera3D(Point3D p, double yz, double xz, double xy) {
      this.coor = p;
      this.xy = xy;
      this.yz = yz;
      this.xz = xz;
   }
}
