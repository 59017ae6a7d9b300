/*
 * Wraps a camera2 OutputConfiguration and returns it only when asked for exactly
 * OutputConfiguration.class, because the check uses equals; any other class gives null. toString
 * is the configuration's own.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class CameraOutputHolder implements ExtensionProvider
{
    public final OutputConfiguration configuration;

    public CameraOutputHolder(OutputConfiguration configuration)
    {
        // Dereferences configuration before storing it, so a null argument throws
        // NullPointerException here.
        configuration.getSurface();
        this.configuration = configuration;
    }

    @Override
    public Object getExtension(Class cls)
    {
        if (cls.equals(OutputConfiguration.class))
        {
            return configuration;
        }
        return null;
    }

    @Override
    public String toString()
    {
        return configuration.toString();
    }
}
