/*
 * Empty interface that declares no methods; implementing it adds no behavior.
 */
package io;

public interface Marker6 {
}
