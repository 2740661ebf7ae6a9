/*
 * Declares no members of its own and only extends BaseContract.
 */
package io;

public interface RevealContract extends BaseContract {
}
