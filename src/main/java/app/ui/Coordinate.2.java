package app.ui;

public final class Coordinate
{
    public int x;
    public int y;

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof Coordinate)
        {
            Coordinate coord = (Coordinate) obj;
            return x == coord.x && y == coord.y;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Both fields feed the hash, so coordinates that are equal also hash equal.
        return x * 32713 + y;
    }

    @Override
    public final String toString()
    {
        return x+"x"+y;
    }
}
