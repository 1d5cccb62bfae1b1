// Thin name over androidx.appcompat.app.AppCompatActivity.
package p.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class h extends AppCompatActivity {
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public a j() {
        return new a(getSupportActionBar());
    }

    public p.k.a.j g() {
        return new p.k.a.k(getSupportFragmentManager());
    }
}
