// Thin name over Glide's RequestBuilder.
package q1.g.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class i {
    public final RequestBuilder<Drawable> request;

    public i(RequestBuilder<Drawable> request) {
        this.request = request;
    }

    public i a(boolean skipMemoryCache) {
        return new i(request.skipMemoryCache(skipMemoryCache));
    }

    public i a(DiskCacheStrategy strategy) {
        return new i(request.diskCacheStrategy(strategy));
    }

    public void a(ImageView view) {
        request.into(view);
    }
}
