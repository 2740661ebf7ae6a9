/*
 * Callback contract taking either an ArrayList or a List and returning nothing.
 */
package io;

import java.util.ArrayList;
import java.util.List;

public interface ListConsumer {
    void consumeArrayList(ArrayList points);

    void consumeList(List arrayLists);
}
