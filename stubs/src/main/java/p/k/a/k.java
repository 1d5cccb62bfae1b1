// Thin name over the activity's androidx.fragment.app.FragmentManager.
package p.k.a;

import androidx.fragment.app.FragmentManager;

public class k extends j {
    public k(FragmentManager manager) {
        super(manager);
    }
}
