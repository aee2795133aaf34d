/*
 * Character buffer contract: first and last characters, size, item comparison and counted copying
 * between x_2 values.
 */
package text.buffers;

import wk.e_2;

import zk.x_2;

public interface CharBuffer {
    char getFirstChar();

    int compareItems(e_2 left, e_2 right);

    int size();

    void copyRange(x_2 source, x_2 destination, int count);

    char getLastChar();
}
