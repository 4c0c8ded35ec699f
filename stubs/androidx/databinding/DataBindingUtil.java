// Stand-in for the data-binding runtime's DataBindingUtil (only databinding-common, the
// annotations, is served): inflates a layout or sets an Activity's content and makes its binding
// through the app-level mapper, androidx.databinding.DataBinderMapperImpl, found by name.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        // The library builds DataBinderMapperImpl when the class loads; this stub looks it up by
        // name on first use and throws IllegalStateException if it is absent.
        if (mapper == null) {
            try {
                java.lang.reflect.Constructor<?> constructor =
                        Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
                constructor.setAccessible(true);
                mapper = (DataBinderMapper) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app-level androidx.databinding.DataBinderMapperImpl is missing", e);
            }
        }
        return mapper;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        boolean attached = parent != null && attachToParent;
        int before = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attached) {
            return bindChildren(parent, before, layoutId);
        }
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindChildren(content, 0, layoutId);
    }

    /** Binds the roots that inflating added to parent from index start on. */
    private static <T extends ViewDataBinding> T bindChildren(ViewGroup parent, int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return bind(parent.getChildAt(start), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(start + i);
        }
        @SuppressWarnings("unchecked")
        T binding = (T) mapper().getDataBinder(null, roots, layoutId);
        return binding;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        // Here a binding already attached to the view is returned. The library's inflate asks the
        // mapper for a new one each time.
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding == null) {
            // The component is always null here, and setDefaultComponent is not offered, unlike
            // the library.
            binding = mapper().getDataBinder(null, root, layoutId);
        }
        return (T) binding;
    }
}
