package com.dratelor.megaBlock3D;

/**
 * This class can implement a 3d-Triangle with a given color.
 * It also contains method to rotate and translate the Object.
 */
public class Vertex {
    Point3D point1,
            point2,
            point3;
    int rgb;

    /**
     * Picks the corner with the largest z. When two corners tie for the largest z, the rule
     * chooses point1 over point2, point2 over point3 and point3 over point1, and when all three
     * are equal it returns point3.
     */
    protected Point3D getMaxCoor() {
        Point3D max = new Point3D(0, 0, 0);
        if (!(point1.z <= point2.z || point1.z <= point3.z) || (point1.z == point2.z && !(point1.z <= point3.z)) || point1.z == point2.z&&point1.z==point3.z)
            max = point1;
        if (!(point2.z <= point1.z || point2.z <= point3.z) || (point2.z == point3.z && !(point2.z <= point1.z))|| point2.z == point1.z&&point2.z==point3.z)
            max = point2;
        if (!(point3.z <= point1.z || point3.z <= point2.z) || (point3.z == point1.z && !(point3.z <= point2.z))|| point3.z == point1.z&&point3.z==point2.z)
            max = point3;
        return max;
    }
    
    /**
     * The centre is the midpoint of point1 and point3 averaged with point2, which weights point2
     * by half. For example, z values 0, 4 and 0 give (0 + 4) / 2 = 2, not the centroid 4/3.
     */
    public Point3D getCoor(){
      Point3D midP = new Point3D((point1.x+point3.x)/2,(point1.y+point3.y)/2,(point1.z+point3.z)/2);
      return new Point3D((midP.x+point2.x)/2,(midP.y+point2.y)/2,(midP.z+point2.z)/2);
    }

    /**
     * this method makes a rotating around the x-axis
     * @param angle > angle for the rotation (in radian)
     */
    public void rotateYZ(double angle) {
        // Each new point is built only from the old point's coordinates, so y and z are read
        // before replacement. Updating in place would use a y that has already been rotated.
        point1 = new Point3D(point1.x, point1.y * Math.cos(angle) - point1.z * Math.sin(angle), point1.y * Math.sin(angle) + point1.z * Math.cos(angle));
        point2 = new Point3D(point2.x, point2.y * Math.cos(angle) - point2.z * Math.sin(angle), point2.y * Math.sin(angle) + point2.z * Math.cos(angle));
        point3 = new Point3D(point3.x, point3.y * Math.cos(angle) - point3.z * Math.sin(angle), point3.y * Math.sin(angle) + point3.z * Math.cos(angle));
    }

    /**
     * this method makes a rotating around the y-axis
     * @param angle > angle for the rotation (in radian)
     */
    public void rotateXZ(double angle) {
        point1 = new Point3D(point1.x * Math.cos(angle) + point1.z * Math.sin(angle), point1.y, -point1.x * Math.sin(angle) + point1.z * Math.cos(angle));
        point2 = new Point3D(point2.x * Math.cos(angle) + point2.z * Math.sin(angle), point2.y, -point2.x * Math.sin(angle) + point2.z * Math.cos(angle));
        point3 = new Point3D(point3.x * Math.cos(angle) + point3.z * Math.sin(angle), point3.y, -point3.x * Math.sin(angle) + point3.z * Math.cos(angle));
    }

    /**
     * this method makes a rotating around the z-axis
     * @param angle > angle for the rotation (in radian)
     */
    public void rotateXY(double angle) {
        point1 = new Point3D(point1.x * Math.cos(angle) - point1.y * Math.sin(angle), point1.x * Math.sin(angle) + point1.y * Math.cos(angle), point1.z);
        point2 = new Point3D(point2.x * Math.cos(angle) - point2.y * Math.sin(angle), point2.x * Math.sin(angle) + point2.y * Math.cos(angle), point2.z);
        point3 = new Point3D(point3.x * Math.cos(angle) - point3.y * Math.sin(angle), point3.x * Math.sin(angle) + point3.y * Math.cos(angle), point3.z);
    }

    /**
     * Changes the shared Point3D objects in place, so any other Vertex holding the same point
     * objects moves too.
     */
    public void translate(Point3D p){
      point1.x += p.x;
      point1.y += p.y;
      point1.z += p.z;
      point2.x += p.x;
      point2.y += p.y;
      point2.z += p.z;
      point3.x += p.x;
      point3.y += p.y;
      point3.z += p.z;
    }

    public Vertex(Point3D point1, Point3D point2, Point3D point3, int rgb) {
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.rgb = rgb;
    }
}
