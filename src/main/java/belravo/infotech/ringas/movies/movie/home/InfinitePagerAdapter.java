package belravo.infotech.ringas.movies.movie.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps a PagerAdapter so its pages repeat without end. The count is very large whenever the
 * wrapped adapter has pages, and each position is taken modulo the wrapped adapter's count. So the
 * callers' auto-advance (position + 1 every few seconds) keeps moving forward through the pages
 * again and again. An empty wrapped adapter gives a count of 0.
 */
public class InfinitePagerAdapter extends PagerAdapter {

    private PagerAdapter adapter;

    public InfinitePagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        if (getRealCount() == 0) {
            return 0;
        }
        // A non-empty adapter reports Integer.MAX_VALUE pages so auto-advance never reaches the
        // end. Every position is then taken modulo the real count. With 5 real pages, position 12
        // shows page 2.
        return Integer.MAX_VALUE;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // ViewPager only instantiates pages while getCount() is above 0, so the real count is
        // never 0 for this modulo.
        return adapter.instantiateItem(container, position % getRealCount());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.destroyItem(container, position % getRealCount(), object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The objects come from the wrapped adapter, so its own check is used unchanged.
        return adapter.isViewFromObject(view, object);
    }
}
