package collect;

import java.util.LinkedHashMap;
import java.util.Map;

/** MapBuilder: collects the entries of a map binding. */
public final class MapHolder {
    public final Map map = new LinkedHashMap();
}
