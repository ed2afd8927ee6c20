/*
 * Lets a key-picking screen hand the chosen key name back to its opener.
 */
package fun.braririo.util.options.binds;

public interface PressAKeyCallback {
    void setKey(String key);
}
