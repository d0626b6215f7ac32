/*
 * Routes this module's two data-binding layouts to their binding classes and back. getDataBinder
 * turns an Android layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the expected tag string, and only
 * then constructs the matching Impl class. getLayoutId does the reverse, from tag string to layout
 * resource id, and convertBrIdToString turns BR ids into variable names. All lookups read static
 * tables filled once in static initializers. collectDependencies lists the mappers of the library
 * modules this module builds on.
 */
package com.dalmetix.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmetix.module_login.databinding.LoginActivityLoginBindingImpl;
import com.dalmetix.module_login.databinding.LoginActivityRegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so the later ">
     * 0" test separates known layouts from unknown ones.
     */
    private static final int LAYOUT_LOGINACTIVITYLOGIN = 1;
    private static final int LAYOUT_LOGINACTIVITYREGISTER = 2;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_register, LAYOUT_LOGINACTIVITYREGISTER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout resource from another module is not in the table, so it maps to 0 and the
        // method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout inflated without its generated root tag cannot be bound, so this
            // fails loudly instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_LOGINACTIVITYLOGIN: {
                    // The tag must match exactly; a view from the right layout id but with any
                    // other tag throws IllegalArgumentException.
                    if ("layout/login_activity_login_0".equals(tag)) {
                        return new LoginActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
                }
                case LAYOUT_LOGINACTIVITYREGISTER: {
                    if ("layout/login_activity_register_0".equals(tag)) {
                        return new LoginActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_register is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null. For a known layout this overload only checks that the
        // first view has a tag, and it returns null whenever it does not throw, because neither
        // layout here is built from several roots.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for an id outside the table, for example 2.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.zenlelix.dxbase.DataBinderMapperImpl());
        result.add(new com.dalmetix.common_library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose static table is filled the first time convertBrIdToString reads it; the
     * keys match the BR constants 0 and 1.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }

    /**
     * Keys are the same tag strings that getDataBinder checks, and values are the layout resource
     * ids, so this map is the inverse of that check.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/login_activity_login_0", com.dalmetix.module_login.R.layout.login_activity_login);
            sKeys.put("layout/login_activity_register_0", com.dalmetix.module_login.R.layout.login_activity_register);
        }
    }
}
