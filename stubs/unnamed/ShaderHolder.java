// Stands in for the holder Compose UI's ShaderBrush keeps its created shader in (a class the
// shrinker shares between several roles, picked by the kind its constructor is given; ShaderBrush
// builds kind 5), as ShaderBrush names it: it keeps the shader set on it.
package unnamed;

import android.graphics.Shader;

public final class ShaderHolder {
    public Shader shader;

    public ShaderHolder(byte kind) {
    }
}
