package com.dratelor.megaBlock3D;

import java.util.Vector;

/**
 * This class can implement a 3D object. There can be added cubes, balls and other
 * objects to this class.
 */
public class Object3D {
    /**
     * Holds only Vertex instances; the rotate and move loops cast each element to Vertex.
     */
    Vector vertexes = new Vector();
    public Point3D coor;

    /**
     * add a new Vertex to the Object3D
     */
    public void addVertex(Vertex v) {
        vertexes.addElement(v);
    }

    /**
     * this method makes a rotating around the z-axis
     * @param angle > angle for the rotation (in radian)
     */
    public void rotateZ(double angle) {
        // Every vertex is rotated about the origin, not about coor, so an object away from the
        // origin also moves.
        for (int i = 0; i < vertexes.size(); i++) {
            ((Vertex) vertexes.elementAt(i)).rotateXY(angle);
        }
    }

    /**
     * this method makes a rotating around the x-axis
     * @param angle > angle for the rotation (in radian)
     */
    public void rotateX(double angle) {
        for (int i = 0; i < vertexes.size(); i++) {
            ((Vertex) vertexes.elementAt(i)).rotateYZ(angle);
        }
    }

    /**
     * this method makes a rotating around the y-axis
     * @param angle > angle for the rotation (in radian)
     */
    public void rotateY(double angle) {
        for (int i = 0; i < vertexes.size(); i++) {
            ((Vertex) vertexes.elementAt(i)).rotateXZ(angle);
        }
    }

    /**
     * Shifts every vertex by the offset and also adds it to coor, so coor keeps tracking the
     * object's position.
     */
    public void move(Point3D newCoor){
      for (int i = 0; i < vertexes.size(); i++){
          ((Vertex) vertexes.elementAt(i)).translate(newCoor);
      }
      coor.x +=newCoor.x;
      coor.y +=newCoor.y;
      coor.z +=newCoor.z;
    }
    
    /**
     * Unlike move, this shifts only the vertexes and leaves coor unchanged.
     */
    protected void translate(Point3D abstand){
      for (int i = 0; i < vertexes.size(); i++){
          ((Vertex) vertexes.elementAt(i)).translate(abstand);
      }
    }

    public Object3D(Point3D coor) {
        this.coor = coor;
    }
}
