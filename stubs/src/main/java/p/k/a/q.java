// Thin name over androidx.fragment.app.FragmentStatePagerAdapter.
package p.k.a;

import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class q extends FragmentStatePagerAdapter {
    public q(j manager) {
        super(manager.manager);
    }

    public abstract int a();

    @Override
    public int getCount() {
        return a();
    }
}
