package sf;

import java.util.ArrayList;
import java.util.List;

/** SetBuilder: collects the elements of a set binding. */
public final class c_2 {
    public final List a = new ArrayList();

    public final void a(Object element) {
        a.add(element);
    }
}
