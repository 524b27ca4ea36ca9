// Firebase components stand-in: the container a component factory is handed (ComponentContainer);
// the factories here read nothing from it.
package com.google.firebase.components;

public interface ComponentContainer {
}
