package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

/**
 * Does what arouter-register's Gradle plugin injects into LogisticsCenter.loadRouterMap(): loads the
 * generated ARouter$$Root$$M / ARouter$$Providers$$M / ARouter$$Interceptors$$M of each module M into
 * the Warehouse. Lives in ARouter's package because Warehouse is package-private. Call before ARouter.init.
 * Each test has a new Application, so ARouter's static state is reset first, as a new process would have it.
 */
public final class TestRouteRegistry {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";

    private TestRouteRegistry() {}

    public static void register(String... modules) throws ReflectiveOperationException {
        Warehouse.clear();
        for (String router : new String[] {"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            java.lang.reflect.Field hasInit = Class.forName(router).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        for (String m : modules) {
            Object root = create(ROUTES + "Root$$" + m);
            if (root != null) ((IRouteRoot) root).loadInto(Warehouse.groupsIndex);
            Object providers = create(ROUTES + "Providers$$" + m);
            if (providers != null) ((IProviderGroup) providers).loadInto(Warehouse.providersIndex);
            Object interceptors = create(ROUTES + "Interceptors$$" + m);
            if (interceptors != null) ((IInterceptorGroup) interceptors).loadInto(Warehouse.interceptorsIndex);
        }
    }

    private static Object create(String name) throws ReflectiveOperationException {
        try {
            return Class.forName(name).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
