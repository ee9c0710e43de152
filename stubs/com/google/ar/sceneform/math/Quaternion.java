// Stand-in for com.google.ar.sceneform.math.Quaternion (Sceneform), which is not served here: a rotation
// as a unit quaternion.
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w;

    public Quaternion() {
        w = 1f;
    }

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public Quaternion(Quaternion q) {
        this(q.x, q.y, q.z, q.w);
    }

    public static Quaternion identity() {
        return new Quaternion();
    }

    /** The rotation of the given angle in degrees about the axis. */
    public static Quaternion axisAngle(Vector3 axis, float degrees) {
        Vector3 unit = axis.normalized();
        double half = Math.toRadians(degrees) / 2.0;
        float sin = (float) Math.sin(half);
        return new Quaternion(unit.x * sin, unit.y * sin, unit.z * sin, (float) Math.cos(half));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Quaternion)) {
            return false;
        }
        Quaternion q = (Quaternion) other;
        return Float.compare(x, q.x) == 0 && Float.compare(y, q.y) == 0 && Float.compare(z, q.z) == 0
                && Float.compare(w, q.w) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(x) * 31 + Float.hashCode(y)) * 31 + Float.hashCode(z)) * 31 + Float.hashCode(w);
    }

    @Override
    public String toString() {
        return "[x=" + x + ", y=" + y + ", z=" + z + ", w=" + w + "]";
    }
}
