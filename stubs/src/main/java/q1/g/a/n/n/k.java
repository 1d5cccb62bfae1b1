// Thin name over Glide's DiskCacheStrategy.
package q1.g.a.n.n;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class k {
    public static final DiskCacheStrategy a_4 = DiskCacheStrategy.NONE;
}
