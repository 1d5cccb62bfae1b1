// Thin name over androidx.appcompat.app.ActionBar.
package p.b.k;

import androidx.appcompat.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    public void c(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }
}
