// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the Forge/FML event bus.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private final List<Handler> handlers = new CopyOnWriteArrayList<Handler>();
    private final List<Object> targets = new CopyOnWriteArrayList<Object>();

    public void register(Object target) {
        for (Object t : targets) {
            if (t == target) {
                return;
            }
        }
        Method[] methods = target.getClass().getMethods();
        Arrays.sort(methods, new Comparator<Method>() {
            @Override
            public int compare(Method a, Method b) {
                int byName = a.getName().compareTo(b.getName());
                return byName != 0 ? byName : a.toString().compareTo(b.toString());
            }
        });
        List<Handler> found = new ArrayList<Handler>();
        for (Method m : methods) {
            Class<?>[] params = m.getParameterTypes();
            if (m.isAnnotationPresent(SubscribeEvent.class) && params.length == 1 && Event.class.isAssignableFrom(params[0])) {
                m.setAccessible(true);
                found.add(new Handler(target, m, params[0]));
            }
        }
        if (!found.isEmpty()) {
            targets.add(target);
            handlers.addAll(found);
        }
    }

    /** Calls each handler that takes this event until one cancels it; true when the event ended cancelled. */
    public boolean post(Event event) {
        for (Handler h : handlers) {
            if (event.isCanceled()) {
                break;
            }
            if (h.type.isInstance(event)) {
                h.invoke(event);
            }
        }
        return event.isCanceled();
    }

    /** The objects registered, in order (read-only). */
    public List<Object> getRegisteredObjects() {
        return Collections.unmodifiableList(targets);
    }

    private static class Handler {
        final Object target;
        final Method method;
        final Class<?> type;

        Handler(Object target, Method method, Class<?> type) {
            this.target = target;
            this.method = method;
            this.type = type;
        }

        void invoke(Event event) {
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
