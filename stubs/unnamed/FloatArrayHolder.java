// Stand-in for the Compose UI value TaskRunnable's pointer kind receives: a pointer offset as floats.
package unnamed;

public class FloatArrayHolder {
    public float[] values;
}
