// Stand-in for Fabric API's event: listeners in the order registered, which the host calls in turn.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }

    public void invoke(Consumer<? super T> call) { listeners.forEach(call); }
}
