// Firebase components stand-in: a component's factory (ComponentFactory): makes the component from
// the container it is handed.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
