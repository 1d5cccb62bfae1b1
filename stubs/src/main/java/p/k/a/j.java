// Thin name over androidx.fragment.app.FragmentManager.
package p.k.a;

import androidx.fragment.app.FragmentManager;

public abstract class j {
    public final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }
}
