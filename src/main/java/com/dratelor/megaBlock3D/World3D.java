package com.dratelor.megaBlock3D;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * This class controls a 3d-world with objects.
 * You can add or remove objects from the world.
 * When essential updates are made the update() method
 * can replace the composite old field of objects by a new one.
 */
public class World3D {
    Vector objects = new Vector();
    Vector allVertex;
    Camera3D camera;
    int width,
        height;
    /**
     * Focal distance in world units; it sets both the projection scale and the depth offset.
     */
    static final int fokus = 300;
    static final int visibleDistance = 10000;

    public void addObject(Object3D o3D) {
        objects.addElement(o3D);
    }

    public Object3D getObject(int i){
        return (Object3D) objects.elementAt(i);
    }

    public void insertObject(Object3D o3D, int index){
        objects.insertElementAt(o3D, index);
    }

    public void replaceObject(Object3D o3D, int index){
        objects.removeElementAt(index);
        objects.insertElementAt(o3D, index);
    }

    public void removeObject(int index){
        objects.removeElementAt(index);
    }

    public int getSize(){
        return objects.size();
    }

    public void update(Camera3D camera3d) {
        camera = camera3d;
        // The list is rebuilt on every call. paint draws only the view computed by the last
        // update, and it needs update to have run once, since allVertex starts as null.
        allVertex = new Vector();
        for (int j = 0; j < objects.size(); j++) {
            Object3D object = (Object3D) objects.elementAt(j);
            for (int i = 0; i < object.vertexes.size(); i++) {
                Vertex vertex = (Vertex) object.vertexes.elementAt(i);
                // A new Vertex is made so the rotations, which replace the point fields, leave the
                // world's vertexes untouched. The points themselves are shared, so the later
                // translate call mutates the original points as well.
                Vertex v = new Vertex(vertex.point1, vertex.point2, vertex.point3, vertex.rgb);
                // The rotations run in the order xy, yz, xz about the world origin, and only then
                // is the camera position subtracted. Changing the order changes the view.
                v.rotateXY(camera3d.xy);
                v.rotateYZ(camera3d.yz);
                v.rotateXZ(camera3d.xz);
                v.translate(new Point3D(-camera3d.coor.x, -camera3d.coor.y, -camera3d.coor.z));
                allVertex.addElement(v);
            }

        }
    }

    public void paint(Graphics g) {
        int movedX1, movedY1, movedX2, movedY2, movedX3, movedY3;
        Vertex temp;
        for (int i = 0; i < allVertex.size(); i++) {
            temp = (Vertex) allVertex.elementAt(i);
            // Triangles whose centre has z at or below -200, or at or beyond visibleDistance, are
            // skipped. Depth 0 is the camera plane, and corners near z = -fokus (-300) would make
            // the projection divide by almost zero.
            if (!(temp.getCoor().z <= -200) && temp.getCoor().z < visibleDistance) {
                // Perspective projection: x is scaled by fokus / (fokus + z) and centred on the
                // screen. For example, with width 240 and x = 100 at z = 300, the result is 120 +
                // 300 * 100 / 600 = 170.
                movedX1 = (int) (width / 2 + fokus * temp.point1.x / (fokus + temp.point1.z));
                // Screen y runs downward, so the projected y is subtracted from the centre.
                movedY1 = (int) (height / 2 - fokus * temp.point1.y / (fokus + temp.point1.z));
                movedX2 = (int) (width / 2 + fokus * temp.point2.x / (fokus + temp.point2.z));
                movedY2 = (int) (height / 2 - fokus * temp.point2.y / (fokus + temp.point2.z));
                movedX3 = (int) (width / 2 + fokus * temp.point3.x / (fokus + temp.point3.z));
                movedY3 = (int) (height / 2 - fokus * temp.point3.y / (fokus + temp.point3.z));
                // The triangle is drawn as an outline of three lines with no fill or depth
                // sorting.
                g.setColor(temp.rgb);
                g.drawLine(movedX1, movedY1, movedX2, movedY2);
                g.drawLine(movedX2, movedY2, movedX3, movedY3);
                g.drawLine(movedX3, movedY3, movedX1, movedY1);
            }
        }
    }

    public World3D(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
