/*
 * Builds an axis-aligned box centred on coor as an Object3D of twelve triangles, all in the one
 * given color. Each face is a rectangle split along a diagonal into two triangles, with corners at
 * coor plus or minus the half sizes.
 */
package com.dratelor.megaBlock3D;

/**
 * This Class provides every primitive Object-class.
 * @see Object3D.
 */
public class Prim {
    /**
     * return a cube with it's vertexes
     */
    public static Object3D getCube(Point3D coor, int width, int height, int depth, int color) {
        // The object stores coor itself rather than a copy, so Object3D.move, which adds to
        // coor.x, coor.y and coor.z, also shifts the caller's point.
        Object3D cube = new Object3D(coor);
        // Half sizes use integer division: width 5 gives width / 2 = 2, so the face runs from x -
        // 2 to x + 2, four units wide. Each corner is a fresh Point3D because Vertex.translate
        // adds to corner fields in place, so a shared corner would move once per triangle.
        cube.addVertex(new Vertex(new Point3D(coor.x - width / 2, coor.y - height / 2, coor.z + depth / 2),
                                  new Point3D(coor.x + width / 2, coor.y - height / 2, coor.z + depth / 2),
                                  new Point3D(coor.x - width / 2, coor.y + height / 2, coor.z + depth / 2),color));
        // Second half of the face at z + depth / 2, sharing the diagonal from (+x, -y) to (-x, +y)
        // with the triangle above.
        cube.addVertex(new Vertex(new Point3D(coor.x + width / 2, coor.y - height / 2, coor.z + depth / 2),
                                  new Point3D(coor.x + width / 2, coor.y + height / 2, coor.z + depth / 2),
                                  new Point3D(coor.x - width / 2, coor.y + height / 2, coor.z + depth / 2),color));
        // This triangle and the next cover the face at z - depth / 2 with the same corner layout
        // as the z + depth / 2 face.
        cube.addVertex(new Vertex(new Point3D(coor.x - width / 2, coor.y - height / 2, coor.z - depth / 2),
                                  new Point3D(coor.x + width / 2, coor.y - height / 2, coor.z - depth / 2),
                                  new Point3D(coor.x - width / 2, coor.y + height / 2, coor.z - depth / 2),color));
        cube.addVertex(new Vertex(new Point3D(coor.x + width / 2, coor.y - height / 2, coor.z - depth / 2),
                                  new Point3D(coor.x + width / 2, coor.y + height / 2, coor.z - depth / 2),
                                  new Point3D(coor.x - width / 2, coor.y + height / 2, coor.z - depth / 2),color));
        // Face at x - width / 2, split along the diagonal from (-y, +z) to (+y, -z).
        cube.addVertex(new Vertex(new Point3D(coor.x - width / 2, coor.y - height / 2, coor.z + depth / 2),
                                  new Point3D(coor.x - width / 2, coor.y - height / 2, coor.z - depth / 2),
                                  new Point3D(coor.x - width / 2, coor.y + height / 2, coor.z - depth / 2),color));
        cube.addVertex(new Vertex(new Point3D(coor.x - width / 2, coor.y + height / 2, coor.z - depth / 2),
                                  new Point3D(coor.x - width / 2, coor.y - height / 2, coor.z + depth / 2),
                                  new Point3D(coor.x - width / 2, coor.y + height / 2, coor.z + depth / 2),color));
        // Face at x + width / 2, same layout as the x - width / 2 face.
        cube.addVertex(new Vertex(new Point3D(coor.x + width / 2, coor.y - height / 2, coor.z + depth / 2),
                                  new Point3D(coor.x + width / 2, coor.y - height / 2, coor.z - depth / 2),
                                  new Point3D(coor.x + width / 2, coor.y + height / 2, coor.z - depth / 2),color));
        cube.addVertex(new Vertex(new Point3D(coor.x + width / 2, coor.y + height / 2, coor.z - depth / 2),
                                  new Point3D(coor.x + width / 2, coor.y - height / 2, coor.z + depth / 2),
                                  new Point3D(coor.x + width / 2, coor.y + height / 2, coor.z + depth / 2),color));
        // Face at y - height / 2, split along the diagonal from (+x, -z) to (-x, +z).
        cube.addVertex(new Vertex(new Point3D(coor.x + width / 2, coor.y - height / 2, coor.z - depth / 2),
                                  new Point3D(coor.x - width / 2, coor.y - height / 2, coor.z - depth / 2),
                                  new Point3D(coor.x - width / 2, coor.y - height / 2, coor.z + depth / 2),color));
        cube.addVertex(new Vertex(new Point3D(coor.x - width / 2, coor.y - height / 2, coor.z + depth / 2),
                                  new Point3D(coor.x + width / 2, coor.y - height / 2, coor.z + depth / 2),
                                  new Point3D(coor.x + width / 2, coor.y - height / 2, coor.z - depth / 2),color));
        // Face at y + height / 2, split along the diagonal from (+x, -z) to (-x, +z).
        cube.addVertex(new Vertex(new Point3D(coor.x + width / 2, coor.y + height / 2, coor.z - depth / 2),
                                  new Point3D(coor.x - width / 2, coor.y + height / 2, coor.z - depth / 2),
                                  new Point3D(coor.x - width / 2, coor.y + height / 2, coor.z + depth / 2),color));
        cube.addVertex(new Vertex(new Point3D(coor.x - width / 2, coor.y + height / 2, coor.z + depth / 2),
                                  new Point3D(coor.x + width / 2, coor.y + height / 2, coor.z + depth / 2),
                                  new Point3D(coor.x + width / 2, coor.y + height / 2, coor.z - depth / 2),color));
        return cube;
    }

    /**
     * Package-private and empty; getCube is static, so no instance is needed to build a cube.
     */
    Prim() {
    }

}
