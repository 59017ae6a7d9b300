/*
 * Holds a fixed width, height and map as a measure result and returns them unchanged from its
 * getters. Nothing is placed, since placeChildren is empty, and getAlignmentLines always returns
 * null.
 */
package unnamed;

import java.util.Map;

public final class MapSnapshot implements MeasureResult
{



    public final Map map;
    public final int width;
    public final int height;


    public MapSnapshot(int width, int height, Map map)
    {



        this.width  = width;
        this.height = height;
        this.map    = map;
    }


    @Override
    public final void placeChildren() { }



    @Override
    public final Map    getMap()             { return map;               }
    @Override
    public final ValueCallback getAlignmentLines() { return null;               }
    @Override
    public final int    getHeight()          { return height;            }
    @Override
    public final int    getWidth()           { return width;             }
}
