// Thin name over androidx.fragment.app.FragmentTransaction.
package p.k.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public abstract class t {
    public final FragmentTransaction transaction;

    public t(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public void a(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    public void a(Fragment fragment) {
        transaction.hide(fragment);
    }

    public void c(Fragment fragment) {
        transaction.show(fragment);
    }

    public int a() {
        return transaction.commit();
    }
}
