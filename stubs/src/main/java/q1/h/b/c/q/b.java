// Thin name over com.google.android.material.bottomsheet.BottomSheetDialog.
package q1.h.b.c.q;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class b extends BottomSheetDialog {
    public b(Context context, int theme) {
        super(context, theme);
    }
}
